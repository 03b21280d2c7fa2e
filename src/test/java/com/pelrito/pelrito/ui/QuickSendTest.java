/*
 * Robolectric tests of quick send from the home screen, CallDetectionService, the history list and
 * the templates screen, with no stub server. Each test starts with a running plan and both saved
 * texts. The dialog's service start is captured from the shadow application and then run by hand.
 * Results are read from the SMS shadow, the started activities and the history list. A null
 * next-started service marks the cases where nothing may be sent.
 */
package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;
import com.pelrito.pelrito.engine.CallDetectionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuickSendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * inDays(20) gives a plan end 20 days after today; Subscription.daysLeft counts both ends,
     * giving 21, so the plan counts as active.
     */
    @Before public void signedInWithPlanAndTexts() {
        Prefs.putString(app, "plan_end", ServerTest.inDays(20));
        Prefs.putString(app, "sms_text", "Thanks for calling");
        Prefs.putString(app, "wa_text", "Hello from us");
    }

    private HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets any work posted during setup finish before the test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens quick send, fills it and presses Send; returns the service intent started, if any. */
    private Intent quickSend(HomeActivity a, String number, boolean sms, boolean wa) {
        // The nav button opens the dialog, and getLatestDialog returns it.
        a.findViewById(R.id.nav_send).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) d.findViewById(R.id.et_number)).setText(number);
        ((MaterialCheckBox) d.findViewById(R.id.cb_sms)).setChecked(sms);
        ((MaterialCheckBox) d.findViewById(R.id.cb_wa)).setChecked(wa);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The service start is read only after the looper idles; a null result means the dialog
        // started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    private static void run(Intent svc) {
        // startCommand with startId 1 runs onStartCommand synchronously, so the SMS and the chat
        // intent are recorded before the test looks at them.
        Robolectric.buildService(CallDetectionService.class, svc).create().startCommand(0, 1);
    }

    private static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    /**
     * The SMS keeps the number as typed, with its space. The wa.me link keeps only digits, giving
     * 9876543210, and Uri.encode turns the text's spaces into %20. The 18-character text is within
     * 70, so it goes out as a single message.
     */
    @Test public void bothTicksSendTheSmsOpenWhatsAppAndLogTwoRows() {
        HomeActivity a = home();
        Intent svc = quickSend(a, "98765 43210", true, true);
        assertEquals(CallDetectionService.ACTION_SEND_NOW, svc.getAction());
        run(svc);
        ShadowSmsManager.TextSmsParams sent = sms().getLastSentTextMessageParams();
        assertEquals("98765 43210", sent.getDestinationAddress());
        assertEquals("Thanks for calling", sent.getText());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("https://wa.me/9876543210?text=Hello%20from%20us", chat.getDataString());

        a.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        // One log row is written per channel sent, so two rows are shown; the SMS chip filters
        // them down to one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
        a.findViewById(R.id.chip_sms).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        ServerTest.laidOut(list);
        assertEquals("Thanks for calling", ((TextView) list.getChildAt(0).findViewById(R.id.s_message)).getText().toString());
    }

    @Test public void smsOnlySendsNoWhatsApp() {
        run(quickSend(home(), "5550001", true, false));
        assertEquals("5550001", sms().getLastSentTextMessageParams().getDestinationAddress());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A number made only of spaces counts as empty and brings up a toast; with neither box ticked,
     * no service starts either.
     */
    @Test public void emptyNumberOrNoTickSendsNothing() {
        HomeActivity a = home();
        assertNull(quickSend(a, "   ", true, true));
        assertEquals(a.getString(R.string.enter_a_number), ShadowToast.getTextOfLatestToast());
        assertNull(quickSend(a, "5550001", false, false));
    }

    @Test public void withoutPlanTheDialogOpensRenewAndNoServiceStarts() {
        // An empty plan_end makes daysLeft 0, so the dialog asks for a plan instead of a number.
        Prefs.putString(app, "plan_end", "");
        HomeActivity a = home();
        a.findViewById(R.id.nav_send).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.plan_needed_message), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RenewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * Save trims the SMS text ("  New text " becomes "New text") and closes the screen; a fresh
     * instance closes from its back button too.
     */
    @Test public void templatesLoadAndSaveTheTextsThatSendingUses() {
        TemplatesActivity t = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        TextInputEditText smsIn = t.findViewById(R.id.in_sms);
        assertEquals("Thanks for calling", smsIn.getText().toString());
        smsIn.setText("  New text ");
        ((TextInputEditText) t.findViewById(R.id.in_wa)).setText("WA text");
        t.findViewById(R.id.btn_save).performClick();
        assertTrue(t.isFinishing());
        assertEquals("New text", Prefs.getString(app, "sms_text", ""));
        assertEquals("WA text", Prefs.getString(app, "wa_text", ""));
        TemplatesActivity back = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        back.findViewById(R.id.btn_back).performClick();
        assertTrue(back.isFinishing());
    }
}
