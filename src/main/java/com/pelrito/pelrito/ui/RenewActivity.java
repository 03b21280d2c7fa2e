/*
 * The plan screen: days left (or the expired banner when the expired extra is set), the server's
 * packages to pick from, and Pay, which goes to the payment stand-in.
 */
package com.pelrito.pelrito.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrito.pelrito.Api;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.Subscription;
import com.pelrito.pelrito.databinding.ActivityRenewBinding;
import com.pelrito.pelrito.databinding.ItemPackageBinding;
import com.pelrito.pelrito.stub.Payment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the packages once, when the screen is created. rows keeps every inflated row so choose()
 * can move the tick, and chosen holds the package JSON that Pay sends.
 */
public class RenewActivity extends AppCompatActivity {
    private ActivityRenewBinding b;
    private final List<ItemPackageBinding> rows = new ArrayList<>();
    /**
     * Stays null until a row is tapped. Pay stays disabled and pay() returns early while it is
     * null.
     */
    private JSONObject chosen;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityRenewBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.btnBack.setOnClickListener(v -> finish());
        // The banner depends only on the "expired" extra, which SettingsFragment sets when days
        // are 0 or fewer.
        b.renewBanner.setVisibility(getIntent().getBooleanExtra("expired", false) ? View.VISIBLE : View.GONE);
        int days = Subscription.daysLeft(this);
        // Any value of 0 or less shows the expired text instead of a count.
        b.tvDays.setText(days > 0 ? getString(R.string.days_remaining, days) : getString(R.string.plan_expired_now));
        b.tvPlanState.setText(days > 0 ? R.string.plan_active : R.string.no_plan);
        b.btnPay.setEnabled(false);
        b.btnPay.setOnClickListener(v -> pay());
        // Both outcomes hide the spinner. A failure only shows a toast, and this screen has no
        // retry.
        Api.post(this, "packages", null, r -> {
            b.plansLoading.setVisibility(View.GONE);
            showPlans(r.optJSONArray("packages"));
        }, e -> {
            b.plansLoading.setVisibility(View.GONE);
            Toast.makeText(this, R.string.cannot_reach_server, Toast.LENGTH_LONG).show();
        });
    }

    private void showPlans(JSONArray list) {
        // A reply without a "packages" array leaves the container empty and Pay disabled.
        if (list == null) return;
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.optJSONObject(i);
            ItemPackageBinding row = ItemPackageBinding.inflate(getLayoutInflater(), b.plansContainer, true);
            row.pkgName.setText(p.optString("name"));
            // The amount is shown as sent, with a rupee sign in front. For example, "499" becomes
            // "₹499".
            row.pkgAmount.setText("₹" + p.optString("amount"));
            // optInt gives 0 days when "days" is missing.
            row.pkgDuration.setText(getString(R.string.days_left_short, p.optInt("days")));
            row.pkgDescription.setText(p.optString("description"));
            row.pkgFeatures.setText(p.optString("features"));
            row.pkgType.setText(p.optString("type"));
            row.pkgCheck.setVisibility(View.INVISIBLE);
            row.getRoot().setOnClickListener(v -> choose(p, row));
            rows.add(row);
        }
    }

    private void choose(JSONObject p, ItemPackageBinding row) {
        chosen = p;
        // Rows are compared by identity, so exactly one tick shows: the one on the tapped row.
        for (ItemPackageBinding r : rows) r.pkgCheck.setVisibility(r == row ? View.VISIBLE : View.INVISIBLE);
        b.btnPay.setEnabled(true);
    }

    private void pay() {
        if (chosen == null) return;
        Toast.makeText(this, R.string.opening_payment, Toast.LENGTH_SHORT).show();
        // optDouble yields NaN if "amount" is missing. Only an unpaid result is reported here; a
        // paid one gets no message on this screen.
        Payment.start(chosen.optString("id"), chosen.optDouble("amount"), paid -> {
            if (!paid) Toast.makeText(this, R.string.payment_unavailable, Toast.LENGTH_LONG).show();
        });
    }
}
