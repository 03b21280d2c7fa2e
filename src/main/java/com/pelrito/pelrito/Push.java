/*
 * Makes the "updates" notification channel and sends this install's push token to the server,
 * once per token: push_token_sent remembers the token the server took.
 */
package com.pelrito.pelrito;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class Push {
    public static final String CHANNEL = "updates";

    private Push() {}

    public static void register(Context ctx) {
        // Notification channels exist only from Android O, so older versions skip straight to the
        // token check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel(CHANNEL,
                    ctx.getString(R.string.channel_updates), NotificationManager.IMPORTANCE_DEFAULT);
            ch.setDescription(ctx.getString(R.string.channel_updates_desc));
            ctx.getSystemService(NotificationManager.class).createNotificationChannel(ch);
        }
        // Without a session token no upload is tried, but the channel is still made.
        if (Prefs.getString(ctx, "token", "").isEmpty()) return;
        String token = FirebaseMessaging.getInstance(ctx).getToken();
        // If the server already took this exact token, no request is sent.
        if (token.equals(Prefs.getString(ctx, "push_token_sent", ""))) return;
        try {
            Api.post(ctx, "pushToken", new JSONObject().put("token", token),
                    r -> Prefs.putString(ctx, "push_token_sent", token), e -> { });
        } catch (JSONException e) {
            // The checked JSONException from building the body is turned into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
