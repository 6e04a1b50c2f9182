/*
 * A Robolectric test that starts MixpanelFCMService the way the system does, delivers one message
 * with a title and body, and reads what the NotificationManager shadow recorded. It expects
 * exactly one notification carrying that title and text, whose content intent is addressed to the
 * app's own package.
 */
package com.ellenix.biblemania.push;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

/**
 * The push service as the system starts it: injected through the app's service injector, it
 * shows a received message as a notification that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aReceivedMessageIsShownAsANotification() {
        // setupService creates the service and runs onCreate, where the app's injector supplies
        // its dependencies.
        MixpanelFCMService service = Robolectric.setupService(MixpanelFCMService.class);

        // An empty data map, so only the title and body are available to show.
        service.onMessageReceived(new RemoteMessage(Collections.<String, String>emptyMap(),
                "Daily Challenge", "A new challenge is waiting"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow keeps every posted notification. A count other than one would mean a
        // duplicate or a missing post.
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Daily Challenge", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new challenge is waiting", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The package of the PendingIntent's saved intent shows that tapping the notification
        // opens this app.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent().getPackage());
    }
}
