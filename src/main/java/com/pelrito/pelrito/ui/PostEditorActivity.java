/*
 * The post editor: the chosen image with the profile's band on PosterCanvasView. Share sends the
 * rendered PNG through the FileProvider; Download saves it in the app's pictures folder. The other
 * editor tools stay unwired.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.toolbox.ImageRequest;
import com.pelrito.pelrito.Api;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.ActivityPostEditorBinding;
import com.pelrito.pelrito.poster.PosterDoc;
import com.pelrito.pelrito.poster.RenderCtx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes its image from one of two extras: EXTRA_IMAGE_URL is fetched over the network and
 * EXTRA_URI is read through the content resolver. When both are set, the URL wins, because the URI
 * is only looked at in the else branch.
 */
public class PostEditorActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URL = "image_url";
    public static final String EXTRA_URI = "uri";
    /**
     * Passed to PosterDoc.fromProfile as both width and height, so the poster document is a 1080
     * by 1080 square.
     */
    private static final int SIZE = 1080;

    private ActivityPostEditorBinding b;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityPostEditorBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.btnBack.setOnClickListener(v -> finish());
        b.btnShare.setOnClickListener(v -> share());
        b.btnDownload.setOnClickListener(v -> download());
        b.tvHint.setText(R.string.canvas_hint);
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
        if (url != null) {
            // The spinner stays up until show() runs, and show() is reached from both the success
            // and the error callback.
            b.progress.setVisibility(View.VISIBLE);
            // A max width and height of 0 make Volley decode at full size. On error, show(null)
            // still runs, so the band is drawn with no background and the spinner is hidden before
            // the toast appears.
            Api.add(this, new ImageRequest(url, this::show, 0, 0, null, Bitmap.Config.ARGB_8888,
                    e -> { show(null); Toast.makeText(this, R.string.cannot_reach_server, Toast.LENGTH_LONG).show(); }));
        } else {
            Bitmap bmp = null;
            if (uri != null) {
                // An unreadable or undecodable image leaves bmp null, because decodeStream returns
                // null on bad data and the catch does the same for I/O or permission errors.
                // Either way the poster is shown without a background.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bmp = BitmapFactory.decodeStream(in);
                } catch (IOException | SecurityException e) {
                    bmp = null;
                }
            }
            show(bmp);
        }
    }

    /**
     * Builds a fresh document for each call and hands it to the canvas. Until this runs, the
     * canvas's getDoc() is null, which is what Share and Download check before they render.
     */
    private void show(Bitmap background) {
        b.progress.setVisibility(View.GONE);
        PosterDoc doc = PosterDoc.fromProfile(this, SIZE, SIZE).build(new RenderCtx(this));
        b.canvas.setPoster(doc, background);
    }

    /**
     * Creates the folder if it is missing, and fails with the folder in the message if it can't.
     * An existing file of the same name is overwritten. PNG is lossless, so the quality argument
     * of 100 has no effect.
     */
    private File save(File dir, String name) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no folder " + dir);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.canvas.render().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private void share() {
        // Before show() has run there is no document to render, so the tap is ignored.
        if (b.canvas.getDoc() == null) return;
        try {
            // A fixed name in cache/shared means each share overwrites the last file rather than
            // piling up copies.
            File f = save(new File(getCacheDir(), "shared"), "poster.png");
            // The authority must match the FileProvider declared for this package, and its paths
            // must cover cache/shared.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void download() {
        if (b.canvas.getDoc() == null) return;
        try {
            // The timestamp in the name makes each download a new file instead of replacing an
            // earlier one.
            File f = save(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "poster_" + System.currentTimeMillis() + ".png");
            Toast.makeText(this, getString(R.string.download) + ": " + f.getName(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
