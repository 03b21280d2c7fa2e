/*
 * Renders a poster text layer in local coordinates centred on the origin. contentBounds measures
 * the widest line and the stacked line heights, then adds padding. drawContent builds the same
 * Paint and uses the same metrics, so the drawn pill, outline and fill line up with those bounds.
 * Every colour is scaled by the base layer's opacity before drawing. The chained setters and
 * fitWidth let callers configure and shrink a layer before rendering, and copy duplicates all text
 * properties plus the base-layer state.
 */
package com.pelrito.pelrito.poster;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * A text block:
 *  - multi-line (splits on '\n'), each line centered on the layer center,
 *  - typeface comes from Fonts, with optional pill background, shadow and outline.
 */
public class TextLayer extends Layer {

    /**
     * Each line's advance is the font height (descent minus ascent) times this factor, applied the
     * same way in contentBounds and drawContent.
     */
    private static final float LINE_SPACING = 1.18f;

    public String text = "";
    public float size = 48;
    public int color = 0xFFFFFFFF;
    public int fontIndex;
    public boolean bold = true;
    public boolean colorPinned;
    public boolean shadow;
    public boolean outline;
    public int outlineColor = 0xFF000000;
    public boolean pill;
    public int pillColor = 0xFF000000;
    /**
     * Passed to Paint.setLetterSpacing, which is in em units; zero leaves the paint's default
     * spacing.
     */
    public float letterSpacing;

    public TextLayer(String text, float size, int color) {
        this.text = text != null ? text : "";
        this.size = size;
        this.color = color;
    }

    /**
     * The -1 limit keeps trailing empty strings, so "A\n" yields two lines and the blank last line
     * still adds height.
     */
    private String[] lines() {
        return text.split("\n", -1);
    }

    /**
     * A fresh Paint on every call keeps the shadow and colour set in drawContent out of later
     * measurements; centre alignment makes x = 0 the middle of each line.
     */
    private Paint paint(RenderCtx ctx) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Fonts.Option f = Fonts.get(ctx.context, fontIndex);
        p.setTypeface(bold ? f.bold : f.regular);
        p.setTextSize(size);
        p.setTextAlign(Paint.Align.CENTER);
        if (letterSpacing != 0) p.setLetterSpacing(letterSpacing);
        return p;
    }

    @Override public RectF contentBounds(RenderCtx ctx) {
        Paint p = paint(ctx);
        String[] ls = lines();
        float w = 0;
        for (String s : ls) w = Math.max(w, p.measureText(s));
        Paint.FontMetrics fm = p.getFontMetrics();
        float lineH = (fm.descent - fm.ascent) * LINE_SPACING;
        float h = lineH * ls.length;
        // Padding is proportional to size; e.g. size 48 with a pill gives padX 26.4 and padY
        // 13.44, and without a pill gives padX 4.8 and no vertical padding.
        float padX = pill ? size * 0.55f : size * 0.10f;
        float padY = pill ? size * 0.28f : 0f;
        RectF r = new RectF(-w / 2 - padX, -h / 2 - padY, w / 2 + padX, h / 2 + padY);
        return r;
    }

    @Override protected void drawContent(Canvas c, RenderCtx ctx) {
        if (text.isEmpty()) return;
        Paint p = paint(ctx);
        String[] ls = lines();
        Paint.FontMetrics fm = p.getFontMetrics();
        float lineH = (fm.descent - fm.ascent) * LINE_SPACING;
        // This is the baseline of the first line: -ascent moves from the block top down to the
        // baseline, and the last term centres the glyph height in the taller spaced line. E.g.
        // ascent -40, descent 10, two lines: lineH 59, startY = -59 + 40 + 4.5 = -14.5.
        float startY = -(lineH * ls.length) / 2f - fm.ascent + (lineH - (fm.descent - fm.ascent)) / 2f;

        if (pill) {
            // content bounds in local space, centered at 0
            RectF b = contentBounds(ctx);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(applyOpacity(pillColor));
            // Capping at half the height turns a short pill into a full capsule.
            float r = Math.min(b.height() / 2f, size * 0.55f);
            c.drawRoundRect(b, r, r, bg);
        }
        if (shadow) p.setShadowLayer(size * 0.16f, 0, size * 0.06f, Color.argb(150, 0, 0, 0));

        if (outline) {
            // The outline copies the paint but not its shadow. It is drawn before the fill, so the
            // fill covers the inner half of the stroke.
            Paint op = new Paint(p);
            op.clearShadowLayer();
            op.setStyle(Paint.Style.STROKE);
            op.setStrokeWidth(Math.max(2f, size * 0.11f));
            op.setStrokeJoin(Paint.Join.ROUND);
            op.setColor(applyOpacity(outlineColor));
            for (int i = 0; i < ls.length; i++) c.drawText(ls[i], 0, startY + i * lineH, op);
        }

        p.setColor(applyOpacity(color));
        for (int i = 0; i < ls.length; i++) c.drawText(ls[i], 0, startY + i * lineH, p);
    }

    private int applyOpacity(int argb) {
        // Opacity is clamped to 0..1 and multiplied into the colour's own alpha; e.g. alpha 255 at
        // opacity 0.5 rounds to 128.
        int a = Math.round(Color.alpha(argb) * Math.max(0, Math.min(1, opacity)));
        return (a << 24) | (argb & 0x00FFFFFF);
    }

    @Override public Layer copy() {
        TextLayer t = new TextLayer(text, size, color);
        // The constructor already carries text, size and colour; copyBaseTo transfers the base
        // Layer fields.
        copyBaseTo(t);
        t.fontIndex = fontIndex; t.bold = bold; t.colorPinned = colorPinned;
        t.shadow = shadow; t.outline = outline; t.outlineColor = outlineColor;
        t.pill = pill; t.pillColor = pillColor; t.letterSpacing = letterSpacing;
        return t;
    }

    // builder helpers
    public TextLayer at(float x, float y) { cx = x; cy = y; return this; }
    public TextLayer font(int i) { fontIndex = i; return this; }
    public TextLayer as(String role, int index) { this.role = role; this.source = index; return this; }

    /** Shrink-to-fit: scale size so content width <= maxW. */
    public TextLayer fitWidth(RenderCtx ctx, float maxW) {
        RectF cb = contentBounds(ctx);
        // Size is scaled by the ratio of maxW to the current width; e.g. width 600 and maxW 400
        // gives two thirds of the size. The positive-width check avoids dividing by zero.
        if (cb.width() > maxW && cb.width() > 0) size = size * (maxW / cb.width());
        return this;
    }

    /**
     * Resolves a typeface the same way paint() does, without needing a layer instance.
     */
    public static Typeface typefaceOf(RenderCtx ctx, int fontIndex, boolean bold) {
        Fonts.Option f = Fonts.get(ctx.context, fontIndex);
        return bold ? f.bold : f.regular;
    }
}
