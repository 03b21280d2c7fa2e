/*
 * The Facebook and Instagram marks in a row, each followed by its handle when one is given.
 * Marks are drawn shapes (a rounded square with an "f", a rounded outline with a lens).
 */
package com.pelrito.pelrito.poster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * contentBounds and drawContent walk the same sequence of widths: mark, optional gap plus handle,
 * then a 0.6·size gap. Because drawContent starts at the bounds' left edge, the row stays centred
 * on the layer's origin.
 */
public class SocialLayer extends Layer {
    public boolean facebook, instagram;
    public String facebookHandle = "", instagramHandle = "";
    public float size;
    public int color = 0xFFFFFFFF;
    public int fontIndex;

    public SocialLayer(boolean facebook, boolean instagram, float size) {
        this.facebook = facebook;
        this.instagram = instagram;
        this.size = size;
    }

    public SocialLayer handles(String facebook, String instagram) {
        // A null handle becomes empty and whitespace is trimmed, so a handle of spaces counts as
        // no handle and gets no text.
        facebookHandle = facebook == null ? "" : facebook.trim();
        instagramHandle = instagram == null ? "" : instagram.trim();
        return this;
    }

    /**
     * Only the two flags decide emptiness; handles alone never make the layer non-empty.
     */
    public boolean isEmpty() { return !facebook && !instagram; }

    private Paint textPaint(RenderCtx ctx) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(TextLayer.typefaceOf(ctx, fontIndex, false));
        p.setTextSize(size);
        return p;
    }

    /** The handles shown, one entry a mark ("" when the mark has no handle). */
    private List<String> items() {
        List<String> out = new ArrayList<>();
        if (facebook) out.add(facebookHandle);
        if (instagram) out.add(instagramHandle);
        return out;
    }

    private float itemWidth(Paint p, String handle) {
        // Each item is a size-wide square mark, plus a 0.3·size gap and the measured text when
        // there is a handle. Example: size 40 and a handle measuring 100 give 40 + 12 + 100 = 152.
        return size + (handle.isEmpty() ? 0f : size * 0.3f + p.measureText(handle));
    }

    @Override public RectF contentBounds(RenderCtx ctx) {
        Paint p = textPaint(ctx);
        List<String> items = items();
        float w = 0;
        for (String h : items) w += itemWidth(p, h);
        // Gaps go only between items. Example: both marks with no handles at size 40 give 40 + 40
        // + 24 = 104, so the bounds run from -52 to 52.
        w += Math.max(0, items.size() - 1) * size * 0.6f;
        return new RectF(-w / 2f, -size / 2f, w / 2f, size / 2f);
    }

    @Override protected void drawContent(Canvas c, RenderCtx ctx) {
        Paint p = textPaint(ctx);
        p.setColor(Draw.alpha(color, opacity));
        float x = contentBounds(ctx).left;
        float half = size / 2f;
        Paint.FontMetrics fm = p.getFontMetrics();
        // Ascent is negative, so this baseline centres the text's ascent-to-descent box on y = 0,
        // level with the marks' centres.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        // items() adds Facebook first, so when facebook is set the first item drawn is its mark.
        // Clearing fb afterwards makes the next item the Instagram outline.
        boolean fb = facebook;
        for (String h : items()) {
            RectF mark = new RectF(x, -half, x + size, half);
            if (fb) {
                Draw.fillRound(c, mark, size * 0.2f, Draw.alpha(0xFF1877F2, opacity));
                Paint f = new Paint(p);
                f.setColor(Draw.alpha(0xFFFFFFFF, opacity));
                f.setTextAlign(Paint.Align.CENTER);
                f.setTypeface(TextLayer.typefaceOf(ctx, fontIndex, true));
                c.drawText("f", mark.centerX(), baseline, f);
                fb = false;
            } else {
                Paint s = new Paint(Paint.ANTI_ALIAS_FLAG);
                s.setStyle(Paint.Style.STROKE);
                s.setStrokeWidth(size * 0.1f);
                s.setColor(Draw.alpha(0xFFE1306C, opacity));
                RectF in = new RectF(mark);
                in.inset(size * 0.08f, size * 0.08f);
                c.drawRoundRect(in, size * 0.25f, size * 0.25f, s);
                c.drawCircle(mark.centerX(), 0, size * 0.2f, s);
            }
            x += size;
            if (!h.isEmpty()) {
                x += size * 0.3f;
                c.drawText(h, x, baseline, p);
                x += p.measureText(h);
            }
            // The gap is added after the last item too, but nothing is drawn past it, so the
            // drawing still fits the bounds.
            x += size * 0.6f;
        }
    }

    @Override public Layer copy() {
        SocialLayer l = new SocialLayer(facebook, instagram, size);
        copyBaseTo(l);
        // Handles go through handles() again, which re-trims the already trimmed strings and
        // leaves them unchanged.
        l.handles(facebookHandle, instagramHandle);
        l.color = color;
        l.fontIndex = fontIndex;
        return l;
    }

    @Override public SocialLayer at(float x, float y) { super.at(x, y); return this; }
}
