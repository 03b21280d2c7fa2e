/*
 * One SharedPreferences file for the app: the session (token, name, mobile, plan end), the intro
 * flag, the message templates and the poster details. clearSession drops only the session keys.
 */
package com.pelrito.pelrito;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static final String FILE = "pelrito";
    /** The keys that make up a signed-in session. */
    private static final String[] SESSION_KEYS = {"token", "name", "mobile", "plan_end", "push_token_sent"};

    private Prefs() {}

    private static SharedPreferences sp(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String def) { return sp(ctx).getString(key, def); }
    public static void putString(Context ctx, String key, String value) { sp(ctx).edit().putString(key, value).apply(); }
    public static boolean getBoolean(Context ctx, String key, boolean def) { return sp(ctx).getBoolean(key, def); }
    public static void putBoolean(Context ctx, String key, boolean value) { sp(ctx).edit().putBoolean(key, value).apply(); }
    public static int getInt(Context ctx, String key, int def) { return sp(ctx).getInt(key, def); }
    public static void putInt(Context ctx, String key, int value) { sp(ctx).edit().putInt(key, value).apply(); }
    public static float getFloat(Context ctx, String key, float def) { return sp(ctx).getFloat(key, def); }
    public static void putFloat(Context ctx, String key, float value) { sp(ctx).edit().putFloat(key, value).apply(); }

    /** Forgets the signed-in user; templates, poster details and the intro flag stay. */
    public static void clearSession(Context ctx) {
        SharedPreferences.Editor e = sp(ctx).edit();
        for (String k : SESSION_KEYS) e.remove(k);
        e.apply();
    }
}
