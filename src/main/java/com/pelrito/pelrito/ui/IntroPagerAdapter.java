/*
 * Supplies the intro slides to a ViewPager2 from a fixed array of Page records, each holding three
 * resource ids for an image, a title and a body. onCreateViewHolder inflates one slide layout and
 * VH looks up its three views once. onBindViewHolder copies the Page at that position into them.
 * size() returns the same count as getItemCount() and lets IntroActivity size its dots and spot
 * the last slide.
 */
package com.pelrito.pelrito.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrito.pelrito.R;

/**
 * Feeds the intro's swipeable slides. Each slide is an illustration, a headline
 * and a short supporting line. To change the wording or artwork, edit the
 * DrawableRes / StringRes entries below — the layout stays untouched.
 */
public class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.VH> {

    /** One slide of content. */
    static class Page {
        /**
         * These fields hold resource ids, not the drawable or text itself; they are resolved only
         * when a slide is bound.
         */
        final @DrawableRes int image;
        final @StringRes int title;
        final @StringRes int body;

        Page(int image, int title, int body) {
            this.image = image;
            this.title = title;
            this.body = body;
        }
    }

    // The slides, in order. Reorder or add an entry here to change the tour.
    private final Page[] pages = {
            new Page(R.drawable.ic_intro_call, R.string.intro1_title, R.string.intro1_body),
            new Page(R.drawable.ic_intro_channels, R.string.intro2_title, R.string.intro2_body),
    };

    /**
     * Matches getItemCount(), so the dot count and the last-slide test in IntroActivity always
     * agree with the pager.
     */
    public int size() {
        return pages.length;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_intro, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // position runs from 0 to pages.length - 1, because getItemCount() returns pages.length.
        Page page = pages[position];
        holder.image.setImageResource(page.image);
        holder.title.setText(page.title);
        holder.body.setText(page.body);
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    /** Holds the three text/image views of a slide. */
    static class VH extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView body;

        /**
         * The views are looked up once here and reused each time the holder is bound.
         */
        VH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_illustration);
            title = itemView.findViewById(R.id.tv_title);
            body = itemView.findViewById(R.id.tv_body);
        }
    }
}
