/*
 * Shows a poster (background image plus the profile's band) scaled to fit the view, drawn through
 * PosterDoc's render path.
 */
package com.pelrito.pelrito.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.pelrito.pelrito.poster.PosterDoc;
import com.pelrito.pelrito.poster.RenderCtx;

public class PosterCanvasView extends View {
    private PosterDoc doc;
    private Bitmap background;
    private final RenderCtx ctx;

    public PosterCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = new RenderCtx(context);
    }

    public void setPoster(PosterDoc doc, Bitmap background) {
        this.doc = doc;
        this.background = background;
        invalidate();
    }

    public PosterDoc getDoc() { return doc; }

    /** The poster at full size, as it is shared and saved. */
    public Bitmap render() {
        return doc.render(ctx, background);
    }

    @Override protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (doc == null) return;
        float scale = Math.min(getWidth() / (float) doc.canvasW, getHeight() / (float) doc.canvasH);
        c.save();
        c.translate((getWidth() - doc.canvasW * scale) / 2f, (getHeight() - doc.canvasH * scale) / 2f);
        c.scale(scale, scale);
        doc.draw(c, ctx, background);
        c.restore();
    }
}
