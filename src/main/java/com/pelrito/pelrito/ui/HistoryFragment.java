/*
 * The History tab: the sent-message log, newest first, with the All / SMS / WhatsApp chips.
 */
package com.pelrito.pelrito.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.FragmentHistoryBinding;
import com.pelrito.pelrito.databinding.ItemSentBinding;
import com.pelrito.pelrito.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each chip calls show with a channel key: null for all, "sms" or "wa". show reloads items from
 * the database for that key, then repaints the chips.
 */
public class HistoryFragment extends Fragment {
    private FragmentHistoryBinding b;
    /**
     * Replaced wholesale by each show call and read by the adapter.
     */
    private final List<DBHelper.Sent> items = new ArrayList<>();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        b = FragmentHistoryBinding.inflate(inflater, container, false);
        b.btnMenu.setOnClickListener(v -> ((HomeActivity) requireActivity()).openDrawer());
        // A null channel asks getSent for every channel.
        b.chipAll.setOnClickListener(v -> show(null));
        b.chipSms.setOnClickListener(v -> show("sms"));
        b.chipWa.setOnClickListener(v -> show("wa"));
        b.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        b.recycler.setAdapter(new Adapter());
        show(null);
        return b.getRoot();
    }

    private void show(String channel) {
        items.clear();
        // A helper is opened for each load and closed once the rows are copied into items.
        try (DBHelper db = new DBHelper(requireContext())) {
            items.addAll(db.getSent(channel));
        }
        b.recycler.getAdapter().notifyDataSetChanged();
        b.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Exactly one chip is highlighted, matching the channel just loaded.
        paint(b.chipAll, channel == null);
        paint(b.chipSms, "sms".equals(channel));
        paint(b.chipWa, "wa".equals(channel));
    }

    private void paint(TextView chip, boolean on) {
        chip.setTextColor(ContextCompat.getColor(requireContext(), on ? R.color.brand_green : R.color.nav_inactive));
        // A null typeface with a style keeps the default family and switches only between bold and
        // normal.
        chip.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        b = null;
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.VH> {
        class VH extends RecyclerView.ViewHolder {
            final ItemSentBinding v;
            VH(ItemSentBinding v) { super(v.getRoot()); this.v = v; }
        }

        @Override public VH onCreateViewHolder(ViewGroup p, int t) {
            return new VH(ItemSentBinding.inflate(LayoutInflater.from(p.getContext()), p, false));
        }

        @Override public void onBindViewHolder(VH h, int i) {
            DBHelper.Sent s = items.get(i);
            // Only "wa" is labelled WhatsApp; any other channel value is labelled SMS.
            h.v.sChannel.setText("wa".equals(s.channel) ? R.string.whatsapp : R.string.sms);
            h.v.sNumber.setText(s.number);
            h.v.sMessage.setText(s.message);
            // Shown as day, short month, year, then a 24-hour time.
            h.v.sDatetime.setText(DateFormat.format("dd MMM yyyy, HH:mm", s.time));
            // A tick in the brand green for a successful send, a cross in the danger colour for a
            // failure.
            h.v.sStatus.setText(s.ok ? "✓" : "✗");
            h.v.sStatus.setTextColor(ContextCompat.getColor(h.itemView.getContext(), s.ok ? R.color.brand_green : R.color.danger));
        }

        @Override public int getItemCount() { return items.size(); }
    }
}
