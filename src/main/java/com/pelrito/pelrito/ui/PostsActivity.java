/*
 * The server's posts (title, category, date, image) with progress, empty and retry states. A post,
 * or an own image from the gallery, opens the editor.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageRequest;
import com.pelrito.pelrito.Api;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.ActivityPostsBinding;
import com.pelrito.pelrito.databinding.ItemPostBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list when created and again on Retry. The adapter reads the posts list directly, so
 * every change to it must be followed by the notify in done().
 */
public class PostsActivity extends AppCompatActivity {
    private ActivityPostsBinding b;
    /**
     * Filled in server order and shared between the load callback and the adapter. A successful
     * load clears it and refills it.
     */
    private final List<JSONObject> posts = new ArrayList<>();

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. A cancelled pick delivers a null URI, and then nothing opens.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) startActivity(new Intent(this, PostEditorActivity.class)
                        .putExtra(PostEditorActivity.EXTRA_URI, uri));
            });

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityPostsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.btnBack.setOnClickListener(v -> finish());
        b.btnUseOwn.setOnClickListener(v -> pickImage.launch("image/*"));
        // Both buttons open the same image picker.
        b.btnPickGallery.setOnClickListener(v -> pickImage.launch("image/*"));
        b.btnRetry.setOnClickListener(v -> load());
        b.rvPosts.setLayoutManager(new GridLayoutManager(this, 2));
        b.rvPosts.setAdapter(new Adapter());
        load();
    }

    private void load() {
        // Resets to the loading state. Posts from an earlier load stay visible until the reply
        // arrives.
        b.progress.setVisibility(View.VISIBLE);
        b.emptyBox.setVisibility(View.GONE);
        Api.post(this, "posts", null, r -> {
            posts.clear();
            JSONArray list = r.optJSONArray("posts");
            // A reply without a "posts" array leaves the list empty. For example, {"posts": []}
            // ends in done() with the no-posts message and Retry.
            for (int i = 0; list != null && i < list.length(); i++) posts.add(list.optJSONObject(i));
            done(posts.isEmpty() ? getString(R.string.no_upcoming_posts) : null);
        }, e -> done(getString(R.string.cannot_reach_server)));
    }

    /** Ends loading; a message shows the empty box with Retry. */
    private void done(String message) {
        b.progress.setVisibility(View.GONE);
        // Notifies before toggling the box so the grid matches the list whether it is empty or
        // not.
        b.rvPosts.getAdapter().notifyDataSetChanged();
        b.emptyBox.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) b.tvEmpty.setText(message);
    }

    /**
     * Clears the old picture and tags the view with the URL. When a reused row receives a late
     * response for an earlier URL, the tag no longer matches and the bitmap is dropped. Volley
     * scales to at most 400 by 400 with centre crop, and RGB_565 takes half the memory of
     * ARGB_8888. Failures leave the view blank.
     */
    private void loadImage(String url, ImageView into) {
        into.setImageDrawable(null);
        into.setTag(url);
        Api.add(this, new ImageRequest(url, bmp -> { if (url.equals(into.getTag())) into.setImageBitmap(bmp); },
                400, 400, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, e -> { }));
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.VH> {
        class VH extends RecyclerView.ViewHolder {
            final ItemPostBinding v;
            VH(ItemPostBinding v) { super(v.getRoot()); this.v = v; }
        }

        @Override public VH onCreateViewHolder(ViewGroup p, int t) {
            return new VH(ItemPostBinding.inflate(LayoutInflater.from(p.getContext()), p, false));
        }

        @Override public void onBindViewHolder(VH h, int i) {
            JSONObject p = posts.get(i);
            h.v.tvTitle.setText(p.optString("title"));
            h.v.tvCategory.setText(p.optString("category"));
            h.v.tvDate.setText(p.optString("date"));
            loadImage(p.optString("image"), h.v.imgPost);
            // The lambda captures this row's post, so a tap opens the editor with that post's
            // image URL.
            h.itemView.setOnClickListener(v -> startActivity(new Intent(PostsActivity.this, PostEditorActivity.class)
                    .putExtra(PostEditorActivity.EXTRA_IMAGE_URL, p.optString("image"))));
        }

        @Override public int getItemCount() { return posts.size(); }
    }
}
