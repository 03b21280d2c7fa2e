/*
 * The Home tab: greeting, plan days and the quick-action tiles. Posts goes through Home's own plan
 * gate (the Posts button), History switches tab.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.Subscription;
import com.pelrito.pelrito.databinding.FragmentHomeBinding;

/**
 * The view builds its tiles and wiring once, and refreshPlan fills in the greeting and plan texts.
 * refreshPlan runs at creation and can be called again later, since it is not private.
 */
public class HomeFragment extends Fragment {
    private FragmentHomeBinding b;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        b = FragmentHomeBinding.inflate(inflater, container, false);
        HomeActivity home = (HomeActivity) requireActivity();
        b.btnMenu.setOnClickListener(v -> home.openDrawer());
        b.btnPlan.setOnClickListener(v -> openRenew());
        b.btnUpgrade.setOnClickListener(v -> openRenew());
        b.tilePosts.tileLabel.setText(R.string.action_posts);
        b.tileTemplates.tileLabel.setText(R.string.action_templates);
        b.tileBlocked.tileLabel.setText(R.string.action_blocked);
        b.tileHistory.tileLabel.setText(R.string.action_history);
        // Performs a click on the activity's btn_posts view, so the tile and the button share that
        // button's handler.
        b.tilePosts.getRoot().setOnClickListener(v -> home.findViewById(R.id.btn_posts).performClick());
        b.tileTemplates.getRoot().setOnClickListener(v -> startActivity(new Intent(home, TemplatesActivity.class)));
        b.tileBlocked.getRoot().setOnClickListener(v -> startActivity(new Intent(home, BlockNumbersActivity.class)));
        // Switches to History within HomeActivity instead of starting another screen.
        b.tileHistory.getRoot().setOnClickListener(v -> home.select(HomeActivity.TAB_HISTORY));
        refreshPlan();
        return b.getRoot();
    }

    private void openRenew() {
        // The "expired" extra is true whenever Subscription reports no active plan.
        startActivity(new Intent(requireContext(), RenewActivity.class)
                .putExtra("expired", !Subscription.isActive(requireContext())));
    }

    /** Greets the user and shows the days left, or that there is no plan. */
    void refreshPlan() {
        // It returns when the view is gone or the fragment is detached, so a late call does
        // nothing.
        if (b == null || getContext() == null) return;
        String name = Prefs.getString(requireContext(), "name", "");
        b.tvHello.setText(name.isEmpty() ? getString(R.string.hello_there) : name);
        b.tvGreeting.setText(R.string.welcome_back);
        int days = Subscription.daysLeft(requireContext());
        // Any count of 0 or less is treated as no plan. Example: 0 days shows "no plan", the
        // locked subtitle and the activate label.
        b.tvDays.setText(days > 0 ? getString(R.string.days_remaining, days) : getString(R.string.no_plan));
        b.tvPlanSub.setText(days > 0 ? R.string.plan_active : R.string.plan_locked);
        b.btnPlan.setText(days > 0 ? R.string.renew_plan : R.string.activate_plan);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so refreshPlan's guard sees that the view is gone.
        b = null;
    }
}
