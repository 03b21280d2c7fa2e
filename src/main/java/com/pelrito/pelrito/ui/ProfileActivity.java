/*
 * The business details that posters print: name (required), phones, address, tagline, profile
 * type, social ticks and handles, logo and badge from the gallery, logo zoom, the footer style and
 * the font. The preview shows the band rendered from the details as they stand. Cut-out stays
 * unwired.
 */
package com.pelrito.pelrito.ui;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.ActivityProfileBinding;
import com.pelrito.pelrito.databinding.ItemFontBinding;
import com.pelrito.pelrito.databinding.ItemStyleBinding;
import com.pelrito.pelrito.poster.Fonts;
import com.pelrito.pelrito.poster.PosterDoc;
import com.pelrito.pelrito.poster.RenderCtx;
import com.pelrito.pelrito.poster.Templates;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the choices that live in no view (style, font, logo and badge paths) in fields. doc()
 * combines these fields with the views into a PosterDoc, and every change calls preview() to
 * redraw the band. Nothing is stored until save() runs.
 */
public class ProfileActivity extends AppCompatActivity {
    /**
     * Width and height of the square document that the preview band is built from.
     */
    private static final int SIZE = 1080;

    private ActivityProfileBinding b;
    /**
     * Absolute paths of the copies kept in the app's files folder, or "" when there is none. They
     * must never be null, because showImages calls isEmpty on both.
     */
    private String logoPath, badgePath;
    /**
     * style is an index into Templates, and font is an index into Fonts and into the children of
     * fontRow.
     */
    private int style, font;

    /**
     * A cancelled pick gives a null URI, copy() returns null, and nothing changes. Every pick is
     * copied to the same logo.png, which overwrites the previous logo file.
     */
    private final ActivityResultLauncher<String> pickLogo =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                String p = copy(uri, "logo.png");
                if (p != null) { logoPath = p; showImages(); }
            });
    private final ActivityResultLauncher<String> pickBadge =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                String p = copy(uri, "badge.png");
                if (p != null) { badgePath = p; showImages(); }
            });

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.btnBack.setOnClickListener(v -> finish());

        PosterDoc saved = PosterDoc.fromProfile(this, SIZE, SIZE);
        b.etName.setText(saved.name);
        b.etPhone.setText(saved.phone);
        b.etPhone2.setText(saved.phone2);
        b.etAddress.setText(saved.address);
        b.etTagline.setText(saved.tagline);
        b.etFbHandle.setText(saved.facebookHandle);
        b.etIgHandle.setText(saved.instagramHandle);
        b.cbFacebook.setChecked(saved.showFacebook);
        b.cbInstagram.setChecked(saved.showInstagram);
        // A stored kind of 1 selects leader; any other value selects business. This check runs
        // before the group's listener is set at 351, so it does not reset the saved style.
        b.profileTypeGroup.check(Prefs.getInt(this, "profile_kind", 0) == 1 ? R.id.profile_leader : R.id.profile_business);
        style = saved.template;
        font = saved.fontIndex;
        logoPath = saved.logoPath;
        badgePath = saved.badgePath;
        b.seekZoom.setMax(100);
        // Maps the scale from 0.5–1.5 onto progress 0–100. For example, 1.2 gives round(120) − 50
        // = 70, and scale() turns that back into (70 + 50) / 100 = 1.2. The SeekBar clamps values
        // outside the range, so 2.0 gives 150, which becomes 100, which means 1.5.
        b.seekZoom.setProgress(Math.round(saved.logoScale * 100) - 50);

        // One watcher serves all seven text fields. It is added only after the saved text is
        // filled in, so the setText calls above don't each trigger a preview.
        TextWatcher watch = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int st, int c, int a) { }
            @Override public void onTextChanged(CharSequence s, int st, int bf, int c) { }
            @Override public void afterTextChanged(Editable s) { preview(); }
        };
        for (EditText e : new EditText[]{b.etName, b.etPhone, b.etPhone2, b.etAddress, b.etTagline, b.etFbHandle, b.etIgHandle})
            e.addTextChangedListener(watch);
        b.cbFacebook.setOnCheckedChangeListener((v, on) -> preview());
        b.cbInstagram.setOnCheckedChangeListener((v, on) -> preview());
        // Switching kind replaces any picked style with that kind's default and rebuilds the style
        // row. The rebuild also refreshes the preview.
        b.profileTypeGroup.setOnCheckedChangeListener((g, id) -> { style = Templates.defaultFor(kind()); showStyles(); });
        b.seekZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int p, boolean user) { preview(); }
            @Override public void onStartTrackingTouch(SeekBar s) { }
            @Override public void onStopTrackingTouch(SeekBar s) { }
        });
        b.btnPickLogo.setOnClickListener(v -> pickLogo.launch("image/*"));
        // Clearing sets "" rather than null. The copied file stays on disk.
        b.btnClearLogo.setOnClickListener(v -> { logoPath = ""; showImages(); });
        b.btnPickBadge.setOnClickListener(v -> pickBadge.launch("image/*"));
        b.btnClearBadge.setOnClickListener(v -> { badgePath = ""; showImages(); });
        b.btnSave.setOnClickListener(v -> save());

        // The font row is built once. Each child's position in fontRow equals its Fonts index, and
        // showFonts relies on that.
        for (int i = 0; i < Fonts.count(); i++) {
            final int index = i;
            ItemFontBinding f = ItemFontBinding.inflate(getLayoutInflater(), b.fontRow, true);
            Fonts.Option o = Fonts.get(this, i);
            f.label.setText(o.label);
            f.sample.setText(R.string.font_sample);
            f.sample.setTypeface(o.bold);
            f.getRoot().setOnClickListener(v -> { font = index; showFonts(); preview(); });
        }
        // Marks the saved font and style and draws the first preview. showStyles and showImages
        // each end in preview(), so the preview is drawn twice at startup.
        showFonts();
        showStyles();
        showImages();
    }

    private int kind() {
        // Returns 1 for leader and 0 otherwise, the same values save() stores as profile_kind.
        return b.profileTypeGroup.getCheckedRadioButtonId() == R.id.profile_leader ? 1 : 0;
    }

    private static String text(EditText e) {
        // Trims the text, so a name made only of spaces counts as empty in save().
        return e.getText() == null ? "" : e.getText().toString().trim();
    }

    /** The style row in the kind's order, the chosen one marked. */
    private void showStyles() {
        // Each call, including a style tap, rebuilds the whole row so only one card carries the
        // stroke.
        b.styleRow.removeAllViews();
        for (int idx : Templates.orderFor(kind())) {
            ItemStyleBinding s = ItemStyleBinding.inflate(getLayoutInflater(), b.styleRow, true);
            s.label.setText(Templates.get(idx).label);
            s.card.setStrokeWidth(idx == style ? 6 : 0);
            s.card.setStrokeColor(ContextCompat.getColor(this, R.color.brand_green));
            // idx is a fresh variable on each pass, so every card's lambda keeps its own template
            // index.
            s.getRoot().setOnClickListener(v -> { style = idx; showStyles(); });
        }
        preview();
    }

    /**
     * Only moves the highlight. The font tap calls preview() itself.
     */
    private void showFonts() {
        for (int i = 0; i < b.fontRow.getChildCount(); i++) {
            // bind() attaches a binding to an existing child rather than inflating a new one.
            ItemFontBinding f = ItemFontBinding.bind(b.fontRow.getChildAt(i));
            f.card.setStrokeWidth(i == font ? 6 : 0);
            f.card.setStrokeColor(ContextCompat.getColor(this, R.color.brand_green));
        }
    }

    private void showImages() {
        // decodeFile returns null for a missing or unreadable file, so the image simply shows
        // empty.
        b.imgLogo.setImageBitmap(logoPath.isEmpty() ? null : BitmapFactory.decodeFile(logoPath));
        b.imgBadge.setImageBitmap(badgePath.isEmpty() ? null : BitmapFactory.decodeFile(badgePath));
        b.btnClearLogo.setVisibility(logoPath.isEmpty() ? View.GONE : View.VISIBLE);
        b.btnClearBadge.setVisibility(badgePath.isEmpty() ? View.GONE : View.VISIBLE);
        preview();
    }

    /** Copies a picked image into the app's files; null when it can't be read. */
    private String copy(Uri uri, String name) {
        // A null URI means the picker was cancelled. No toast is shown in that case.
        if (uri == null) return null;
        File f = new File(getFilesDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            // openInputStream may return null. Turning that into an IOException lets the same
            // catch show the failure toast.
            if (in == null) throw new IOException("no stream");
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return f.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.profile_logo_failed, Toast.LENGTH_LONG).show();
            return null;
        }
    }

    private float scale() {
        // Turns progress into a scale: progress 0 gives 0.5, 50 gives 1.0 and 100 gives 1.5.
        return (b.seekZoom.getProgress() + 50) / 100f;
    }

    /** The details as they stand on screen. */
    private PosterDoc doc() {
        // Returns the details without calling build(). preview() builds the document, and save()
        // only reads the fields.
        PosterDoc d = new PosterDoc(SIZE, SIZE);
        d.template = style;
        d.fontIndex = font;
        d.name = text(b.etName);
        d.phone = text(b.etPhone);
        d.phone2 = text(b.etPhone2);
        d.address = text(b.etAddress);
        d.tagline = text(b.etTagline);
        d.logoPath = logoPath;
        d.badgePath = badgePath;
        d.showFacebook = b.cbFacebook.isChecked();
        d.showInstagram = b.cbInstagram.isChecked();
        d.facebookHandle = text(b.etFbHandle);
        d.instagramHandle = text(b.etIgHandle);
        d.logoScale = scale();
        return d;
    }

    private void preview() {
        // For example, progress 70 shows as "120%".
        b.tvZoomValue.setText(Math.round(scale() * 100) + "%");
        RenderCtx ctx = new RenderCtx(this);
        // Builds the document from the current screen values and renders only the band, not a full
        // poster.
        b.imgPreview.setImageBitmap(doc().build(ctx).renderBand(ctx));
    }

    private void save() {
        // Clears the previous error first, so a valid save after a failed one no longer shows the
        // message.
        b.tilName.setError(null);
        PosterDoc d = doc();
        if (d.name.isEmpty()) { b.tilName.setError(getString(R.string.profile_name_required)); return; }
        Prefs.putString(this, "biz_name", d.name);
        Prefs.putString(this, "biz_phone", d.phone);
        Prefs.putString(this, "biz_phone2", d.phone2);
        Prefs.putString(this, "biz_address", d.address);
        Prefs.putString(this, "biz_tagline", d.tagline);
        Prefs.putString(this, "fb_handle", d.facebookHandle);
        Prefs.putString(this, "ig_handle", d.instagramHandle);
        Prefs.putBoolean(this, "show_fb", d.showFacebook);
        Prefs.putBoolean(this, "show_ig", d.showInstagram);
        // Stores the kind as 1 or 0, matching the check in onCreate.
        Prefs.putInt(this, "profile_kind", kind());
        Prefs.putInt(this, "footer_style", style);
        Prefs.putInt(this, "font_index", font);
        Prefs.putString(this, "logo_path", logoPath);
        Prefs.putString(this, "badge_path", badgePath);
        Prefs.putFloat(this, "logo_scale", d.logoScale);
        Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show();
        // Closes the screen only after all values are stored. A failed name check returns earlier
        // and keeps the screen open.
        finish();
    }
}
