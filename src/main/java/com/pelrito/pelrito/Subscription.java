/*
 * The plan as stored: plan_end is the last day of the plan (yyyy-MM-dd), so a plan ending today
 * has one day left.
 */
package com.pelrito.pelrito;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Subscription {
    private Subscription() {}

    public static boolean isActive(Context ctx) {
        return daysLeft(ctx) > 0;
    }

    /** Days from today to the plan's last day, counting both; 0 without a plan or once it ended. */
    public static int daysLeft(Context ctx) {
        String end = Prefs.getString(ctx, "plan_end", "");
        if (end.isEmpty()) return 0;
        Calendar last = Calendar.getInstance();
        try {
            last.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(end));
        } catch (ParseException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = Math.round((last.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
        return (int) Math.max(0, days + 1);
    }
}
