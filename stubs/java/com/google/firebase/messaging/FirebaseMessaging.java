/*
 * Stand-in for Firebase Cloud Messaging, which can't be had here: it hands out this install's push
 * token (made once, kept in a preferences file of its own) and delivers no messages.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseMessaging {
    private final SharedPreferences sp;

    private FirebaseMessaging(Context ctx) {
        sp = ctx.getApplicationContext().getSharedPreferences("push_stub", Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance(Context ctx) {
        return new FirebaseMessaging(ctx);
    }

    public synchronized String getToken() {
        String t = sp.getString("token", null);
        if (t == null) {
            t = "stub-" + UUID.randomUUID();
            sp.edit().putString("token", t).apply();
        }
        return t;
    }
}
