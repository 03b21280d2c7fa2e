/*
 * An image file drawn at a width of size: shape 1 crops it to a circle of that diameter, shape 0
 * keeps its aspect. An optional backing fills behind it and a ring outlines it.
 */
package com.pelrito.pelrito.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class ImageLayer extends Layer {
    public String path;
    public float size;
    /**
     * 1 draws a circle; any other value draws a rectangle with the image's own aspect.
     */
    public int shape;
    /**
     * A colour of 0 means no backing, so fully transparent black can't be chosen. ringColor
     * follows the same rule.
     */
    public int backingColor;
    public int ringColor;

    public ImageLayer(String path, float size) {
        this.path = path;
        this.size = size;
    }

    /** Height over width of the image file; 1 when it can't be read. */
    private float aspect() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is decoded, which fills outWidth and outHeight without loading pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // For example, a 400x300 image gives 0.75.
        return o.outWidth > 0 && o.outHeight > 0 ? o.outHeight / (float) o.outWidth : 1f;
    }

    @Override public RectF contentBounds(RenderCtx ctx) {
        // The bounds are centred on the origin. With size 200 and a 400x300 image, h is 150 and
        // the box is (-100,-75,100,75).
        float h = shape == 1 ? size : size * aspect();
        return new RectF(-size / 2f, -h / 2f, size / 2f, h / 2f);
    }

    @Override protected void drawContent(Canvas c, RenderCtx ctx) {
        RectF b = contentBounds(ctx);
        // opacity is clamped to 0..1 and mapped to 0..255, e.g. 0.5 gives Math.round(127.5) = 128.
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, opacity)));
        if (backingColor != 0) {
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(Draw.alpha(backingColor, opacity));
            if (shape == 1) c.drawOval(b, bg); else c.drawRect(b, bg);
        }
        // The file is decoded in full on every draw. If it can't be read, only the backing and
        // ring are drawn.
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp != null) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            p.setAlpha(alpha);
            if (shape == 1) {
                // Centre-crop the image into the circle.
                BitmapShader sh = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // The shorter side is scaled to size so the image covers the whole circle. A
                // 400x300 image with size 150 gives a scale of 0.5, i.e. 200x150.
                float scale = size / Math.min(bmp.getWidth(), bmp.getHeight());
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                // Shifting by half the scaled size, (-100,-75) in that example, puts the image
                // centre on the origin, which is the circle's centre.
                m.postTranslate(-bmp.getWidth() * scale / 2f, -bmp.getHeight() * scale / 2f);
                sh.setLocalMatrix(m);
                p.setShader(sh);
                c.drawOval(b, p);
            } else {
                // The whole bitmap is stretched into the bounds. Because their height comes from
                // the same file's aspect, the proportions are kept.
                c.drawBitmap(bmp, null, b, p);
            }
        }
        if (ringColor != 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            // The stroke is 4% of size with a minimum of 2, e.g. 8 for size 200. It is centred on
            // the edge, so half of it falls outside the bounds.
            ring.setStrokeWidth(Math.max(2f, size * 0.04f));
            ring.setColor(Draw.alpha(ringColor, opacity));
            if (shape == 1) c.drawOval(b, ring); else c.drawRect(b, ring);
        }
    }

    @Override public Layer copy() {
        // The copy has the same path, size, shape and colours; the rest is left to copyBaseTo.
        ImageLayer l = new ImageLayer(path, size);
        copyBaseTo(l);
        l.shape = shape;
        l.backingColor = backingColor;
        l.ringColor = ringColor;
        return l;
    }

    /**
     * Overriding with this return type keeps chained calls typed as ImageLayer, e.g. new
     * ImageLayer(p, 200).at(x, y).
     */
    @Override public ImageLayer at(float x, float y) { super.at(x, y); return this; }
}
