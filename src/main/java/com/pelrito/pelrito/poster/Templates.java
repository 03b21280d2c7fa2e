/*
 * Defines a fixed set of poster band layouts and the text helpers they share for phone and address
 * values. Each layout paints the band's background onto a Canvas in drawArt and returns positioned
 * text, image and social layers from buildLayers. Every size and position is a fraction of the
 * band height or canvas width read from the PosterDoc. buildLayers tags each layer with a role
 * string such as "name", "phone" or "address", and applyColors later finds layers by those same
 * roles to recolour them, so the role names in the two methods must agree. Callers reach the
 * layouts by index through get, count, orderFor and defaultFor, all backed by the ALL array.
 */
package com.pelrito.pelrito.poster;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster band layouts.  Each {@link Template}:
 *
 * <ul>
 *   <li>knows the band's height {@linkplain Template#bandRatio(boolean) share}
 *       of the canvas, and whether it is an overlay band;</li>
 *   <li>draws its background / bar / shapes ({@link Template#drawArt}); and</li>
 *   <li>builds its editable {@link Layer} stack ({@link Template#buildLayers}).</li>
 * </ul>
 */
public final class Templates {

    /**
     * Private constructor, so the class is never instantiated and everything is reached
     * statically.
     */
    private Templates() {}

    /** Extra band share added when the layout carries an address line. */
    private static final float ADDRESS_EXTRA = 0.045f;

    /** Prefix that may precede a stored phone number. */
    private static final String LEGACY_CALL_PREFIX = "Call-";

    /** Separator between the two phone numbers. */
    private static final String PHONE_JOIN = " / ";

    /**
     * Removes a leading address label ("पत्ता", "Address", ...) and the punctuation
     * that follows it.  Leaves a value without such a label untouched.
     */
    static String stripAddressLabel(String v) {
        // A null value gives the empty string instead of throwing, as in every phone helper below.
        if (v == null) return "";
        String s = v.trim();
        // Labels are tried in array order and matching is case-sensitive, which is why the English
        // word appears in three spellings.
        for (String label : new String[]{"पत्ता", "Address", "address", "ADDRESS"}) {
            if (s.startsWith(label)) {
                s = s.substring(label.length()).trim();
                // Drop the label's own punctuation — ":", "-", "–", "—".
                while (!s.isEmpty() && ":-–—".indexOf(s.charAt(0)) >= 0) {
                    // Each pass drops one punctuation character and trims again, so spaced runs
                    // are consumed: "पत्ता :- Main Road" becomes ":- Main Road", then "- Main
                    // Road", then "Main Road".
                    s = s.substring(1).trim();
                }
                // Only the first matching label is removed, so "Address Address X" comes back as
                // "Address X".
                break;
            }
        }
        return s;
    }

    /** The phone line as printed: the trimmed value. */
    public static String phoneLine(String phone) {
        // Null becomes empty and nothing else is removed, so this is plain trimming that the base
        // phoneValue undoes through bareNumber.
        return phone == null ? "" : phone.trim();
    }

    /** {@code "Call-9876543210"} &rarr; {@code "9876543210"}; a bare number passes. */
    public static String bareNumber(String phone) {
        if (phone == null) return "";
        String p = phone.trim();
        // The "Call-" prefix is matched case-sensitively at the very start, and the rest is then
        // cut at the first join. For example, "Call-111 / 222" yields "111". Only this default
        // phoneValue path removes that prefix; the layouts that override phoneValue do not.
        if (p.startsWith(LEGACY_CALL_PREFIX)) p = p.substring(LEGACY_CALL_PREFIX.length()).trim();
        return firstPhone(p);
    }

    /** The first number of a {@link #PHONE_JOIN}-joined value. */
    static String firstPhone(String phone) {
        if (phone == null) return "";
        String p = phone.trim();
        // The search is for the trimmed join, "/", so "111/222" and "111 / 222" both yield "111".
        // A value with no slash comes back whole after trimming.
        int j = p.indexOf(PHONE_JOIN.trim());
        return j < 0 ? p : p.substring(0, j).trim();
    }

    /** Both entered numbers, joined with {@link #PHONE_JOIN}. */
    static String bothPhones(String phone, String phone2) {
        // phone is first reduced to its first number, so a value that was already joined is not
        // joined twice: "111 / 222" with phone2 "333" gives "111 / 333".
        String p1 = firstPhone(phone);
        boolean has1 = !p1.isEmpty();
        // phone2 is only trimmed and never split, so any slash inside it is kept as entered.
        boolean has2 = phone2 != null && !phone2.trim().isEmpty();
        if (has1 && has2) return p1 + PHONE_JOIN + phone2.trim();
        if (has1) return p1;
        if (has2) return phone2.trim();
        // When both values are blank the result is empty; most layouts still place an empty phone
        // layer, while BRAND drops its phone row instead.
        return "";
    }

    /** Evenly spaced vertical centres for {@code n} stacked rows inside a region. */
    static float[] rowCentres(float top, float height, int n) {
        // Zero or a negative n is treated as one row, so the array is never empty and row[0] is
        // always safe to read.
        int rows = Math.max(1, n);
        // Dividing by rows + 1 leaves equal gaps above the first row and below the last. With top
        // 100, height 60 and n 2, step is 20 and the centres are 120 and 140; with n 1 the single
        // centre is the midpoint, 130.
        float step = height / (rows + 1f);
        float[] out = new float[rows];
        for (int i = 0; i < rows; i++) out[i] = top + step * (i + 1);
        return out;
    }

    /**
     * Base for every layout. Each one shown is an anonymous subclass held in a static field. It
     * must paint in drawArt and build layers in buildLayers, and it may override the text mapping,
     * bandRatio and applyColors.
     */
    public abstract static class Template {
        /**
         * Display name passed in at construction.
         */
        public final String label;
        /** The band's share of the canvas height for this layout. */
        private final float baseBandRatio;
        /**
         * True only for RIBBON, whose band fades from transparent; nothing in this class reads the
         * flag.
         */
        public final boolean overlay;

        /**
         * The constructor is package-private, so new layouts can only be made inside this package;
         * every one shown is an anonymous subclass below.
         */
        Template(String label, float baseBandRatio, boolean overlay) {
            this.label = label;
            this.baseBandRatio = baseBandRatio;
            this.overlay = overlay;
        }

        /**
         * The band's share of the canvas height, raised by {@link #ADDRESS_EXTRA}
         * when the layout carries an address line.
         */
        public float bandRatio(boolean hasAddressLine) {
            // With an address line, ADDRESS_EXTRA (0.045) is added: CLASSIC's 0.140 becomes 0.185,
            // and GRADIENT's 0.150 becomes 0.195. BRAND and LEADER_PARTY override this method and
            // always pass false, so their band never grows.
            return baseBandRatio + (hasAddressLine ? ADDRESS_EXTRA : 0f);
        }

        // ---- Per-template field semantics ----
        /** How this layout prints the phone value. */
        public String phoneText(String phone) { return phoneLine(phone); }
        /** The bare number behind a printed phone line. */
        public String phoneValue(String phone) { return bareNumber(phone); }
        /** How this layout prints the address value. */
        public String addressText(String address) { return address == null ? "" : address; }
        /** The stored address behind a printed address line. */
        public String addressValue(String address) { return address == null ? "" : address; }

        /** Draws the band's background shapes. */
        public abstract void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx);

        /** A string is a real value, not empty or whitespace-only. */
        static boolean has(String s) { return s != null && !s.trim().isEmpty(); }

        /** A text layer carrying the given font. */
        static TextLayer line(String text, float size, int color, int fontIndex) {
            // The three-argument constructor used here takes no font, so fontIndex is set
            // afterwards. Callers then adjust bold, shadow or pill on the returned layer before
            // fitting it.
            TextLayer t = new TextLayer(text, size, color);
            t.fontIndex = fontIndex;
            return t;
        }

        /**
         * Implementations read the band rectangle, sizes, colours and the hasAddressLine and
         * hasTaglineLine flags from doc, and measure text through ctx. They return each layer with
         * its centre and role already set. The role strings must match the ones applyColors looks
         * up.
         */
        public abstract List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc,
                                                String name, String phone, String address,
                                                String tagline, String logo, int nativeFontIndex);

        /** Re-colours the template's own layers for the current palette. */
        public void applyColors(PosterDoc doc) {
            // A role may be missing, for instance when a layout never builds an address layer, so
            // every assignment below is null-guarded.
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            TextLayer tagline = doc.roleText("tagline");
            if (name != null) name.color = doc.textColor;
            // By default the phone takes the accent colour and the address the text colour at 0.85
            // alpha, matching what the simpler layouts build. Layouts whose surfaces differ
            // override this method.
            if (phone != null) phone.color = doc.accentColor;
            if (address != null) address.color = Draw.alpha(doc.textColor, 0.85f);
            if (tagline != null) tagline.color = doc.textColor;
        }
    }

    // --------------------------------------------------------------------
    //  CLASSIC — top from bgColor, bottom from bgColor2, one row of
    //  logo + name + phone, and (when filled) tagline over address.
    // --------------------------------------------------------------------
    private static final Template CLASSIC = new Template("Classic Bar", 0.140f, false) {

        /** Where the color break between the two surface colors sits. */
        private float row1H(PosterDoc doc) {
            // The band splits into a top row on bgColor and an optional bottom row on bgColor2;
            // drawArt, buildLayers and applyColors all rely on this split. With an address, the
            // top row takes 47% so two lines fit below: for bandH 200 that is a top row of 94 and
            // a bottom row of 106.
            if (doc.hasAddressLine) return doc.bandH * 0.47f;
            // With a tagline only, the split is 62% top and 38% bottom. With neither line, the top
            // row is the whole band and no bottom row exists.
            if (doc.hasTaglineLine) return doc.bandH * 0.62f;
            return doc.bandH;
        }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            float row1H = row1H(doc);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + row1H), doc.bgColor);
            // The second fill is skipped when row1H equals the full band, so bgColor2 never shows
            // in the single-row case.
            if (row1H < doc.bandH) {
                Draw.fillRect(c, new RectF(band.left, band.top + row1H, band.right, band.bottom), doc.bgColor2);
            }
            // The accent strip is 3% of the band height but at least 2 pixels: a 50-pixel band
            // gives 1.5, which is raised to 2.
            float strip = Math.max(2f, doc.bandH * 0.03f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + strip), doc.accentColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            // Padding scales with canvas width, so the layout keeps its proportions at any output
            // size.
            float pad = doc.canvasW * 0.030f;
            float row1H = row1H(doc);
            // The logo, name and phone all share this vertical centre of the top row.
            float row1Center = band.top + row1H / 2f;

            // Logo on the colored half.
            float photoDia = 0f;
            // The logo diameter follows the top row height, so the logo shrinks when an address or
            // tagline takes space below.
            if (has(logo)) photoDia = row1H * 0.72f;
            if (photoDia > 0f) {
                ImageLayer img = new ImageLayer(logo, photoDia);
                img.shape = 1;
                // Positions passed to at are centres, so adding half the diameter to pad puts the
                // logo's left edge at pad.
                img.at(pad + photoDia / 2f, row1Center).as("logo", 1);
                out.add(img);
            }

            float gap = pad * 0.8f;
            // Text starts after the logo plus a gap, or at pad when there is no logo; textW then
            // runs to one pad short of the right edge.
            float textLeft = pad + (photoDia > 0f ? photoDia + gap : 0f);
            float textW = doc.canvasW - pad - textLeft;
            float textGap = pad * 0.7f;

            // Resolve the phone's width first so the name gets whatever is left.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), row1H * 0.34f, doc.textColor, nativeFontIndex);
            // The phone may use at most half the text width. What the name loses is the phone's
            // measured width after fitting, not that budget.
            phoneT.fitWidth(ctx, textW * 0.5f);
            float phoneW = phoneT.contentBounds(ctx).width();

            TextLayer nameT = line(name, row1H * 0.50f, doc.textColor, nativeFontIndex);
            // The name's budget is whatever remains after the phone and the gap between them.
            nameT.fitWidth(ctx, textW - phoneW - textGap);
            float nameW = nameT.contentBounds(ctx).width();

            // Centre the name + gap + phone group; it clamps to textLeft when it does not fit.
            float groupLeft = textLeft + Math.max(0f, (textW - (nameW + textGap + phoneW)) / 2f);
            // Example: with textW 600, nameW 300, textGap 20 and phoneW 180, the slack is 100.
            // groupLeft becomes textLeft + 50 and the name centre textLeft + 200.
            out.add(nameT.at(groupLeft + nameW / 2f, row1Center).as("name", 1));
            // The phone follows right after the name and the gap, so the two read as one line.
            out.add(phoneT.at(groupLeft + nameW + textGap + phoneW / 2f, row1Center).as("phone", 1));

            // Bottom: tagline (top) + address (bottom), else just the tagline.
            float row2Top = band.top + row1H;
            float row2H = doc.bandH - row1H;
            // Bottom-row text uses a colour chosen for bgColor2 rather than textColor, because it
            // sits on that surface.
            int bottomOnColor = Draw.onColor(doc.bgColor2);
            // With no bottom row, no tagline or address layer is built at all; applyColors already
            // null-guards those roles.
            if (row2H <= 0f) return out;

            // With an address, the tagline sits at 30% and the address at 72% of the bottom row,
            // both at smaller sizes so the two fit.
            if (doc.hasAddressLine) {
                TextLayer tag = line(tagline, row2H * 0.38f, bottomOnColor, nativeFontIndex);
                tag.fitWidth(ctx, doc.canvasW - 2 * pad);
                out.add(tag.at(doc.canvasW / 2f, row2Top + row2H * 0.30f).as("tagline", 1));
                TextLayer addr = line(address, row2H * 0.32f, Draw.alpha(bottomOnColor, 0.88f), nativeFontIndex);
                // The address is set in regular weight to distinguish it from the tagline above.
                addr.bold = false;
                addr.fitWidth(ctx, doc.canvasW - 2 * pad);
                out.add(addr.at(doc.canvasW / 2f, row2Top + row2H * 0.72f).as("address", 1));
            } else {
                // With a tagline only, it is larger and centred vertically in the bottom row.
                TextLayer tag = line(tagline, row2H * 0.55f, bottomOnColor, nativeFontIndex);
                tag.fitWidth(ctx, doc.canvasW - 2 * pad);
                out.add(tag.at(doc.canvasW / 2f, row2Top + row2H / 2f).as("tagline", 1));
            }
            return out;
        }

        // This overrides the default because here the phone stays textColor on the top row, while
        // the tagline and address sit on bgColor2. The colours mirror those chosen in buildLayers.
        @Override public void applyColors(PosterDoc doc) {
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            TextLayer tagline = doc.roleText("tagline");
            int onBand = Draw.onColor(doc.bgColor2);
            if (name != null) name.color = doc.textColor;          // name sits on the top half
            if (phone != null) phone.color = doc.textColor;
            if (tagline != null) tagline.color = onBand;           // both sit on the bottom half
            if (address != null) address.color = Draw.alpha(onBand, 0.88f);
        }
    };

    // --------------------------------------------------------------------
    //  GRADIENT — one band from bgColor to bgColor2, a phone pill on the
    //  right, and a name / tagline / address stack on the left.
    // --------------------------------------------------------------------
    private static final Template GRADIENT = new Template("Gradient", 0.150f, false) {
        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Both gradient points share band.top, so the gradient runs left to right; CLAMP holds
            // the end colours beyond them.
            p.setShader(new LinearGradient(band.left, band.top, band.right, band.top,
                    doc.bgColor, doc.bgColor2, Shader.TileMode.CLAMP));
            c.drawRect(band, p);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.032f;
            float cy = band.centerY();

            float photoDia = 0f;
            // The logo is 62% of the band height and gets an accent ring, which applyColors keeps
            // in step with the palette.
            if (has(logo)) photoDia = bandH * 0.62f;
            if (photoDia > 0f) {
                ImageLayer img = new ImageLayer(logo, photoDia);
                img.shape = 1;
                img.ringColor = doc.accentColor;
                img.at(pad + photoDia / 2f, cy).as("logo", 1);
                out.add(img);
            }

            // The phone pill is measured first so the text stack takes the width left beside it.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), bandH * 0.24f, Draw.onColor(doc.accentColor), nativeFontIndex);
            // The pill is filled with the accent, and the text colour chosen at creation already
            // reads on that fill.
            phoneT.pill = true;
            phoneT.pillColor = doc.accentColor;
            // The phone may take at most 40% of the canvas width.
            phoneT.fitWidth(ctx, doc.canvasW * 0.40f);
            float phoneW = phoneT.contentBounds(ctx).width();
            // The pill's right edge lands one pad from the canvas edge. It is positioned now but
            // added to the list only after the name.
            phoneT.at(doc.canvasW - pad - phoneW / 2f, cy).as("phone", 1);

            float gap = pad * 0.8f;
            float textLeft = pad + (photoDia > 0f ? photoDia + gap : 0f);
            // The text column ends a gap before the pill, so left-aligned lines never run under
            // the phone.
            float textW = doc.canvasW - pad - phoneW - gap - textLeft;

            // The row centres depend on which optional lines are present; stack supplies them.
            float[] rows = stack(cy, bandH, doc.hasTaglineLine, doc.hasAddressLine);

            // The name is slightly smaller when an address shares the band.
            TextLayer nameT = line(name, bandH * (doc.hasAddressLine ? 0.30f : 0.34f), doc.textColor, nativeFontIndex);
            nameT.fitWidth(ctx, textW);
            // Adding half the measured width to textLeft left-aligns the name; the tagline and
            // address follow the same pattern.
            out.add(nameT.at(textLeft + nameT.contentBounds(ctx).width() / 2f, rows[0]).as("name", 1));

            // Added here so the list order is logo, name, phone, tagline, address.
            out.add(phoneT);
            if (doc.hasTaglineLine) {
                TextLayer tag = line(tagline, bandH * 0.19f, doc.textColor, nativeFontIndex);
                tag.bold = false;
                tag.fitWidth(ctx, textW);
                out.add(tag.at(textLeft + tag.contentBounds(ctx).width() / 2f, rows[1]).as("tagline", 1));
            }
            if (doc.hasAddressLine) {
                TextLayer addr = line(address, bandH * 0.17f, Draw.alpha(doc.textColor, 0.85f), nativeFontIndex);
                addr.bold = false;
                addr.fitWidth(ctx, textW);
                out.add(addr.at(textLeft + addr.contentBounds(ctx).width() / 2f, rows[2]).as("address", 1));
            }
            return out;
        }

        /** Row centres for name, tagline and address around the band's centre. */
        private float[] stack(float cy, float bandH, boolean hasTagline, boolean hasAddress) {
            // With both lines, the name sits above centre, the tagline just below it and the
            // address lowest. For bandH 200 and cy 500 the centres are 452, 502 and 546.
            if (hasTagline && hasAddress) {
                return new float[]{cy - bandH * 0.24f, cy + bandH * 0.01f, cy + bandH * 0.23f};
            }
            if (hasTagline) {
                // With a tagline only, the third entry is never read, because no address layer is
                // built in this case.
                return new float[]{cy - bandH * 0.15f, cy + bandH * 0.21f, cy};
            }
            if (hasAddress) {
                // With an address only, the second entry is never read, because no tagline layer
                // is built; the name and address straddle cy.
                return new float[]{cy - bandH * 0.14f, cy, cy + bandH * 0.19f};
            }
            // With neither line, only the first entry is read, and the name is centred vertically.
            return new float[]{cy, cy, cy};
        }

        // Re-colour the pill for the palette so a light accent never strands white text.
        @Override public void applyColors(PosterDoc doc) {
            // The base colouring runs first; the accent it gave the phone is then replaced by a
            // text colour readable on the accent pill.
            super.applyColors(doc);
            TextLayer phone = doc.roleText("phone");
            ImageLayer logo = doc.roleImage("logo");
            if (phone != null) {
                phone.pillColor = doc.accentColor;
                phone.color = Draw.onColor(doc.accentColor);
            }
            if (logo != null) logo.ringColor = doc.accentColor;
        }
    };

    // --------------------------------------------------------------------
    //  CARD — rounded inner card on bgColor2, accent underline under the name.
    // --------------------------------------------------------------------
    private static final Template CARD = new Template("Card", 0.200f, false) {
        // The inner card is the band shrunk by 2.6% of the canvas width on every side. drawArt and
        // buildLayers both call this, so the art and the text agree.
        private RectF card(PosterDoc doc) {
            float inset = doc.canvasW * 0.026f;
            RectF b = doc.bandRect();
            return new RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        }

        /** y of the short rule under the name, as a fraction of the card height. */
        private float underlineY(PosterDoc doc, RectF card) {
            // With an address the rule moves up to 37% of the card to leave room for the extra
            // line; otherwise it sits at 45%.
            return card.top + card.height() * (doc.hasAddressLine ? 0.37f : 0.45f);
        }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            Draw.fillRect(c, doc.bandRect(), doc.bgColor2);                 // outer = bgColor2
            RectF card = card(doc);
            // The corner radius is 22% of the card height.
            float r = card.height() * 0.22f;
            Draw.fillRound(c, card, r, doc.bgColor);                        // inner card = bgColor
            // The rule is 30% of the card width, capped at 16% of the canvas. Its thickness is 4%
            // of the card height, at least 2 pixels, and using half the thickness as radius fully
            // rounds its ends.
            float w = Math.min(card.width() * 0.30f, doc.canvasW * 0.16f);
            float h = Math.max(2f, card.height() * 0.04f);
            float y = underlineY(doc, card);
            Draw.fillRound(c, new RectF(card.centerX() - w / 2f, y - h / 2f, card.centerX() + w / 2f, y + h / 2f), h / 2f, doc.accentColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF card = card(doc);
            float ch = card.height();
            float inset = doc.canvasW * 0.026f;
            boolean addr = doc.hasAddressLine;

            // The logo diameter is 52% of the card height, centred vertically just inside the
            // card's left edge.
            float logoDia = has(logo) ? ch * 0.52f : 0f;
            if (logoDia > 0f) {
                ImageLayer img = new ImageLayer(logo, logoDia);
                img.shape = 1;
                img.ringColor = doc.accentColor;
                img.at(card.left + inset + logoDia / 2f, card.centerY()).as("logo", 1);
                out.add(img);
            }
            // The text column starts after the logo plus one more inset. tCX is its centre and tW
            // its width, shared by every row below.
            float tLeft = card.left + inset + (logoDia > 0f ? logoDia + inset : 0f);
            float tCX = (tLeft + card.right - inset) / 2f;
            float tW = card.right - inset - tLeft;

            // Every row's size and height switch on the address flag. Without an address the rows
            // sit at 25%, 65% and 87% of the card; with one, at 20%, 55%, 75% and 91%.
            TextLayer nameT = line(name, ch * (addr ? 0.24f : 0.28f), doc.textColor, nativeFontIndex);
            nameT.fitWidth(ctx, tW);
            out.add(nameT.at(tCX, card.top + ch * (addr ? 0.20f : 0.25f)).as("name", 1));

            // The phone uses the accent colour, which the default applyColors also assigns to the
            // phone role.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), ch * (addr ? 0.20f : 0.23f), doc.accentColor, nativeFontIndex);
            phoneT.fitWidth(ctx, tW);
            out.add(phoneT.at(tCX, card.top + ch * (addr ? 0.55f : 0.65f)).as("phone", 1));

            TextLayer tag = line(tagline, ch * (addr ? 0.145f : 0.165f), doc.textColor, nativeFontIndex);
            tag.bold = false;
            tag.fitWidth(ctx, tW);
            out.add(tag.at(tCX, card.top + ch * (addr ? 0.75f : 0.87f)).as("tagline", 1));

            if (addr) {
                TextLayer a = line(address, ch * 0.135f, Draw.alpha(doc.textColor, 0.85f), nativeFontIndex);
                a.bold = false;
                a.fitWidth(ctx, tW);
                out.add(a.at(tCX, card.top + ch * 0.91f).as("address", 1));
            }
            return out;
        }
    };

    // --------------------------------------------------------------------
    //  SPLIT — a solid accent block on the left holding the logo, the text
    //  on the bgColor right half.
    // --------------------------------------------------------------------
    private static final Template SPLIT = new Template("Split", 0.155f, false) {
        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            // The left 26% of the canvas is the accent block. buildLayers repeats this width, so
            // the logo centres in the block and the text starts past it.
            float leftW = doc.canvasW * 0.26f;
            Draw.fillRect(c, new RectF(band.left, band.top, band.left + leftW, band.bottom), doc.accentColor);
            Draw.fillRect(c, new RectF(band.left + leftW, band.top, band.right, band.bottom), doc.bgColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.030f;
            float leftW = doc.canvasW * 0.26f;

            boolean addr = doc.hasAddressLine;
            boolean tag = doc.hasTaglineLine;
            // The logo is smaller when an address adds a fourth text row; it is centred in the
            // accent block.
            if (has(logo)) {
                ImageLayer img = new ImageLayer(logo, bandH * (addr ? 0.58f : 0.68f));
                img.shape = 1;
                img.at(leftW / 2f, band.centerY()).as("logo", 1);
                out.add(img);
            }

            // All text is left-aligned, starting one pad past the block's edge.
            float textLeft = leftW + pad;
            float textW = doc.canvasW - pad - textLeft;

            TextLayer nameT = line(name, bandH * (addr ? 0.27f : 0.32f), doc.textColor, nativeFontIndex);
            nameT.fitWidth(ctx, textW);
            // The name's centre sits at 22% of the band with an address, 27% with a tagline only,
            // and 35% with neither.
            out.add(nameT.at(textLeft + nameT.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.22f : tag ? 0.27f : 0.35f)).as("name", 1));

            // The phone is drawn in the accent colour, and its row shifts with the same flags as
            // the name.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), bandH * (addr ? 0.23f : 0.27f), doc.accentColor, nativeFontIndex);
            phoneT.fitWidth(ctx, textW);
            out.add(phoneT.at(textLeft + phoneT.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.46f : tag ? 0.57f : 0.72f)).as("phone", 1));

            // The tagline layer is built even when the tagline is empty, at 68% or 84% of the
            // band.
            TextLayer tagT = line(tagline, bandH * (addr ? 0.16f : 0.19f), doc.textColor, nativeFontIndex);
            tagT.bold = false;
            tagT.fitWidth(ctx, textW);
            out.add(tagT.at(textLeft + tagT.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.68f : 0.84f)).as("tagline", 1));

            if (addr) {
                TextLayer a = line(address, bandH * 0.15f, Draw.alpha(doc.textColor, 0.85f), nativeFontIndex);
                a.bold = false;
                a.fitWidth(ctx, textW);
                out.add(a.at(textLeft + a.contentBounds(ctx).width() / 2f,
                        band.top + bandH * 0.88f).as("address", 1));
            }
            return out;
        }
    };

    // --------------------------------------------------------------------
    //  CENTERED — everything centered; a thin accent rule above; logo top-left.
    // --------------------------------------------------------------------
    private static final Template CENTERED = new Template("Centered", 0.165f, false) {
        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            Draw.fillRect(c, band, doc.bgColor);
            // The accent rule along the top edge is 3.5% of the band height, at least 2 pixels.
            float strip = Math.max(2f, doc.bandH * 0.035f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + strip), doc.accentColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.030f;
            boolean addr = doc.hasAddressLine;

            // A small logo sits in the top-left corner, centred at 30% of the band height.
            float photoDia = has(logo) ? bandH * 0.38f : 0f;
            if (photoDia > 0f) {
                ImageLayer img = new ImageLayer(logo, photoDia);
                img.shape = 1;
                img.at(pad + photoDia / 2f, band.top + bandH * 0.30f).as("logo", 1);
                out.add(img);
            }
            TextLayer nameT = line(name, bandH * 0.26f, doc.textColor, nativeFontIndex);
            // The name is centred on the canvas, so twice the logo diameter is taken from its
            // budget. That keeps equal room on both sides and the centred name clear of the logo.
            nameT.fitWidth(ctx, doc.canvasW - 2 * pad - (photoDia > 0f ? photoDia * 2f : 0f));
            out.add(nameT.at(doc.canvasW / 2f, band.top + bandH * 0.26f).as("name", 1));

            // The phone is the largest text in this layout and uses the accent colour.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), bandH * 0.30f, doc.accentColor, nativeFontIndex);
            phoneT.fitWidth(ctx, doc.canvasW - 2 * pad);
            out.add(phoneT.at(doc.canvasW / 2f, band.top + bandH * (addr ? 0.53f : 0.58f)).as("phone", 1));

            TextLayer tag = line(tagline, bandH * 0.17f, doc.textColor, nativeFontIndex);
            tag.fitWidth(ctx, doc.canvasW - 2 * pad);
            // The tagline moves up from 85% to 74% when an address joins at 91%.
            out.add(tag.at(doc.canvasW / 2f, band.top + bandH * (addr ? 0.74f : 0.85f)).as("tagline", 1));

            if (addr) {
                TextLayer a = line(address, bandH * 0.15f, Draw.alpha(doc.textColor, 0.85f), nativeFontIndex);
                a.bold = false;
                a.fitWidth(ctx, doc.canvasW - 2 * pad);
                out.add(a.at(doc.canvasW / 2f, band.top + bandH * 0.91f).as("address", 1));
            }
            return out;
        }
    };

    // --------------------------------------------------------------------
    //  RIBBON — an overlay band fading from transparent into bgColor, with
    //  shadowed text over it.
    // --------------------------------------------------------------------
    private static final Template RIBBON = new Template("Ribbon", 0.220f, true) {
        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            // Fade in instead of a hard edge.
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The gradient runs top to bottom: fully transparent at the top, 62% opaque bgColor at
            // 45% down, and 94% at the bottom.
            p.setShader(new LinearGradient(band.left, band.top, band.left, band.bottom,
                    new int[]{Draw.alpha(doc.bgColor, 0f), Draw.alpha(doc.bgColor, 0.62f), Draw.alpha(doc.bgColor, 0.94f)},
                    new float[]{0f, 0.45f, 1f}, Shader.TileMode.CLAMP));
            c.drawRect(band, p);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.035f;
            boolean addr = doc.hasAddressLine;

            // The logo diameter is 36% of the band height, and the logo is centred at 60% of the
            // band.
            float photoDia = has(logo) ? bandH * 0.36f : 0f;
            if (photoDia > 0f) {
                ImageLayer img = new ImageLayer(logo, photoDia);
                img.shape = 1;
                img.at(pad + photoDia / 2f, band.top + bandH * 0.60f).as("logo", 1);
                out.add(img);
            }
            // Text starts after the logo plus 70% of a pad.
            float textLeft = pad + (photoDia > 0f ? photoDia + pad * 0.7f : 0f);
            float textW = doc.canvasW - pad - textLeft;

            TextLayer nameT = line(name, bandH * 0.24f, doc.textColor, nativeFontIndex);
            // Every text layer here is shadowed because the band behind it is only partly opaque.
            nameT.shadow = true;
            nameT.fitWidth(ctx, textW);
            // The name sits at 38% with an address and 45% without; every row is left-aligned at
            // textLeft.
            out.add(nameT.at(textLeft + nameT.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.38f : 0.45f)).as("name", 1));

            TextLayer phoneT = line(bothPhones(phone, doc.phone2), bandH * 0.17f, doc.accentColor, nativeFontIndex);
            phoneT.shadow = true;
            phoneT.fitWidth(ctx, textW);
            out.add(phoneT.at(textLeft + phoneT.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.58f : 0.71f)).as("phone", 1));

            TextLayer tag = line(tagline, bandH * 0.145f, doc.textColor, nativeFontIndex);
            tag.bold = false;
            tag.shadow = true;
            tag.fitWidth(ctx, textW);
            out.add(tag.at(textLeft + tag.contentBounds(ctx).width() / 2f,
                    band.top + bandH * (addr ? 0.74f : 0.88f)).as("tagline", 1));

            if (addr) {
                TextLayer a = line(address, bandH * 0.13f, Draw.alpha(doc.textColor, 0.88f), nativeFontIndex);
                a.bold = false;
                a.shadow = true;
                a.fitWidth(ctx, textW);
                out.add(a.at(textLeft + a.contentBounds(ctx).width() / 2f,
                        band.top + bandH * 0.89f).as("address", 1));
            }
            return out;
        }
    };

    // --------------------------------------------------------------------
    //  LEADER — bgColor2 band with a thin accent rule, logo bottom-left,
    //  name and tagline centred in the remaining width, social row below.
    // --------------------------------------------------------------------
    private static final Template LEADER = new Template("Leader", 0.125f, false) {
        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            Draw.fillRect(c, band, doc.bgColor2);
            // The rule is 1.8% of the band height, at least 2 pixels.
            float s = Math.max(2f, doc.bandH * 0.018f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + s), doc.accentColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.028f;
            // One colour readable on bgColor2 serves all the text and the social row.
            int hi = Draw.onColor(doc.bgColor2);

            // Logo resting on the band's bottom-left corner.
            float logoW = 0f;
            // The logo width is 20.5% of the canvas width times doc.logoScale, so the user's scale
            // enlarges or shrinks it.
            if (has(logo)) logoW = doc.canvasW * 0.205f * doc.logoScale;
            if (logoW > 0f) {
                ImageLayer img = new ImageLayer(logo, logoW);
                img.shape = 0;
                // The layer's height is measured after creation, so the logo's bottom edge sits
                // exactly on band.bottom whatever its aspect ratio.
                float ch = img.contentBounds(ctx).height();
                img.at(pad + logoW / 2f, band.bottom - ch / 2f).as("logo", 1);
                out.add(img);
            }

            // The text column begins at pad plus 92% of the logo width, which is just inside the
            // logo's right edge.
            float left = pad + (logoW > 0f ? logoW * 0.92f : 0f);
            float textW = doc.canvasW - pad - left;
            float cx = left + textW / 2f;

            // This is built with the bare constructor rather than socialFor, so no handles or font
            // are passed. It is created first to learn whether it is empty; its colour is set
            // below only when it is used.
            SocialLayer social = new SocialLayer(doc.showFacebook, doc.showInstagram, bandH * 0.22f);
            boolean noSocial = social.isEmpty();

            // Without a social row, the name and tagline are larger and spread out: the name is
            // 46% high at 33%, the tagline 26% at 74%. With a social row they shrink to 40% at 27%
            // and 22% at 60%, leaving 86% for the social row.
            TextLayer nameT = line(name, bandH * (noSocial ? 0.46f : 0.40f), hi, nativeFontIndex);
            nameT.fitWidth(ctx, textW);
            out.add(nameT.at(cx, band.top + bandH * (noSocial ? 0.33f : 0.27f)).as("name", 1));

            TextLayer tag = line(tagline, bandH * (noSocial ? 0.26f : 0.22f), hi, nativeFontIndex);
            tag.fitWidth(ctx, textW);
            out.add(tag.at(cx, band.top + bandH * (noSocial ? 0.74f : 0.60f)).as("tagline", 1));

            if (!noSocial) {
                social.color = hi;
                out.add(social.at(cx, band.top + bandH * 0.86f).as("social", 1));
            }
            return out;
        }

        // Only the name, tagline and social roles exist in this layout, so only they are
        // recoloured.
        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer tag = doc.roleText("tagline");
            if (name != null) name.color = hi;
            if (tag != null) tag.color = hi;
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = hi;
        }
    };

    // --------------------------------------------------------------------
    //  BRAND — a round logo on a white backing to the LEFT of the details,
    //  labelled phone and address rows, social block on the right.
    // --------------------------------------------------------------------
    private static final Template BRAND = new Template("Brand", 0.145f, false) {
        // addressText prints this label before the address, and addressValue removes it again
        // through stripAddressLabel.
        private static final String ADDRESS_LABEL = "पत्ता :- ";
        // phoneText prints this label before the phone, and phoneValue removes its trimmed form.
        private static final String PHONE_LABEL = "मो. नं:- ";

        @Override public String phoneText(String phone) {
            // A blank phone prints nothing rather than a bare label.
            return has(phone) ? PHONE_LABEL + phone.trim() : "";
        }
        @Override public String phoneValue(String phone) {
            if (phone == null) return "";
            String p = phone.trim();
            // Strip the printed label before taking the first number.
            if (p.startsWith(PHONE_LABEL.trim())) p = p.substring(PHONE_LABEL.trim().length()).trim();
            // The labelled, joined text is then cut at the first join, so only the first number
            // comes back.
            return firstPhone(p);
        }
        @Override public String addressText(String address) {
            // Any existing label is removed first, so feeding a printed line back in does not
            // double the label.
            String a = stripAddressLabel(address);
            return has(a) ? ADDRESS_LABEL + a : "";
        }
        @Override public String addressValue(String address) { return stripAddressLabel(address); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            Draw.fillRect(c, band, doc.bgColor2);
            float s = Math.max(2f, doc.bandH * 0.018f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + s), doc.accentColor);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.030f;
            int hi = Draw.onColor(doc.bgColor2);

            float logoDia = 0f;
            if (has(logo)) {
                // The diameter is 95% of the band height times logoScale; the logo gets a white
                // backing and an accent ring.
                logoDia = bandH * 0.95f * doc.logoScale;
                ImageLayer img = new ImageLayer(logo, logoDia);
                img.shape = 1;
                img.backingColor = 0xFFFFFFFF;
                img.ringColor = doc.accentColor;
                float half = logoDia / 2f;
                // The centre sits at 46% of the band, lifted when a large logo would reach within
                // 4% of the bottom. With bandH 200 and logoScale 1 this gives min(92, 97) = 92.
                // With logoScale 1.2 the diameter is 228 and half is 114, giving min(92, 78) = 78.
                img.at(pad + half, band.top + Math.min(bandH * 0.46f, bandH - half - bandH * 0.04f))
                        .as("logo", 1);
                out.add(img);
            }

            // Text begins after the logo plus 90% of a pad.
            float textLeft = pad + (logoDia > 0f ? logoDia + pad * 0.9f : 0f);
            float textW = doc.canvasW - pad - textLeft;

            // The social block is built before the rows so that its presence can narrow the text
            // width.
            SocialLayer social = socialFor(doc, bandH * 0.15f, nativeFontIndex, hi);
            boolean noSocial = social.isEmpty();
            // Leave room on the right for the social block.
            if (!noSocial) textW -= bandH * 0.42f;

            // phoneText here is this layout's override, so the row carries the phone label; a
            // blank result drops the row entirely.
            String phoneRow = phoneText(bothPhones(phone, doc.phone2));
            String addressRow = addressText(address);
            // The name always takes one row, and the phone and address add one each when
            // non-blank. rows is therefore 1 to 3, spread over the whole band by rowCentres.
            int rows = (has(phoneRow) ? 1 : 0) + 1 + (has(addressRow) ? 1 : 0);
            float[] row = rowCentres(band.top, bandH, rows);

            // With three rows the name gets a smaller size.
            TextLayer nameT = line(name, bandH * (rows > 2 ? 0.38f : 0.44f), hi, nativeFontIndex);
            // Three rows give the name 38% of the band height instead of 44%.
            nameT.fitWidth(ctx, textW);
            // The name is centred in the text column, while the phone and address below it are
            // left-aligned.
            out.add(nameT.at(textLeft + textW / 2f, row[0]).as("name", 1));

            // next is the address's row index: 2 after a phone row, 1 without one.
            int next;
            if (has(phoneRow)) {
                TextLayer phoneT = line(phoneRow, bandH * 0.17f, hi, nativeFontIndex);
                phoneT.bold = false;
                phoneT.fitWidth(ctx, textW);
                out.add(phoneT.at(textLeft + phoneT.contentBounds(ctx).width() / 2f, row[1]).as("phone", 1));
                next = 2;
            } else {
                next = 1;
            }
            if (has(addressRow)) {
                TextLayer a = line(addressRow, bandH * 0.17f, hi, nativeFontIndex);
                a.bold = false;
                a.fitWidth(ctx, textW);
                out.add(a.at(textLeft + a.contentBounds(ctx).width() / 2f, row[next]).as("address", 1));
            }

            if (!noSocial) {
                social.color = hi;
                // The social block sits near the right edge at 72% of the band height, in the
                // width reserved above.
                out.add(social.at(doc.canvasW - pad - bandH * 0.16f, band.top + bandH * 0.72f).as("social", 1));
            }
            return out;
        }

        // The address flag is ignored, so this band never grows by ADDRESS_EXTRA; the address
        // takes one of the existing rows instead.
        @Override public float bandRatio(boolean hasAddressLine) { return super.bandRatio(false); }

        // All text uses the colour readable on bgColor2, and the logo ring follows the accent.
        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            if (name != null) name.color = hi;
            if (phone != null) phone.color = hi;
            if (address != null) address.color = hi;
            ImageLayer logo = doc.roleImage("logo");
            if (logo != null) logo.ringColor = doc.accentColor;
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = hi;
        }
    };

    // --------------------------------------------------------------------
    //  SHOP_DIAGONAL — a bgColor2 slab with a slanted accent field on the
    //  right, a phone pill above it and name + address on the left.
    // --------------------------------------------------------------------
    private static final Template SHOP_DIAGONAL = new Template("Shop Diagonal", 0.190f, false) {
        @Override public String phoneText(String phone) { return phone == null ? "" : phone.trim(); }
        @Override public String phoneValue(String phone) { return firstPhone(phone); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            float h = doc.bandH;
            // The slab starts 30% down the band; drawArt paints nothing in the strip above it.
            float top = band.top + h * 0.30f;
            Draw.fillRect(c, new RectF(band.left, top, band.right, band.bottom), doc.bgColor2);
            // The accent field's left edge slants. With canvasW 1000 and bandH 200, split is 620
            // and teeth 84, so the edge runs from x 704 at the slab top to x 536 at the band
            // bottom.
            float teeth = h * 0.42f;
            float split = doc.canvasW * 0.62f;
            fillPath(c, doc.accentColor,
                    split + teeth, top,
                    band.right, top,
                    band.right, band.bottom,
                    split - teeth, band.bottom);
            // Small bgColor triangle in the bottom-left corner.
            fillPath(c, doc.bgColor,
                    band.left, band.bottom,
                    band.left, band.bottom - h * 0.26f,
                    doc.canvasW * 0.30f, band.bottom);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float h = doc.bandH;
            float pad = doc.canvasW * 0.035f;
            int hi = Draw.onColor(doc.bgColor2);
            // nameH serves both as the name's font size and as the offset of the slab top,
            // matching the 30% used in drawArt.
            float nameH = h * 0.30f;
            float top = band.top + nameH;

            // The phone is centred at 42% of the canvas and 16% of the band, in the unpainted
            // strip above the slab. Its bgColor2 pill supplies the backing there.
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), h * 0.24f, hi, nativeFontIndex);
            phoneT.fitWidth(ctx, doc.canvasW * 0.6f);
            phoneT.pill = true;
            phoneT.pillColor = doc.bgColor2;
            out.add(phoneT.at(doc.canvasW * 0.42f, band.top + h * 0.16f).as("phone", 1));

            // The name and address share a column from pad to 58% of the canvas, centred at cx.
            float split = doc.canvasW * 0.58f;
            TextLayer nameT = line(name, nameH, hi, nativeFontIndex);
            float textW = split - pad;
            nameT.fitWidth(ctx, textW);
            float cx = pad + textW / 2f;
            out.add(nameT.at(cx, top + h * 0.28f).as("name", 1));

            TextLayer adT = line(address, h * 0.145f, hi, nativeFontIndex);
            adT.bold = false;
            adT.fitWidth(ctx, textW);
            out.add(adT.at(cx, top + h * 0.55f).as("address", 1));

            // The social text uses a colour readable on the accent, because it sits at 81% of the
            // canvas over the accent field.
            SocialLayer social = socialFor(doc, h * 0.20f, nativeFontIndex, Draw.onColor(doc.accentColor));
            if (!social.isEmpty()) {
                out.add(social.at(doc.canvasW * 0.81f, top + h * 0.35f).as("social", 1));
            }
            return out;
        }

        // The phone pill is reset to bgColor2 so it follows palette changes, and the social colour
        // follows the accent as in buildLayers.
        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            if (name != null) name.color = hi;
            if (address != null) address.color = hi;
            if (phone != null) {
                phone.color = hi;
                phone.pillColor = doc.bgColor2;
            }
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = Draw.onColor(doc.accentColor);
        }
    };

    // --------------------------------------------------------------------
    //  SHOP_PLATE — a bgColor2 name plate with an accent outline, the phone
    //  and social row below it, and the address at the bottom.
    // --------------------------------------------------------------------
    private static final Template SHOP_PLATE = new Template("Shop Plate", 0.215f, false) {
        @Override public String phoneText(String phone) { return phone == null ? "" : phone.trim(); }
        @Override public String phoneValue(String phone) { return firstPhone(phone); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            float h = doc.bandH;
            Draw.fillRect(c, band, doc.bgColor);
            float strip = Math.max(2f, h * 0.03f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + strip), doc.accentColor);

            float pad = doc.canvasW * 0.035f;
            // The plate is inset by 2.2 pads and spans 13% to 44% of the band. Its accent outline
            // is 1.8% of the band height, at least 2 pixels.
            float inset = pad * 2.2f;
            pill(c, new RectF(inset, band.top + h * 0.13f, doc.canvasW - inset, band.top + h * 0.44f),
                    doc.bgColor2, doc.accentColor, Math.max(2f, h * 0.018f));
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float h = doc.bandH;
            // Padding here is 4.5% of the canvas width, wider than the 3.5% used in drawArt to
            // place the plate.
            float pad = doc.canvasW * 0.045f;
            int hi = Draw.onColor(doc.bgColor);

            // The name sits on the plate, drawn in bgColor2.
            TextLayer nameT = line(name, h * 0.22f, Draw.onColor(doc.bgColor2), nativeFontIndex);
            // The budget is the canvas less three pads. The name is centred at 28.5%, the middle
            // of the plate's 13% to 44% span.
            nameT.fitWidth(ctx, doc.canvasW - 3f * pad);
            out.add(nameT.at(doc.canvasW / 2f, band.top + h * 0.285f).as("name", 1));

            // The social block is built first so its presence decides the phone's width and
            // placement.
            SocialLayer social = socialFor(doc, h * 0.155f, nativeFontIndex, hi);
            boolean noSocial = social.isEmpty();

            TextLayer phoneT = line(bothPhones(phone, doc.phone2), h * 0.165f, hi, nativeFontIndex);
            // Without social, the phone may span the inner width and is centred. With social, the
            // phone gets 52% of the canvas and is left-aligned, and the social block is
            // right-aligned on the same row at 63%.
            phoneT.fitWidth(ctx, noSocial ? doc.canvasW - 2f * pad : doc.canvasW * 0.52f);
            float phoneW = phoneT.contentBounds(ctx).width();
            float rowY = band.top + h * 0.63f;
            out.add(phoneT.at(noSocial ? doc.canvasW / 2f : pad + phoneW / 2f, rowY).as("phone", 1));
            if (!noSocial) {
                float socW = social.contentBounds(ctx).width();
                out.add(social.at(doc.canvasW - pad - socW / 2f, rowY).as("social", 1));
            }

            // The address is centred at 86% of the band, on bgColor.
            TextLayer addr = line(address, h * 0.135f, hi, nativeFontIndex);
            addr.fitWidth(ctx, doc.canvasW - 2f * pad);
            out.add(addr.at(doc.canvasW / 2f, band.top + h * 0.86f).as("address", 1));
            return out;
        }

        @Override public void applyColors(PosterDoc doc) {
            // The name sits on the plate (bgColor2), the rest on bgColor.
            int hi = Draw.onColor(doc.bgColor);
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            if (name != null) name.color = Draw.onColor(doc.bgColor2);
            if (phone != null) phone.color = hi;
            if (address != null) address.color = hi;
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = hi;
        }
    };

    // --------------------------------------------------------------------
    //  SHOP_SLANT — an accent band with a slanted bgColor wedge on the left
    //  and two slanted bgColor2 strips carrying the text.
    // --------------------------------------------------------------------
    private static final Template SHOP_SLANT = new Template("Shop Slant", 0.215f, false) {
        @Override public String phoneText(String phone) { return phone == null ? "" : phone.trim(); }
        @Override public String phoneValue(String phone) { return firstPhone(phone); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            float h = doc.bandH;
            // slant sets the horizontal offsets of the strips' angled ends, and edge leaves a 5%
            // band of height above the accent fill.
            float slant = h * 0.20f;
            float edge = h * 0.05f;
            Draw.fillRect(c, new RectF(band.left, band.top + edge, band.right, band.bottom), doc.accentColor);
            // The bgColor wedge's right edge runs from 34% of the canvas at the top to 26% at the
            // bottom.
            fillPath(c, doc.bgColor,
                    band.left, band.top + edge,
                    doc.canvasW * 0.34f, band.top + edge,
                    doc.canvasW * 0.26f, band.bottom,
                    band.left, band.bottom);
            // Upper strip under the name.
            float upperTop = band.top + h * 0.06f;
            // The upper strip spans 6% to 42% of the band height, and the name is centred at 24%,
            // its middle.
            float upperBottom = band.top + h * 0.42f;
            fillPath(c, doc.bgColor2,
                    slant, upperTop,
                    doc.canvasW - slant * 0.2f, upperTop,
                    doc.canvasW - slant * 1.2f, upperBottom,
                    0f, upperBottom);
            // Lower strip under the address and phone row.
            float lowerTop = band.top + h * 0.47f;
            // The lower strip runs from 47% to the band bottom and holds the address at 61.5% and
            // the phone row at 83%.
            fillPath(c, doc.bgColor2,
                    slant * 0.8f, lowerTop,
                    doc.canvasW, lowerTop,
                    doc.canvasW - slant, band.bottom,
                    0f, band.bottom);
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float h = doc.bandH;
            // Padding here is 5.5% of the canvas width, the widest of these layouts, applied to
            // every text budget.
            float pad = doc.canvasW * 0.055f;
            int hi = Draw.onColor(doc.bgColor2);

            TextLayer nameT = line(name, h * 0.22f, hi, nativeFontIndex);
            nameT.fitWidth(ctx, doc.canvasW - 2f * pad);
            out.add(nameT.at(doc.canvasW / 2f, band.top + h * 0.24f).as("name", 1));

            TextLayer addrT = line(address, h * 0.135f, hi, nativeFontIndex);
            addrT.fitWidth(ctx, doc.canvasW - 2f * pad);
            out.add(addrT.at(doc.canvasW / 2f, band.top + h * 0.615f).as("address", 1));

            SocialLayer social = socialFor(doc, h * 0.145f, nativeFontIndex, hi);
            boolean noSocial = social.isEmpty();
            TextLayer phoneT = line(bothPhones(phone, doc.phone2), h * 0.155f, hi, nativeFontIndex);
            // The phone gets 48% of the canvas when social shares its row; otherwise it gets the
            // full inner width and is centred.
            phoneT.fitWidth(ctx, noSocial ? doc.canvasW - 2f * pad : doc.canvasW * 0.48f);
            float phoneW = phoneT.contentBounds(ctx).width();
            float rowY = band.top + h * 0.83f;
            out.add(phoneT.at(noSocial ? doc.canvasW / 2f : pad + phoneW / 2f, rowY).as("phone", 1));
            if (!noSocial) {
                float socW = social.contentBounds(ctx).width();
                out.add(social.at(doc.canvasW - pad - socW / 2f, rowY).as("social", 1));
            }
            return out;
        }

        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            if (name != null) name.color = hi;
            if (phone != null) phone.color = hi;
            if (address != null) address.color = hi;
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = hi;
        }
    };

    // --------------------------------------------------------------------
    //  LEADER_PARTY — bgColor2 band under a double accent rule, a badge on
    //  the left, the logo bottom-right, and name / tagline / address rows
    //  centred between them.
    // --------------------------------------------------------------------
    private static final Template LEADER_PARTY = new Template("Leader Party", 0.15f, false) {
        // This layout prints the address trimmed and without a label; buildLayers uses it as its
        // third line.
        @Override public String addressText(String address) { return address == null ? "" : address.trim(); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            Draw.fillRect(c, band, doc.bgColor2);
            // The main rule is 2.2% of the band height, at least 2 pixels. A second rule at 45%
            // alpha runs from 1.8 to 2.4 times that thickness below the top.
            float s = Math.max(2f, doc.bandH * 0.022f);
            Draw.fillRect(c, new RectF(band.left, band.top, band.right, band.top + s), doc.accentColor);
            Draw.fillRect(c, new RectF(band.left, band.top + s * 1.8f, band.right, band.top + s * 2.4f),
                    Draw.alpha(doc.accentColor, 0.45f));
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.028f;
            int hi = Draw.onColor(doc.bgColor2);

            float badgeDia = 0f;
            // The badge image comes from doc.badgePath rather than a parameter. It is 78% of the
            // band height, centred at 52%, and carries its own "badge" role.
            if (has(doc.badgePath)) {
                badgeDia = bandH * 0.78f;
                ImageLayer badge = new ImageLayer(doc.badgePath, badgeDia);
                badge.shape = 0;
                badge.at(pad + badgeDia / 2f, band.top + bandH * 0.52f).as("badge", 1);
                out.add(badge);
            }

            // Logo resting on the band's bottom-right corner.
            float logoDia = 0f;
            if (has(logo)) {
                // The logo width is 26% of the canvas times logoScale. Its measured height rests
                // it on band.bottom at the right edge.
                logoDia = doc.canvasW * 0.26f * doc.logoScale;
                ImageLayer img = new ImageLayer(logo, logoDia);
                img.shape = 0;
                float ch = img.contentBounds(ctx).height();
                img.at(doc.canvasW - pad - logoDia / 2f, band.bottom - ch / 2f).as("logo", 1);
                out.add(img);
            }

            float left = pad + (badgeDia > 0f ? badgeDia + pad * 0.8f : 0f);
            // The text column ends 72% of the logo width in from the right pad, so it overlaps the
            // logo's inner 28%.
            float rightPad = logoDia > 0f ? pad + logoDia * 0.72f : pad;
            float textW = doc.canvasW - left - rightPad;
            float cx = left + textW / 2f;

            String addressRow = addressText(address);
            // The name always takes a row; the tagline and the address line add one each when
            // non-blank.
            int rows = (has(tagline) ? 1 : 0) + 1 + (has(addressRow) ? 1 : 0);
            // Rows fill the band below its top 6%, where the rules sit. With three rows and bandH
            // 200, the region starts 12 down with height 188 and step 47, giving centres 59, 106
            // and 153 from band.top.
            float[] row = rowCentres(band.top + bandH * 0.06f, bandH * 0.94f, rows);
            int at = 0;
            // at advances past each placed row, so the address line takes the next free centre.
            float nameCy = row[at++];

            // The name drops from 38% to 31% of the band height when three rows share it.
            TextLayer nameT = line(name, bandH * (rows > 2 ? 0.31f : 0.38f), hi, nativeFontIndex);
            nameT.fitWidth(ctx, textW);
            out.add(nameT.at(cx, nameCy).as("name", 1));

            if (has(tagline)) {
                TextLayer t = line(tagline, bandH * 0.17f, hi, nativeFontIndex);
                t.fitWidth(ctx, textW);
                out.add(t.at(cx, row[at++]).as("tagline", 1));
            }
            if (has(addressRow)) {
                TextLayer a = line(addressRow, bandH * 0.17f, hi, nativeFontIndex);
                a.fitWidth(ctx, textW);
                out.add(a.at(cx, row[at]).as("address", 1));
            }

            return out;
        }

        // The address flag is ignored, keeping the band at its base 0.15 share.
        @Override public float bandRatio(boolean hasAddressLine) { return super.bandRatio(false); }

        // The badge and logo are left unchanged; only the three text roles are recoloured.
        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer tag = doc.roleText("tagline");
            TextLayer address = doc.roleText("address");
            if (name != null) name.color = hi;
            if (tag != null) tag.color = hi;
            if (address != null) address.color = hi;
        }
    };

    // --------------------------------------------------------------------
    //  SHOP_GOLD — an accent name pill across the band's top edge, then
    //  tagline, labelled address and a phone + social row on bgColor2.
    // --------------------------------------------------------------------
    private static final Template SHOP_GOLD = new Template("Shop Gold", 0.235f, false) {
        private static final String ADDRESS_LABEL = "पत्ता :- ";

        @Override public String phoneText(String phone) { return phone == null ? "" : phone.trim(); }
        @Override public String phoneValue(String phone) { return firstPhone(phone); }
        @Override public String addressText(String address) {
            String a = stripAddressLabel(address);
            return has(a) ? ADDRESS_LABEL + a : "";
        }
        @Override public String addressValue(String address) { return stripAddressLabel(address); }

        @Override public void drawArt(Canvas c, PosterDoc doc, RenderCtx ctx) {
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            Draw.fillRect(c, band, doc.bgColor2);
            float pad = doc.canvasW * 0.045f;
            // The accent pill rises 8% of the band height above band.top and reaches 30% below it.
            // Its outline is white at 90% alpha, 2.2% of the band height and at least 2 pixels
            // thick.
            pill(c, new RectF(pad, band.top - bandH * 0.08f, doc.canvasW - pad, band.top + bandH * 0.30f),
                    doc.accentColor, Draw.alpha(0xFFFFFFFF, 0.9f), Math.max(2f, bandH * 0.022f));
        }

        @Override public List<Layer> buildLayers(RenderCtx ctx, PosterDoc doc, String name,
                                                 String phone, String address, String tagline,
                                                 String logo, int nativeFontIndex) {
            List<Layer> out = new ArrayList<>();
            RectF band = doc.bandRect();
            float bandH = doc.bandH;
            float pad = doc.canvasW * 0.045f;
            int hi = Draw.onColor(doc.bgColor2);

            // The name uses a colour readable on the accent pill and is centred at 9% of the band,
            // inside the pill.
            TextLayer nameT = line(name, bandH * 0.20f, Draw.onColor(doc.accentColor), nativeFontIndex);
            nameT.fitWidth(ctx, doc.canvasW - 3f * pad);
            out.add(nameT.at(doc.canvasW / 2f, band.top + bandH * 0.09f).as("name", 1));

            // Rows fill the band from 32% down. The count covers the tagline and address when
            // present plus the phone row, which always comes last.
            String addressRow = addressText(address);
            float[] row = rowCentres(band.top + bandH * 0.32f, bandH * 0.68f,
                    (has(tagline) ? 1 : 0) + 1 + (has(addressRow) ? 1 : 0));
            // next tracks the first unused row: 0, 1 or 2.
            int next;
            if (has(tagline)) {
                TextLayer t = line(tagline, bandH * 0.145f, hi, nativeFontIndex);
                t.fitWidth(ctx, doc.canvasW - 2f * pad);
                out.add(t.at(doc.canvasW / 2f, row[0]).as("tagline", 1));
                next = 1;
            } else {
                next = 0;
            }
            if (has(addressRow)) {
                TextLayer a = line(addressRow, bandH * 0.135f, hi, nativeFontIndex);
                a.bold = false;
                a.fitWidth(ctx, doc.canvasW - 2f * pad);
                out.add(a.at(doc.canvasW / 2f, row[next]).as("address", 1));
                // After the address, next points at the phone row.
                next++;
            }

            // Phone and social share the last row; the social block takes at most 45%.
            SocialLayer social = socialFor(doc, bandH * 0.16f, nativeFontIndex, hi);
            boolean noSocial = social.isEmpty();
            float innerW = doc.canvasW - 2f * pad;
            float socW = noSocial ? 0f : social.contentBounds(ctx).width();
            // Example: with canvasW 1000 and pad 45, innerW is 910, so the social width used for
            // placement and for the phone budget is capped at 409.5.
            if (socW > innerW * 0.45f) socW = innerW * 0.45f;
            float gap = noSocial ? 0f : pad;

            TextLayer phoneT = line(bothPhones(phone, doc.phone2), bandH * 0.165f, hi, nativeFontIndex);
            // The phone's budget is what remains after the capped social width and a pad-wide gap.
            phoneT.fitWidth(ctx, innerW - socW - gap);
            float phoneW = phoneT.contentBounds(ctx).width();
            out.add(phoneT.at(noSocial ? doc.canvasW / 2f : pad + phoneW / 2f, row[next]).as("phone", 1));
            if (!noSocial) {
                out.add(social.at(doc.canvasW - pad - socW / 2f, row[next]).as("social", 1));
            }
            return out;
        }

        // Keeps the base rule: an address adds ADDRESS_EXTRA, so 0.235 becomes 0.280.
        @Override public float bandRatio(boolean hasAddressLine) { return super.bandRatio(hasAddressLine); }

        @Override public void applyColors(PosterDoc doc) {
            int hi = Draw.onColor(doc.bgColor2);
            TextLayer name = doc.roleText("name");
            TextLayer phone = doc.roleText("phone");
            TextLayer address = doc.roleText("address");
            TextLayer tagline = doc.roleText("tagline");
            // The name sits on the accent pill, while the phone, address, tagline and social sit
            // on bgColor2.
            if (name != null) name.color = Draw.onColor(doc.accentColor);
            if (phone != null) phone.color = hi;
            if (address != null) address.color = hi;
            if (tagline != null) tagline.color = hi;
            Layer s = doc.role("social");
            if (s instanceof SocialLayer) ((SocialLayer) s).color = hi;
        }
    };

    // --------------------------------------------------------------------
    /** Fills the closed polygon given as x, y pairs. */
    private static void fillPath(Canvas c, int color, float... xy) {
        // xy must hold x, y pairs starting with the first vertex. Each later pair adds an edge,
        // and close joins the last vertex back to the first.
        Path p = new Path();
        p.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) p.lineTo(xy[i], xy[i + 1]);
        p.close();
        // Anti-aliasing smooths the slanted edges these polygons create.
        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt.setColor(color);
        c.drawPath(p, pt);
    }

    /** A fully rounded box, optionally outlined with {@code ring}. */
    private static void pill(Canvas c, RectF box, int fill, int ring, float border) {
        // A radius of half the height makes both ends full semicircles.
        float r = box.height() / 2f;
        Draw.fillRound(c, box, r, fill);
        // A ring of 0, which is fully transparent as an Android colour int, or a non-positive
        // border skips the outline.
        if (ring != 0 && border > 0f) {
            Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
            pt.setStyle(Paint.Style.STROKE);
            pt.setStrokeWidth(border);
            pt.setColor(ring);
            // Android centres a stroke on the shape's edge, so half the border falls outside the
            // fill.
            c.drawRoundRect(box, r, r, pt);
        }
    }

    /** A social layer carrying the doc's handles, font and colour. */
    private static SocialLayer socialFor(PosterDoc doc, float fontPx, int fontIndex, int color) {
        // Unlike the bare constructor LEADER uses, this also passes the Facebook and Instagram
        // handles from doc.
        SocialLayer s = new SocialLayer(doc.showFacebook, doc.showInstagram, fontPx);
        s.handles(doc.facebookHandle, doc.instagramHandle);
        s.fontIndex = fontIndex;
        s.color = color;
        return s;
    }

    /** Template indices in picker order: the kind's own families first, then the rest. */
    public static int[] orderFor(int kind) {
        // Kind 1 puts LEADER_PARTY and LEADER first; every other kind leads with the five shop
        // layouts, giving 12, 9, 8, 10, 7 and then the rest.
        int[] brand = kind == 1
                ? new int[]{indexOf(LEADER_PARTY), indexOf(LEADER)}
                : new int[]{indexOf(SHOP_GOLD), indexOf(SHOP_PLATE), indexOf(SHOP_DIAGONAL),
                        indexOf(SHOP_SLANT), indexOf(BRAND)};
        int[] out = new int[ALL.length];
        // used marks the indices already placed, so each index appears exactly once.
        boolean[] used = new boolean[ALL.length];
        int i = 0;
        for (int idx : brand) {
            out[i++] = idx;
            used[idx] = true;
        }
        // The remaining indices follow in ALL order, so the result is a permutation of every
        // index. Kind 1 gives 11, 6, 0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 12.
        for (int k = 0; k < ALL.length; k++) if (!used[k]) out[i++] = k;
        return out;
    }

    /** The template a kind opens on. */
    public static int defaultFor(int kind) {
        // Kind 1 opens on LEADER_PARTY, index 11; any other kind opens on SHOP_GOLD, index 12.
        return indexOf(kind == 1 ? LEADER_PARTY : SHOP_GOLD);
    }

    private static int indexOf(Template t) {
        // The comparison is by identity; a template not in ALL maps to 0, which is CLASSIC.
        for (int i = 0; i < ALL.length; i++) if (ALL[i] == t) return i;
        return 0;
    }

    /**
     * Declared after all the template fields, so static initialisation has set each one before the
     * array reads it. The order here fixes every public index.
     */
    private static final Template[] ALL = {
            CLASSIC, GRADIENT, CARD, SPLIT, CENTERED, RIBBON, LEADER, BRAND,
            SHOP_DIAGONAL, SHOP_PLATE, SHOP_SLANT, LEADER_PARTY, SHOP_GOLD};

    public static int count() { return ALL.length; }

    public static Template get(int index) {
        // An out-of-range index falls back to CLASSIC instead of throwing.
        return (index < 0 || index >= ALL.length) ? ALL[0] : ALL[index];
    }
}
