/*
 * Shows the welcome slides in a ViewPager2 fed by IntroPagerAdapter, with a row of dots built to
 * match the adapter's slide count. Each page change moves the active dot, turns Next into Get
 * started on the last slide and hides Skip there. Next and Skip both end in finishIntro, which
 * saves the intro_seen flag, opens login and removes this screen from the stack.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;

/**
 * The welcome slides; finishing or skipping them marks the intro as seen and
 * opens {@link LoginActivity}.
 */
public class IntroActivity extends AppCompatActivity {

    private ViewPager2 pager;
    private LinearLayout dots;
    private MaterialButton btnNext;
    private TextView tvSkip;
    private IntroPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        pager = findViewById(R.id.pager);
        dots = findViewById(R.id.dots);
        btnNext = findViewById(R.id.btn_next);
        tvSkip = findViewById(R.id.tv_skip);

        adapter = new IntroPagerAdapter();
        pager.setAdapter(adapter);

        // The dots are built from adapter.size(), so adding a slide to the adapter adds a dot with
        // no change here.
        buildDots(adapter.size());
        // Marks the first dot right away so the row is correct before any swipe.
        setActiveDot(0);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setActiveDot(position);
                // With the two current slides, position 1 is the last one.
                boolean isLast = position == adapter.size() - 1;
                btnNext.setText(isLast ? R.string.get_started : R.string.next);
                // Skip is pointless once the user is on the last slide.
                tvSkip.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // Next moves forward one slide with animation; on the last slide it ends the intro. For
        // example, with two slides, a tap on index 0 goes to 1 and a tap on index 1 calls
        // finishIntro.
        btnNext.setOnClickListener(v -> {
            int current = pager.getCurrentItem();
            if (current < adapter.size() - 1) {
                pager.setCurrentItem(current + 1, true);
            } else {
                finishIntro();
            }
        });

        tvSkip.setOnClickListener(v -> finishIntro());
    }

    /** Remember that the intro has been seen, then move on to login. */
    private void finishIntro() {
        Prefs.putBoolean(this, "intro_seen", true);
        startActivity(new Intent(this, LoginActivity.class));
        // finish() removes the intro, so Back from login cannot return to it.
        finish();
    }

    /** Draw one inactive dot per slide. */
    private void buildDots(int count) {
        dots.removeAllViews();
        // Converts 8dp and 4dp to pixels; at density 2.0 each dot is 16px square with 8px on each
        // side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            lp.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(lp);
            dot.setBackgroundResource(R.drawable.dot_inactive);
            dots.addView(dot);
        }
    }

    /** Paint the dot for the current slide. */
    private void setActiveDot(int position) {
        // Every dot is repainted, so the one left behind returns to the inactive look without any
        // record of the previous position.
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundResource(
                    i == position ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
    }
}
