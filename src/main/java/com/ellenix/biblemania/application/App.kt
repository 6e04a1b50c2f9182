/*
 * Sets up the app process in onCreate: it injects dependencies, then starts app-wide services in a
 * fixed order. Injection must run first, since every later step reads lateinit fields that
 * AppInjector fills. The later steps install the default data-binding component, load the stored
 * user, start the Fabric kits and Branch, request the startup interstitials and create the
 * notification channel. The activity and service injectors handed to dagger-android are the
 * dispatching injectors placed into this object. SessionLifecycleCallbacks reports app-wide
 * foreground and background changes back here, and those start and stop the sound player.
 */
package com.ellenix.biblemania.application

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.multidex.MultiDexApplication
import com.ellenix.biblemania.R
import com.ellenix.biblemania.session.SessionManager
import com.ellenix.biblemania.di.AppInjector
import com.ellenix.biblemania.service.ads.InterstitialAds
import com.ellenix.biblemania.core.sound.SoundPlayer
import com.ellenix.biblemania.presentation.binding.provider.ViewDataBindingProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import io.branch.referral.Branch
import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.Kit
import javax.inject.Inject

class App : MultiDexApplication(), HasActivityInjector, HasServiceInjector, SessionLifecycleCallbacks.ForegroundListener {

    @Inject
    lateinit var mDispatchingAndroidActivityInjector : DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var mDispatchingAndroidServiceInjector : DispatchingAndroidInjector<Service>

    @Inject
    lateinit var mBindingComponentBuilder : ViewDataBindingProvider

    @Inject
    protected lateinit var mFabricKits : Array<Kit<*>>

    @Inject
    protected lateinit var mUserSession : SessionManager

    @Inject
    protected lateinit var mSoundManager : SoundPlayer

    @Inject
    protected lateinit var mInterstitialAdsManager : InterstitialAds

    /**
     * Returns the injected dispatcher, so a service asking for injection works only after onCreate
     * has run initDependencies.
     */
    override fun serviceInjector() : AndroidInjector<Service> {
        return mDispatchingAndroidServiceInjector
    }

    override fun activityInjector() : AndroidInjector<Activity> {
        return mDispatchingAndroidActivityInjector
    }


    override fun onCreate() {
        super.onCreate()
        // Must stay first: reading any injected lateinit field before this throws
        // UninitializedPropertyAccessException.
        initDependencies()
        initReserved()
        initDataBinding()
        refreshUserSession()
        initFabric()
        registerLifecycleCallbacks()
        initBranch()
        showStartupAds()
        createNotificationChannel()
        initReservedLate()
    }

    private fun initReserved() {

    }

    private fun initReservedLate() {

    }

    private fun initBranch() {
        Branch.enableLogging()
        // Branch's link service: the BRANCH_API_URL_PROPERTY setting, else its stand-in on this machine.
        val branchUrl = System.getProperty(BRANCH_API_URL_PROPERTY, "https://localhost:8443/")
        // The API and CDN base both get the same URL, and both are set before getAutoInstance is
        // called.
        Branch.setAPIUrl(branchUrl)
        Branch.setCDNBaseUrl(branchUrl)
        Branch.getAutoInstance(this)
    }

    private fun showStartupAds() {
        mInterstitialAdsManager.loadInterstitialAds(R.string.ads_startup, R.string.ads_start_game)
    }

    private fun initDataBinding() {
        DataBindingUtil.setDefaultComponent(mBindingComponentBuilder.getBinding())
    }

    private fun initDependencies() {
        AppInjector(this).inject()
    }

    private fun initFabric() {
        // The injected kit array is spread into varargs, so an empty array starts Fabric with no
        // kits.
        Fabric.with(this, *mFabricKits)
    }

    private fun registerLifecycleCallbacks() {
        // Passes this object as the ForegroundListener, which routes the callbacks to
        // onAppForeground and onAppBackground.
        registerActivityLifecycleCallbacks(SessionLifecycleCallbacks(this))
    }

    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from Android O (API 26), so on older versions no channel
        // is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(getString(R.string.default_notification_channel_id),
                            "General notifications",
                            NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    private fun refreshUserSession() {
        mUserSession.loadUser()
    }

    override fun onAppBackground() {
        // Stops sound when the whole app leaves the foreground, not when a single activity stops.
        mSoundManager.onStop()
    }

    override fun onAppForeground() {
        mSoundManager.onStart()
    }

    companion object {
        /** System property naming Branch's API URL (ending in "/"); README tells how to set it. */
        const val BRANCH_API_URL_PROPERTY = "biblemania.branch.apiUrl"
    }
}
