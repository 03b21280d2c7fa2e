/*
 * Small drawing and colour helpers shared by the band layouts.
 */
package com.pelrito.pelrito.poster;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public final class Draw {
    private Draw() {}

    public static void fillRect(Canvas c, RectF r, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        c.drawRect(r, p);
    }

    public static void fillRound(Canvas c, RectF r, float radius, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        c.drawRoundRect(r, radius, radius, p);
    }

    /** The colour with its alpha scaled by a (0..1). */
    public static int alpha(int color, float a) {
        int al = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, a)));
        return (al << 24) | (color & 0x00FFFFFF);
    }

    /** Black or white, whichever reads better on bg. */
    public static int onColor(int bg) {
        double lum = (0.299 * Color.red(bg) + 0.587 * Color.green(bg) + 0.114 * Color.blue(bg)) / 255d;
        return lum > 0.6 ? 0xFF111111 : 0xFFFFFFFF;
    }
}
