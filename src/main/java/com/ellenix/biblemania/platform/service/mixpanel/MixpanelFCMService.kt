/*
 * Firebase messaging service that routes pushes. Messages with an mp_message data key go to the
 * Mixpanel handler, other messages with a notification payload become local notifications, and any
 * remaining messages are dropped. onCreate injects pushInteractor, which onNewToken uses to
 * register for push again.
 */
package com.ellenix.biblemania.platform.service.mixpanel

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import com.ellenix.biblemania.R
import com.ellenix.biblemania.domain.push2.PushInteractor
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Random
import javax.inject.Inject

class MixpanelFCMService : MixpanelFCMMessagingService() {

    @Inject
    lateinit var pushInteractor: PushInteractor

    /**
     * Holds the latest registration so that a repeated token refresh can cancel the earlier one
     * before it starts another.
     */
    private var pushSubscription: Disposable? = null

    override fun onMessageReceived(context: Context?, intent: Intent?) {
        // Adds the two icon-name extras before the superclass handles the intent. With a null
        // intent, only the superclass call happens.
        intent?.putExtra("mp_icnm", "ic_launcher")
        intent?.putExtra("mp_icnm_w", "ic_notification")
        super.onMessageReceived(context, intent)
    }

    override fun onNewToken(token: String?) {
        Timber.d("new pushToken received")
        pushSubscription?.dispose()
        pushSubscription = pushInteractor
                .registerForPush()
                .subscribe(
                        UpdateTokenAction,
                        LogErrorConsumer)
        super.onNewToken(token)
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        Timber.d("Created FCM service")
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        // Mixpanel pushes carry an "mp_message" key; anything else is shown as a plain notification
        var mpMessage: String? = null
        message?.data
                ?.keys
                ?.forEach {
                    if (it == "mp_message") {
                        mpMessage = it
                        // return@forEach ends only this key's lambda, not the loop, so the
                        // remaining keys are still visited. The outcome is the same because only a
                        // match is stored.
                        return@forEach
                    }
                }
        if (mpMessage != null) {
            super.onMessageReceived(message)
            Timber.d("Handled MP push")
        } else if (message != null) {
            message.notification?.let {
                showNotification(it.title, it.body)
                Timber.d("Handled Firebase push")
            }
        }
    }

    private fun showNotification(title: String?, messageBody: String?) {
        val pendingIntent = createLaunchIntent(this)
        val channelId = getString(R.string.default_notification_channel_id)
        val builder = NotificationCompat.Builder(this, channelId)
        // A missing title falls back to the app name.
        builder.setContentTitle(title ?: getString(R.string.app_name))
        builder.setContentText(messageBody)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id means each notification is posted separately instead of replacing an earlier
        // one.
        notificationManager.notify(Random().nextInt(), builder.build())
    }

    private fun createLaunchIntent(context: Context) = PendingIntent.getActivity(context,
            0, context.packageManager.getLaunchIntentForPackage(context.packageName), 0)

}
