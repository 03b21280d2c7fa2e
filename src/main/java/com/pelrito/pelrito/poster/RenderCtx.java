/*
 * What layers need while they measure and draw: the Context that fonts and images load through.
 */
package com.pelrito.pelrito.poster;

import android.content.Context;

public class RenderCtx {
    public final Context context;

    public RenderCtx(Context context) {
        this.context = context;
    }
}
