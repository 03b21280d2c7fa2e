/*
 * The app's foreground service. SEND_NOW (extras number, sms, wa) sends the saved SMS text to the
 * number by SmsManager and opens WhatsApp on a chat with that number and the saved WhatsApp text,
 * logs each send in DBHelper, then stops itself unless a later start is still running.
 */
package com.pelrito.pelrito.engine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.telephony.SmsManager;

import androidx.core.app.NotificationCompat;

import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.db.DBHelper;

public class CallDetectionService extends Service {
    public static final String ACTION_SEND_NOW = "com.pelrito.pelrito.SEND_NOW";
    private static final String CHANNEL = "service";
    private static final int NOTIFICATION_ID = 1;

    @Override public IBinder onBind(Intent intent) { return null; }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, notification());
        if (intent != null && ACTION_SEND_NOW.equals(intent.getAction())) {
            String number = intent.getStringExtra("number");
            if (number != null && !number.isEmpty()) {
                if (intent.getBooleanExtra("sms", false)) sendSms(number);
                if (intent.getBooleanExtra("wa", false)) openWhatsApp(number);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private Notification notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL, getString(R.string.auto_reply_service), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.auto_reply_service))
                .setContentText(getString(R.string.auto_reply_service_sub))
                .setOngoing(true)
                .build();
    }

    private void sendSms(String number) {
        String text = Prefs.getString(this, "sms_text", "");
        boolean ok = false;
        try {
            SmsManager sms = SmsManager.getDefault();
            // 70 characters fit one SMS in any alphabet; longer texts are split by the SMS service.
            if (text.length() <= 70) sms.sendTextMessage(number, null, text, null, null);
            else sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null);
            ok = true;
        } catch (RuntimeException e) {
            // no SMS service or no permission: logged as failed
        }
        try (DBHelper db = new DBHelper(this)) {
            db.logSent("sms", number, text, ok);
        }
    }

    private void openWhatsApp(String number) {
        String text = Prefs.getString(this, "wa_text", "");
        String digits = number.replaceAll("[^0-9]", "");
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + digits
                + "?text=" + Uri.encode(text))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean ok = false;
        try {
            startActivity(chat);
            ok = true;
        } catch (RuntimeException e) {
            // no app takes the link: logged as failed
        }
        try (DBHelper db = new DBHelper(this)) {
            db.logSent("wa", number, text, ok);
        }
    }
}
