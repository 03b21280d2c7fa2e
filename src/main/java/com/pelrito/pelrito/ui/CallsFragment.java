/*
 * The Calls tab: the phone's call log, filtered by the All / Incoming / Missed / Outgoing tabs,
 * with a grant button while the call-log permission is missing.
 */
package com.pelrito.pelrito.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.FilterTabBinding;
import com.pelrito.pelrito.databinding.FragmentCallsBinding;
import com.pelrito.pelrito.databinding.ItemCallBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * load rebuilds the list from the call-log provider each time it runs: on view creation, on each
 * tab click and after the permission prompt. The adapter then reads the shared calls list.
 */
public class CallsFragment extends Fragment {
    /** Tab order: All, Incoming, Missed, Outgoing; 0 means every type. */
    private static final int[] TYPES = {0, CallLog.Calls.INCOMING_TYPE, CallLog.Calls.MISSED_TYPE, CallLog.Calls.OUTGOING_TYPE};

    private FragmentCallsBinding b;
    /**
     * Indexed in the same order as TYPES and the labels array, so filter selects a tab and its
     * call type together.
     */
    private FilterTabBinding[] tabs;
    /**
     * Index into TYPES and tabs; 0, the All tab, until a tab is clicked.
     */
    private int filter;
    /**
     * Each row holds number, type and date in milliseconds, all as strings; onBindViewHolder
     * parses the type and date back.
     */
    private final List<String[]> calls = new ArrayList<>();

    /**
     * Registered as a field initializer so it exists before the fragment starts. The callback
     * reloads whether or not permission was granted, and a denial leaves the grant button showing.
     */
    private final ActivityResultLauncher<String> permission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> load());

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        b = FragmentCallsBinding.inflate(inflater, container, false);
        b.btnMenu.setOnClickListener(v -> ((HomeActivity) requireActivity()).openDrawer());
        b.btnGrant.setOnClickListener(v -> permission.launch(Manifest.permission.READ_CALL_LOG));
        tabs = new FilterTabBinding[]{b.tabAll, b.tabIncoming, b.tabMissed, b.tabOutgoing};
        int[] labels = {R.string.tab_all, R.string.tab_incoming, R.string.tab_missed, R.string.tab_outgoing};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].tabText.setText(labels[i]);
            tabs[i].getRoot().setOnClickListener(v -> { filter = tab; load(); });
        }
        b.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        b.recycler.setAdapter(new Adapter());
        load();
        return b.getRoot();
    }

    private void load() {
        // The permission result can arrive after the view is destroyed, when b has been set to
        // null.
        if (b == null) return;
        // Only the selected tab shows its underline; the others use INVISIBLE, not GONE.
        for (int i = 0; i < tabs.length; i++)
            tabs[i].tabUnderline.setVisibility(i == filter ? View.VISIBLE : View.INVISIBLE);
        calls.clear();
        boolean allowed = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED;
        if (allowed) {
            // A type of 0 leaves the selection null so every call type is returned. Example: the
            // Missed tab is filter 2, which binds MISSED_TYPE to "type = ?".
            String where = TYPES[filter] == 0 ? null : CallLog.Calls.TYPE + " = ?";
            String[] args = TYPES[filter] == 0 ? null : new String[]{String.valueOf(TYPES[filter])};
            // Sorted by date descending, so the newest call comes first; try-with-resources closes
            // the cursor.
            try (Cursor c = requireContext().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE},
                    where, args, CallLog.Calls.DATE + " DESC")) {
                // A null cursor is tolerated and leaves the list empty.
                while (c != null && c.moveToNext())
                    calls.add(new String[]{c.getString(0), String.valueOf(c.getInt(1)), String.valueOf(c.getLong(2))});
            }
        }
        b.recycler.getAdapter().notifyDataSetChanged();
        b.btnGrant.setVisibility(allowed ? View.GONE : View.VISIBLE);
        // The same empty-state box shows either "no calls" or the permission request, depending on
        // whether access is granted.
        b.empty.setText(allowed ? R.string.no_calls : R.string.call_log_permission_needed);
        // The box shows whenever the list is empty, which always includes the case where
        // permission is missing.
        b.emptyBox.setVisibility(calls.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes a late load return early instead of touching dead views.
        b = null;
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.VH> {
        class VH extends RecyclerView.ViewHolder {
            final ItemCallBinding v;
            VH(ItemCallBinding v) { super(v.getRoot()); this.v = v; }
        }

        @Override public VH onCreateViewHolder(ViewGroup p, int t) {
            return new VH(ItemCallBinding.inflate(LayoutInflater.from(p.getContext()), p, false));
        }

        @Override public void onBindViewHolder(VH h, int i) {
            String[] call = calls.get(i);
            int type = Integer.parseInt(call[1]);
            h.v.cNumber.setText(call[0]);
            // The avatar shows the number's first character, or "?" when the number is empty.
            h.v.cAvatar.setText(call[0].isEmpty() ? "?" : call[0].substring(0, 1));
            // Only missed and outgoing get their own labels; every other type code, not just
            // incoming, is shown as incoming.
            h.v.cType.setText(type == CallLog.Calls.MISSED_TYPE ? R.string.call_missed
                    : type == CallLog.Calls.OUTGOING_TYPE ? R.string.call_outgoing : R.string.call_incoming);
            // Turns the stored milliseconds into a time relative to now.
            h.v.cTime.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(call[2])));
        }

        @Override public int getItemCount() { return calls.size(); }
    }
}
