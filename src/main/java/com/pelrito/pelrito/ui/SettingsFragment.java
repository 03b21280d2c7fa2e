/*
 * The Settings tab: plan status and Renew. The auto-reply settings stay unwired.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelrito.pelrito.R;
import com.pelrito.pelrito.Subscription;
import com.pelrito.pelrito.databinding.FragmentSettingsBinding;

/**
 * Reads the plan days once, while the view is created. The status and the Renew extra stay as they
 * are until the view is created again.
 */
public class SettingsFragment extends Fragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FragmentSettingsBinding b = FragmentSettingsBinding.inflate(inflater, container, false);
        // Requires the fragment to be hosted by HomeActivity. Any other host fails the cast.
        b.btnMenu.setOnClickListener(v -> ((HomeActivity) requireActivity()).openDrawer());
        int days = Subscription.daysLeft(requireContext());
        b.planStatus.setText(days > 0 ? getString(R.string.days_remaining, days) : getString(R.string.no_plan));
        b.btnRenew.setOnClickListener(v -> startActivity(new Intent(requireContext(), RenewActivity.class)
                .putExtra("expired", days <= 0)));
        return b.getRoot();
    }
}
