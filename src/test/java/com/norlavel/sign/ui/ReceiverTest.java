/*
 * Checks that the notify receiver is registered in the Robolectric application, and that a
 * broadcast aimed at it is delivered without starting any activity or service.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.norlavel.sign.receiver.NotifyBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The app's manifest receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @Test
    public void aBroadcastToTheNotifyReceiverReachesItAndStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = null;
        // Scans the application's registered receivers and keeps the last NotifyBroadcastReceiver
        // found. If none is registered, receiver stays null and the assert below fails.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof NotifyBroadcastReceiver) {
                receiver = wrapper.broadcastReceiver;
            }
        }
        assertNotNull(receiver);
        // A pending result appears only once the broadcast has been delivered on the main looper.
        // Its absence before the broadcast and presence after it is how delivery is detected.
        assertNull(receiver.getPendingResult());
        app.sendBroadcast(new Intent(app, NotifyBroadcastReceiver.class).putExtra("PARAM_ID", 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(receiver.getPendingResult());
        // The receiver must not start any activity or service.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
