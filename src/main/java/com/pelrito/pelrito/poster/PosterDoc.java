/*
 * A poster: the canvas size, the band's colours and the user's details, the layers a band layout
 * builds from them, and the one render path that the profile preview and the editor share.
 * Non-overlay bands sit below the image; an overlay band lies over the image's bottom.
 */
package com.pelrito.pelrito.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.pelrito.pelrito.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail fields above are inputs only; nothing appears until build runs, which sets bandH and
 * fills layers. The usual order is fromProfile (or the constructor), then build, then draw, render
 * or renderBand. The role lookups only find layers once build has run.
 */
public class PosterDoc {
    public int canvasW, canvasH;
    /**
     * Band height in pixels, written only by build as canvasH times the template's band ratio. It
     * stays 0 until build runs, so bandRect is empty before then.
     */
    public float bandH;
    public int bgColor = 0xFF1B2A4A;
    public int bgColor2 = 0xFF0F1A30;
    public int accentColor = 0xFFF5B50A;
    public int textColor = 0xFFFFFFFF;

    public String name = "", phone = "", phone2 = "", address = "", tagline = "";
    public String logoPath = "", badgePath = "";
    public boolean showFacebook, showInstagram;
    public String facebookHandle = "", instagramHandle = "";
    public float logoScale = 1f;
    public int template, fontIndex;
    public boolean hasAddressLine, hasTaglineLine;

    /**
     * Final but not fixed: build clears and refills this list. A layer fetched by role before a
     * rebuild is not part of the new list.
     */
    public final List<Layer> layers = new ArrayList<>();

    public PosterDoc(int canvasW, int canvasH) {
        this.canvasW = canvasW;
        this.canvasH = canvasH;
    }

    /** A poster carrying the details saved in Profile. */
    public static PosterDoc fromProfile(Context ctx, int w, int h) {
        PosterDoc d = new PosterDoc(w, h);
        // profile_kind is used only to pick the default template, for when footer_style has never
        // been saved.
        int kind = Prefs.getInt(ctx, "profile_kind", 0);
        d.template = Prefs.getInt(ctx, "footer_style", Templates.defaultFor(kind));
        d.fontIndex = Prefs.getInt(ctx, "font_index", 0);
        d.name = Prefs.getString(ctx, "biz_name", "");
        d.phone = Prefs.getString(ctx, "biz_phone", "");
        d.phone2 = Prefs.getString(ctx, "biz_phone2", "");
        d.address = Prefs.getString(ctx, "biz_address", "");
        d.tagline = Prefs.getString(ctx, "biz_tagline", "");
        d.logoPath = Prefs.getString(ctx, "logo_path", "");
        d.badgePath = Prefs.getString(ctx, "badge_path", "");
        d.showFacebook = Prefs.getBoolean(ctx, "show_fb", false);
        d.showInstagram = Prefs.getBoolean(ctx, "show_ig", false);
        d.facebookHandle = Prefs.getString(ctx, "fb_handle", "");
        d.instagramHandle = Prefs.getString(ctx, "ig_handle", "");
        d.logoScale = Prefs.getFloat(ctx, "logo_scale", 1f);
        return d;
    }

    /** Sizes the band and builds its layers from the details. */
    public PosterDoc build(RenderCtx ctx) {
        Templates.Template t = Templates.get(template);
        // Template.has decides whether the address and tagline count as present; the address
        // result also chooses the band ratio.
        hasAddressLine = Templates.Template.has(address);
        hasTaglineLine = Templates.Template.has(tagline);
        // Example: a 1600-pixel-high canvas with a band ratio of 0.2 gives bandH = 320, so the
        // band spans y 1280 to 1600.
        bandH = canvasH * t.bandRatio(hasAddressLine);
        layers.clear();
        // The list is cleared first, so calling build again replaces the layers instead of
        // stacking a second set.
        layers.addAll(t.buildLayers(ctx, this, name, phone, address, tagline, logoPath, fontIndex));
        // Colours are applied only after the layers have been added, so applyColors can reach
        // them.
        t.applyColors(this);
        return this;
    }

    public RectF bandRect() {
        // The band spans the full width and sits on the bottom edge, with its top at canvasH -
        // bandH.
        return new RectF(0, canvasH - bandH, canvasW, canvasH);
    }

    public Layer role(String role) {
        // The first layer whose role matches wins, and the result is null when none matches.
        // Layers with a null role are skipped, but the argument itself must not be null because
        // equals is called on it.
        for (Layer l : layers) if (role.equals(l.role)) return l;
        return null;
    }

    public TextLayer roleText(String role) {
        Layer l = role(role);
        // Returns null both when no layer has the role and when the layer found is of another
        // type.
        return l instanceof TextLayer ? (TextLayer) l : null;
    }

    public ImageLayer roleImage(String role) {
        Layer l = role(role);
        return l instanceof ImageLayer ? (ImageLayer) l : null;
    }

    /** Draws the background image (centre-cropped), the band's art and the layers. */
    public void draw(Canvas c, RenderCtx ctx, Bitmap background) {
        Templates.Template t = Templates.get(template);
        if (background != null) {
            // With an overlay template the image covers the whole canvas and the band lies over
            // it; otherwise the image stops at the band's top edge.
            RectF area = new RectF(0, 0, canvasW, t.overlay ? canvasH : canvasH - bandH);
            // Taking the larger ratio makes the image cover the area, and the source is then
            // cropped to the area's shape around its centre. Example: area 1000x800 and bitmap
            // 2000x1000 give scale max(0.5, 0.8) = 0.8, sw 1250, sh 1000, sx 375 and sy 0.
            float scale = Math.max(area.width() / background.getWidth(), area.height() / background.getHeight());
            float sw = area.width() / scale, sh = area.height() / scale;
            int sx = Math.round((background.getWidth() - sw) / 2f), sy = Math.round((background.getHeight() - sh) / 2f);
            c.drawBitmap(background, new Rect(sx, sy, sx + Math.round(sw), sy + Math.round(sh)), area,
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        // The template's art is drawn before the layers, so the layers land on top of it.
        t.drawArt(c, this, ctx);
        for (Layer l : layers) l.draw(c, ctx);
    }

    /** The whole poster as a bitmap. */
    public Bitmap render(RenderCtx ctx, Bitmap background) {
        Bitmap out = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        // A white fill first, so any part left transparent by the image or the art comes out
        // white.
        c.drawColor(0xFFFFFFFF);
        draw(c, ctx, background);
        return out;
    }

    /** The band alone, as it prints at the poster's foot. */
    public Bitmap renderBand(RenderCtx ctx) {
        RectF b = bandRect();
        // The height is held to at least 1 because Bitmap.createBitmap rejects a zero height,
        // which an unbuilt doc with bandH 0 would give.
        Bitmap out = Bitmap.createBitmap(canvasW, Math.max(1, Math.round(b.height())), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        c.drawColor(0xFFFFFFFF);
        // Shifting up by the band's top makes the band draw at y = 0. The null background skips
        // the image, leaving only the art and the layers.
        c.translate(0, -b.top);
        draw(c, ctx, null);
        return out;
    }
}
