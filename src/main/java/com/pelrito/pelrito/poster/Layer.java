/*
 * One element of a poster, placed by its centre (cx, cy). Subclasses measure themselves around
 * the origin in contentBounds and paint there in drawContent; draw moves the canvas to the centre.
 * role names what the layer shows ("name", "logo", ...) so that colours can be applied by role.
 */
package com.pelrito.pelrito.poster;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Layer {
    public float cx, cy;
    /** 0 (invisible) to 1 (opaque). */
    public float opacity = 1f;
    public String role;
    /** Where the layer came from: 1 for a template's own layers. */
    public int source;

    public abstract RectF contentBounds(RenderCtx ctx);

    protected abstract void drawContent(Canvas c, RenderCtx ctx);

    public abstract Layer copy();

    /** The layer's box on the poster. */
    public RectF bounds(RenderCtx ctx) {
        RectF r = new RectF(contentBounds(ctx));
        r.offset(cx, cy);
        return r;
    }

    public void draw(Canvas c, RenderCtx ctx) {
        if (opacity <= 0f) return;
        c.save();
        c.translate(cx, cy);
        drawContent(c, ctx);
        c.restore();
    }

    protected void copyBaseTo(Layer other) {
        other.cx = cx;
        other.cy = cy;
        other.opacity = opacity;
        other.role = role;
        other.source = source;
    }

    public Layer at(float x, float y) { cx = x; cy = y; return this; }

    public Layer as(String role, int index) { this.role = role; this.source = index; return this; }
}
