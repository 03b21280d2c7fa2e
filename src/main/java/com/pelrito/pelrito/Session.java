/*
 * Asks the server for the signed-in user's plan and stores it, then runs done (on error too).
 */
package com.pelrito.pelrito;

import android.content.Context;

import org.json.JSONObject;

public final class Session {
    private Session() {}

    public static void check(Context ctx, Runnable done) {
        if (Prefs.getString(ctx, "token", "").isEmpty()) { done.run(); return; }
        Api.post(ctx, "session", null, r -> {
            store(ctx, r.optJSONObject("user"));
            done.run();
        }, e -> done.run());
    }

    /** Keeps the user's name, mobile and plan end as the server gave them. */
    public static void store(Context ctx, JSONObject user) {
        if (user == null) return;
        Prefs.putString(ctx, "name", user.optString("name"));
        Prefs.putString(ctx, "mobile", user.optString("mobile"));
        Prefs.putString(ctx, "plan_end", user.optString("plan_end"));
    }
}
