/*
 * Robolectric tests that drive the poster screens against the stub server that ServerTest starts
 * and points Api at. They cover the profile screen (name check, style row, logo pick and the
 * values saved to Prefs), the path from the posts list into the editor and on to share and
 * download, and the retry state when the server is down. NATIVE graphics mode makes bitmaps carry
 * real pixels, so getPixel and bitmap heights can be checked.
 */
package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;
import com.pelrito.pelrito.poster.PosterDoc;
import com.pelrito.pelrito.poster.Templates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterScreensTest extends ServerTest {

    /**
     * Returns null both when the view has no drawable and when the drawable is not a
     * BitmapDrawable, because instanceof is false for null.
     */
    private static Bitmap shown(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    /**
     * The preview is read while the name is still empty, so the later height check can show that
     * the band grows once a name and an address are typed.
     */
    @Test public void profileNeedsANameThenSavesTheDetailsAndPreviewsTheBand() throws IOException {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        LinearLayout styles = a.findViewById(R.id.style_row);
        // The row holds one child per template, and its first label is the default style for kind
        // 0.
        assertEquals(Templates.count(), styles.getChildCount());
        assertEquals(Templates.get(Templates.defaultFor(0)).label,
                ((TextView) styles.getChildAt(0).findViewById(R.id.label)).getText().toString());
        a.findViewById(R.id.btn_save).performClick();
        assertEquals(a.getString(R.string.profile_name_required), String.valueOf(((TextInputLayout) a.findViewById(R.id.til_name)).getError()));
        Bitmap empty = shown(a.findViewById(R.id.img_preview));

        ((TextInputEditText) a.findViewById(R.id.et_name)).setText("Asha Traders");
        ((TextInputEditText) a.findViewById(R.id.et_address)).setText("Main Road");
        Bitmap filled = shown(a.findViewById(R.id.img_preview));
        assertNotNull(filled);
        assertTrue(filled.getHeight() > empty.getHeight());
        // Switching to the leader kind reorders the row, so child 0 now shows the default style
        // for kind 1.
        a.findViewById(R.id.profile_leader).performClick();
        assertEquals(Templates.get(Templates.defaultFor(1)).label,
                ((TextView) styles.getChildAt(0).findViewById(R.id.label)).getText().toString());
        // Picking child 1 here is what the footer_style check further down expects: entry 1 of
        // kind 1's order.
        styles.getChildAt(1).performClick();

        // A blank 40 x 20 PNG in the cache dir stands in for the user's chosen image, and its file
        // Uri answers the pick request.
        File logo = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.btn_pick_logo).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_clear_logo).getVisibility());

        a.findViewById(R.id.btn_save).performClick();
        assertTrue(a.isFinishing());
        assertEquals("Asha Traders", Prefs.getString(app, "biz_name", ""));
        assertEquals("Main Road", Prefs.getString(app, "biz_address", ""));
        assertEquals(1, Prefs.getInt(app, "profile_kind", 0));
        assertEquals(Templates.orderFor(1)[1], Prefs.getInt(app, "footer_style", -1));
        String saved = Prefs.getString(app, "logo_path", "");
        // The saved path must lie under filesDir and have the same byte length as the picked file,
        // so the picked image is expected to be copied into app storage.
        assertTrue(saved.startsWith(app.getFilesDir().getAbsolutePath()) && new File(saved).length() == logo.length());
    }

    /**
     * Signing in with a 30-day plan and setting biz_name first lets the editor fill its "name"
     * layer from the profile.
     */
    @Test public void aPostOpensInTheEditorWhichSharesAndSavesThePoster() {
        signIn(ServerTest.inDays(30));
        Prefs.putString(app, "biz_name", "Asha Traders");
        PostsActivity posts = Robolectric.buildActivity(PostsActivity.class).setup().get();
        RecyclerView list = posts.findViewById(R.id.rv_posts);
        // The stub serves three posts; waiting on the item count lets the Volley reply arrive on
        // the main looper.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, posts.findViewById(R.id.progress).getVisibility());
        // Without a manual layout the RecyclerView has no child rows to inspect or click.
        ServerTest.laidOut(list);
        assertEquals("Diwali Greetings", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ImageView thumb = list.getChildAt(0).findViewById(R.id.img_post);
        // Thumbnails load after the list fills, so the test waits before clicking.
        await(() -> thumb.getDrawable() != null);
        list.getChildAt(0).performClick();
        Intent edit = shadowOf(posts).getNextStartedActivity();
        assertEquals(PostEditorActivity.class.getName(), edit.getComponent().getClassName());

        // Feeding the captured intent to the editor gives it the same extras the list sent.
        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class, edit).setup().get();
        PosterCanvasView canvas = editor.findViewById(R.id.canvas);
        // The doc is set only once the background has loaded.
        await(() -> canvas.getDoc() != null);
        PosterDoc doc = canvas.getDoc();
        assertEquals("Asha Traders", doc.roleText("name").text);
        assertEquals(Templates.defaultFor(0), doc.template);
        Bitmap poster = canvas.render();
        // The stub's Diwali image is gold; it fills the top of the poster.
        assertEquals(0xFFF5B50A, poster.getPixel(540, 100));
        // A pixel near the bottom-left edge is expected to show the doc's second background
        // colour, so the band is drawn below the image.
        assertEquals(doc.bgColor2, poster.getPixel(5, 1075));

        editor.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content Uri under the app's fileprovider authority, backed by
        // cache/shared/poster.png.
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(new File(app.getCacheDir(), "shared/poster.png").length() > 0);

        editor.findViewById(R.id.btn_download).performClick();
        // Download writes exactly one PNG into the app's external Pictures dir.
        File[] saved = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
    }

    /**
     * The server is stopped before the screen opens, so the first posts request fails.
     */
    @Test public void postsShowRetryWhenTheServerCannotBeReached() {
        server.stop();
        PostsActivity posts = Robolectric.buildActivity(PostsActivity.class).setup().get();
        await(() -> posts.findViewById(R.id.empty_box).getVisibility() == View.VISIBLE);
        assertEquals(posts.getString(R.string.cannot_reach_server), ((TextView) posts.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.VISIBLE, posts.findViewById(R.id.btn_retry).getVisibility());
        posts.findViewById(R.id.btn_use_own).performClick();
        // Even without the server, the user can pick their own image through a GET_CONTENT
        // request.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(posts).getNextStartedActivityForResult().intent.getAction());
    }
}
