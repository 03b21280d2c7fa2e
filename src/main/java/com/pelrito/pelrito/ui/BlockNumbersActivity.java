/*
 * Shows the blocked-number list from DBHelper and lets the user add entries by dialog or contact
 * picker and remove them singly or in bulk. Every change writes to the database, calls
 * SyncManager.upload once, then calls load. load rebuilds items, prunes the selection and
 * refreshes the list, empty label and top bar. Selection mode has no flag of its own: it is on
 * whenever selected is non-empty. The adapter, paintBar and back handling all derive their state
 * from that set.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.SyncManager;
import com.pelrito.pelrito.db.DBHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BlockNumbersActivity extends AppCompatActivity {

    private DBHelper db;
    private RecyclerView recycler;
    private TextView empty, title;
    private ImageView btnContacts, btnUnblockSelected;
    private Adapter adapter;

    /** Rebuilt on every reload. */
    private final List<DBHelper.Blocked> items = new ArrayList<>();
    /** Multi-selected row ids. Long-press enters selection mode; back exits it. */
    private final Set<Long> selected = new LinkedHashSet<>();

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * starts. The picker returns parallel "numbers" and "names" lists; cancelled or data-less
     * results are ignored.
     */
    private final ActivityResultLauncher<Intent> pickContacts =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
                if (r.getResultCode() != RESULT_OK || r.getData() == null) return;
                blockAll(r.getData().getStringArrayListExtra("numbers"),
                        r.getData().getStringArrayListExtra("names"));
            });

    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_block_numbers);
        db = new DBHelper(this);
        recycler = findViewById(R.id.recycler);
        empty = findViewById(R.id.empty);
        title = findViewById(R.id.title);
        btnContacts = findViewById(R.id.btn_contacts);
        btnUnblockSelected = findViewById(R.id.btn_unblock_selected);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter();
        recycler.setAdapter(adapter);

        // The back button goes through onBackPressed so it leaves selection mode before closing
        // the screen.
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.fab_add).setOnClickListener(v -> showAddDialog());
        btnContacts.setOnClickListener(v -> pickContacts.launch(
                new Intent(this, ContactPickerActivity.class)));
        btnUnblockSelected.setOnClickListener(v -> confirmUnblockSelected());
        // Runs last because load touches the adapter and the bar views assigned above.
        load();
    }

    private void load() {
        items.clear();
        items.addAll(db.getBlocked());
        // Drops ids whose rows are gone, so the selected count and bar never refer to rows that
        // are not shown.
        selected.retainAll(currentIds());
        adapter.notifyDataSetChanged();
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        paintBar();
    }

    private Set<Long> currentIds() {
        Set<Long> s = new LinkedHashSet<>();
        for (DBHelper.Blocked bn : items) s.add(bn.id);
        return s;
    }

    /** Bulk block from picked contacts — one upload for the whole batch instead of N. */
    private void blockAll(List<String> numbers, List<String> names) {
        // A null or empty batch does nothing: no upload, no reload and no toast.
        if (numbers == null || numbers.isEmpty()) return;
        int added = 0, duplicates = 0;
        for (int i = 0; i < numbers.size(); i++) {
            // names may be null or shorter than numbers, and any missing name becomes "".
            String name = names != null && i < names.size() ? names.get(i) : "";
            // -1 from addBlocked counts as a duplicate. E.g. five picked numbers with two already
            // blocked gives added 3 and duplicates 2, one upload, and a toast for 3 with the
            // already-blocked count 2 appended.
            if (db.addBlocked(numbers.get(i), name) == -1) duplicates++; else added++;
        }
        // No upload when nothing new was inserted.
        if (added > 0) SyncManager.upload(this);   // one upload for the whole batch
        load();

        // The plural message is shown even when added is 0, so an all-duplicate batch still
        // reports zero blocked plus the duplicate count.
        String toast = getResources().getQuantityString(R.plurals.numbers_blocked, added, added);
        if (duplicates > 0) {
            toast += " " + getString(R.string.already_blocked_count, duplicates);
        }
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
    }

    private void showAddDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container.
        View dv = LayoutInflater.from(this).inflate(R.layout.dialog_add_blocked, null);
        EditText in = dv.findViewById(R.id.in_number);
        EditText nm = dv.findViewById(R.id.in_name);
        new AlertDialog.Builder(this)
                .setTitle(R.string.block_a_number)
                .setView(dv)
                .setPositiveButton(R.string.block, (d, w) -> {
                    String number = in.getText().toString().trim();
                    String name = nm.getText().toString().trim();
                    // The check runs after trimming, so a blank entry is rejected. The dialog
                    // still closes because the positive button dismisses it.
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(this, R.string.enter_a_number, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A -1 result is reported as already blocked and skips the upload.
                    if (db.addBlocked(number, name) == -1) {
                        Toast.makeText(this, R.string.already_blocked, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SyncManager.upload(this);
                    load();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmDelete(DBHelper.Blocked bn) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.unblock_confirm, bn.number))
                .setPositiveButton(R.string.unblock, (d, w) -> {
                    // The order is delete, upload, then reload, so the reloaded list no longer has
                    // the row.
                    db.deleteBlocked(bn.id);
                    SyncManager.upload(this);
                    load();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmUnblockSelected() {
        if (selected.isEmpty()) return;
        int n = selected.size();
        new AlertDialog.Builder(this)
                .setMessage(getResources().getQuantityString(R.plurals.unblock_confirm_many, n, n))
                .setPositiveButton(R.string.unblock, (d, w) -> {
                    // The set is copied into a list for the bulk delete. Clearing it afterwards
                    // exits selection mode before load repaints the bar.
                    db.deleteBlocked(new ArrayList<>(selected));   // one upload for all
                    selected.clear();
                    SyncManager.upload(this);
                    load();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void toggle(DBHelper.Blocked bn) {
        // remove returns false when the id was absent, so one call both selects and deselects.
        if (!selected.remove(bn.id)) selected.add(bn.id);
        // A full refresh is needed because entering or leaving selection mode changes every row's
        // checkbox and delete icon, not just this row.
        adapter.notifyDataSetChanged();
        paintBar();
    }

    /** Default bar shows the screen title; selection mode shows the count and the
     *  unblock action and hides the contacts and add buttons. */
    private void paintBar() {
        // The bar's state follows the size of the set: an empty set shows the normal controls.
        boolean on = !selected.isEmpty();
        title.setText(on ? getString(R.string.n_selected, selected.size())
                : getString(R.string.drawer_blocked));
        btnContacts.setVisibility(on ? View.GONE : View.VISIBLE);
        btnUnblockSelected.setVisibility(on ? View.VISIBLE : View.GONE);
        findViewById(R.id.fab_add).setVisibility(on ? View.GONE : View.VISIBLE);
    }

    @Override public void onBackPressed() {
        // With rows selected, back only clears the selection and stays on the screen.
        if (!selected.isEmpty()) { selected.clear(); adapter.notifyDataSetChanged(); paintBar(); return; }
        super.onBackPressed();
    }

    class Adapter extends RecyclerView.Adapter<Adapter.VH> {

        class VH extends RecyclerView.ViewHolder {
            TextView number, name;
            ImageView delete;
            MaterialCheckBox check;
            VH(View v) {
                super(v);
                number = v.findViewById(R.id.b_number);
                name = v.findViewById(R.id.b_name);
                delete = v.findViewById(R.id.b_delete);
                check = v.findViewById(R.id.b_check);
            }
        }

        @Override public VH onCreateViewHolder(ViewGroup p, int t) {
            return new VH(LayoutInflater.from(p.getContext())
                    .inflate(R.layout.item_blocked, p, false));
        }

        @Override public void onBindViewHolder(VH h, int i) {
            DBHelper.Blocked bn = items.get(i);
            // sel means selection mode is on, not that this row is selected. The click lambdas
            // capture it at bind time, which is why toggle rebinds every row.
            boolean sel = !selected.isEmpty();
            h.number.setText(bn.number);
            if (TextUtils.isEmpty(bn.name)) {
                h.name.setVisibility(View.GONE);
            } else {
                h.name.setVisibility(View.VISIBLE);
                h.name.setText(bn.name);
            }

            h.check.setVisibility(sel ? View.VISIBLE : View.GONE);
            h.check.setChecked(selected.contains(bn.id));
            // The per-row delete icon is hidden in selection mode, where bulk unblock replaces it.
            h.delete.setVisibility(sel ? View.GONE : View.VISIBLE);
            h.delete.setOnClickListener(v -> confirmDelete(bn));

            // A tap toggles only in selection mode. A long press always toggles, so it enters the
            // mode on the first row and can also deselect a row.
            h.itemView.setOnClickListener(v -> { if (sel) toggle(bn); });
            h.itemView.setOnLongClickListener(v -> { toggle(bn); return true; });
        }

        @Override public int getItemCount() { return items.size(); }
    }
}
