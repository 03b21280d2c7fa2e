/*
 * Checks the poster templates and layer classes with real text measuring and real bitmaps. The doc
 * helper builds a 1080 x 1080 PosterDoc with a long shop name and a phone. With full set it also
 * fills every optional field, reusing one image path for the logo and the badge. The tests then
 * check that every template keeps its layers near the bottom band, and they check the band ratios
 * and the template order for each kind. They also cover the phone and address text helpers, and
 * how text, image and social layers measure, copy and draw.
 */
package com.pelrito.pelrito.poster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * NATIVE mode runs Android's real graphics code, which the PNG writing, the text-width checks and
 * the pixel-alpha check depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One render context serves every test, built from the test application.
     */
    private final RenderCtx ctx = new RenderCtx(app);

    /**
     * Writes a blank ARGB_8888 PNG of w x h to the app's files directory and returns its path; the
     * file name comes from the size alone, so a second call with the same size overwrites the
     * first file.
     */
    private String image(int w, int h) throws IOException {
        File f = new File(app.getFilesDir(), "img" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Bare docs carry only the name and first phone; full docs add a second phone, address,
     * tagline, logo, badge and both social marks, so a template's optional layers get built.
     */
    private PosterDoc doc(int template, boolean full, String logo) {
        PosterDoc d = new PosterDoc(1080, 1080);
        d.template = template;
        d.name = "Shree Ganesh Kirana and General Stores";
        d.phone = "9876543210";
        if (full) {
            d.phone2 = "9123456780";
            d.address = "Shop 4, Main Road, Pune";
            d.tagline = "Fresh groceries every day";
            d.logoPath = logo;
            d.badgePath = logo;
            d.showFacebook = d.showInstagram = true;
        }
        return d.build(ctx);
    }

    @Test public void everyTemplateBuildsItsLayersInsideTheCanvas() throws IOException {
        String logo = image(300, 200);
        for (int t = 0; t < Templates.count(); t++) {
            for (boolean full : new boolean[]{false, true}) {
                PosterDoc d = doc(t, full, logo);
                String where = Templates.get(t).label + (full ? " full" : " bare");
                assertNotNull(where + " name", d.roleText("name"));
                // The band must be positive and under half the height, so under 540 px here.
                assertTrue(where + " band", d.bandH > 0 && d.bandH < d.canvasH / 2f);
                // A text box's line spacing may reach a little past the edge; its glyphs do not.
                float slack = d.canvasH * 0.01f;
                for (Layer l : d.layers) {
                    RectF b = l.bounds(ctx);
                    assertTrue(where + " " + l.role + " " + b, b.left >= -slack && b.top >= d.canvasH - d.bandH - d.canvasW * 0.3f
                            && b.right <= d.canvasW + slack && b.bottom <= d.canvasH + slack);
                }
                // The rendered band bitmap is bandH rounded, for example 151.2 becomes 151 rows.
                Bitmap band = d.renderBand(ctx);
                assertEquals(Math.round(d.bandH), band.getHeight());
            }
        }
    }

    /**
     * defaultFor(0) is template 12, as the order test shows; with the second background colour set
     * to opaque white, both the phone and tagline layers must take the contrasting colour
     * Draw.onColor gives for it.
     */
    @Test public void shopGoldRecoloursItsTaglineWithThePalette() {
        PosterDoc d = doc(Templates.defaultFor(0), true, "");
        d.bgColor2 = 0xFFFFFFFF;
        // Re-runs the template's colouring on the layers build already made, so they pick up the
        // changed second colour.
        Templates.get(d.template).applyColors(d);
        assertEquals(Draw.onColor(d.bgColor2), d.roleText("phone").color);
        assertEquals(Draw.onColor(d.bgColor2), d.roleText("tagline").color);
    }

    @Test public void addressGrowsTheBandExceptWhereALayoutSaysNot() {
        PosterDoc bare = doc(0, false, ""), full = doc(0, true, "");
        assertEquals(1080 * 0.140f, bare.bandH, 0.01f);
        assertEquals(1080 * 0.185f, full.bandH, 0.01f);
        // Position 4 of kind 0's order is template 7, whose band ratio must not change when an
        // address is present.
        int brand = Templates.orderFor(0)[4];
        assertEquals("Brand", Templates.get(brand).label);
        assertEquals(Templates.get(brand).bandRatio(false), Templates.get(brand).bandRatio(true), 0f);
    }

    @Test public void orderAndDefaultFollowTheKind() {
        // Each order lists all 13 templates once, and each default is the first entry of its
        // kind's order.
        assertArrayEquals(new int[]{12, 9, 8, 10, 7, 0, 1, 2, 3, 4, 5, 6, 11}, Templates.orderFor(0));
        assertArrayEquals(new int[]{11, 6, 0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 12}, Templates.orderFor(1));
        assertEquals(12, Templates.defaultFor(0));
        assertEquals(11, Templates.defaultFor(1));
        assertEquals(13, Templates.count());
        // Out-of-range indices on either side fall back to the very same template 0 object.
        assertTrue(Templates.get(-1) == Templates.get(0) && Templates.get(13) == Templates.get(0));
    }

    @Test public void phoneAndAddressHelpers() {
        // bareNumber drops the leading label and keeps only the first number before " / "; null
        // gives "".
        assertEquals("9876543210", Templates.bareNumber("Call-9876543210"));
        assertEquals("111", Templates.bareNumber(" Call-111 / 222 "));
        assertEquals("", Templates.bareNumber(null));
        // bothPhones keeps the first number of the first argument, trims both parts and drops
        // blank ones, joining what is left with " / ".
        assertEquals("111 / 333", Templates.bothPhones("111 / 222", "333"));
        assertEquals("333", Templates.bothPhones(" ", " 333 "));
        assertEquals("", Templates.bothPhones(null, null));
        assertEquals("Main Road", Templates.stripAddressLabel("पत्ता :- Main Road"));
        // Only one leading label is removed, so a repeated word stays in the value.
        assertEquals("Address X", Templates.stripAddressLabel("Address Address X"));
        assertEquals("x", Templates.phoneLine(" x "));
        // Template 7 is Brand; its wrapped phone and address text must unwrap to the bare value,
        // and wrapping the address twice must still unwrap to the plain address.
        Templates.Template brand = Templates.get(7);
        assertEquals("", brand.phoneText(" "));
        assertEquals("111", brand.phoneValue(brand.phoneText("111 / 222")));
        assertEquals("Main Road", brand.addressValue(brand.addressText(brand.addressText("Main Road"))));
        // The span from 100 to 160 is split into n + 1 equal gaps: 2 rows sit at 100 + 20 and 100
        // + 40, and 0 rows give the single middle point 130.
        assertArrayEquals(new float[]{120, 140}, Templates.rowCentres(100, 60, 2), 0.001f);
        assertArrayEquals(new float[]{130}, Templates.rowCentres(100, 60, 0), 0.001f);
    }

    @Test public void textLayerFitsPadsAPillAndCopies() {
        TextLayer t = new TextLayer("A fairly long line of poster text", 48, 0xFFFFFFFF);
        float w = t.contentBounds(ctx).width();
        // fitWidth shrinks the size until the measured width is within 2 px of the target, and a
        // wider target never grows it back.
        t.fitWidth(ctx, w / 2f);
        assertEquals(w / 2f, t.contentBounds(ctx).width(), 2f);
        float small = t.size;
        t.fitWidth(ctx, 10000);
        assertEquals(small, t.size, 0f);

        TextLayer pill = new TextLayer("Hi", 40, 0xFF000000);
        RectF plain = pill.contentBounds(ctx);
        pill.pill = true;
        RectF padded = pill.contentBounds(ctx);
        // At size 40 the pill swaps the text's own 4 px side inset for 22 px of padding on each
        // side, adding 36 px in width and 22.4 px in height, and stays centred on the layer's x.
        assertEquals(plain.width() - 2 * 40 * 0.10f + 2 * 40 * 0.55f, padded.width(), 0.01f);
        assertEquals(plain.height() + 2 * 40 * 0.28f, padded.height(), 0.01f);
        assertEquals(0f, padded.centerX(), 0.01f);
        // A trailing newline counts as a second line, so the height doubles.
        TextLayer two = new TextLayer("A\n", 40, 0);
        assertEquals(2 * new TextLayer("A", 40, 0).contentBounds(ctx).height(), two.contentBounds(ctx).height(), 0.01f);

        // The copy must be a distinct object that keeps the text, the flags, the position, the
        // role and the opacity.
        pill.at(10, 20).as("name", 1);
        pill.opacity = 0.5f;
        pill.outline = true;
        TextLayer copy = (TextLayer) pill.copy();
        assertNotSame(pill, copy);
        assertEquals("Hi", copy.text);
        assertTrue(copy.pill && copy.outline);
        assertEquals(10, copy.cx, 0f);
        assertEquals("name", copy.role);
        assertEquals(0.5f, copy.opacity, 0f);

        Bitmap out = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        pill.at(100, 50).draw(new android.graphics.Canvas(out), ctx);
        // The pill is drawn at half opacity, so a pixel 3 px inside its left edge on the centre
        // line should have alpha near 0.5 * 255, within 2.
        assertEquals(128, android.graphics.Color.alpha(out.getPixel(100 - (int) (padded.width() / 2) + 3, 50)), 2);
    }

    @Test public void imageAndSocialLayersMeasureTheirContent() throws IOException {
        ImageLayer wide = new ImageLayer(image(300, 150), 100);
        // A 300 x 150 image drawn at size 100 keeps its aspect, giving a height of 50; shape 1
        // makes it square.
        assertEquals(50, wide.contentBounds(ctx).height(), 0.01f);
        wide.shape = 1;
        assertEquals(100, wide.contentBounds(ctx).height(), 0.01f);
        SocialLayer none = new SocialLayer(false, false, 20);
        assertTrue(none.isEmpty());
        SocialLayer both = new SocialLayer(true, true, 20);
        assertFalse(both.isEmpty());
        float marks = both.contentBounds(ctx).width();
        // Two 20 px marks plus a 12 px gap; adding handle text must widen it.
        assertEquals(20 + 20 + 12, marks, 0.01f);
        assertTrue(both.handles("a", "b").contentBounds(ctx).width() > marks);
    }
}
