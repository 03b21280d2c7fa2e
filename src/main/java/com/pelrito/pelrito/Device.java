/*
 * A stable id for this install, made once and kept in a preferences file of its own so that
 * signing out does not change it.
 */
package com.pelrito.pelrito;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Device {
    private Device() {}

    public static synchronized String id(Context ctx) {
        SharedPreferences sp = ctx.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}
