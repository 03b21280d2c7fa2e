/*
 * Lists the phone's contacts that have numbers, marks those already blocked, and returns the
 * ticked ones as the string-array-list extras "numbers" and "names", in step.
 */
package com.pelrito.pelrito.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.ItemContactPickBinding;
import com.pelrito.pelrito.db.DBHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The blocked set is read once in onCreate; the contacts are read in load, which also runs after
 * the permission prompt. Ticks live in picked, keyed by normalised number, and done returns them
 * as two parallel lists.
 */
public class ContactPickerActivity extends AppCompatActivity {
    /** number → name, in name order. */
    private final Map<String, String> contacts = new LinkedHashMap<>();
    /**
     * Numbers already in the block list; used only to show the blocked badge, compared as stored
     * against the normalised contact numbers.
     */
    private final Set<String> blocked = new HashSet<>();
    /**
     * Insertion-ordered, so the returned lists follow the order of ticking, or list order after
     * Select all.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    /**
     * The contacts' keys as an indexable list for the adapter, rebuilt by each load.
     */
    private final ArrayList<String> numbers = new ArrayList<>();
    private RecyclerView recycler;
    private TextView empty;

    private final ActivityResultLauncher<String> permission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> load());

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_picker);
        recycler = findViewById(R.id.recycler);
        empty = findViewById(R.id.empty);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new Adapter());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_select_all).setOnClickListener(v -> {
            // Works as a toggle. If every number is ticked it clears them all; otherwise it ticks
            // all of them. Example: 3 listed with 1 ticked gives all 3 ticked.
            if (picked.size() == numbers.size()) picked.clear(); else picked.addAll(numbers);
            recycler.getAdapter().notifyDataSetChanged();
        });
        findViewById(R.id.btn_block).setOnClickListener(v -> done());
        // The helper is closed as soon as the block list has been read.
        try (DBHelper db = new DBHelper(this)) {
            for (DBHelper.Blocked bn : db.getBlocked()) blocked.add(bn.number);
        }
        // When permission is missing, load runs from the launcher's callback instead.
        if (allowed()) load(); else permission.launch(Manifest.permission.READ_CONTACTS);
    }

    private boolean allowed() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private void load() {
        contacts.clear();
        if (allowed()) {
            try (Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
                while (c != null && c.moveToNext()) {
                    // Spaces and hyphens are stripped so "98765 43210" and "98765-43210" share one
                    // key; a null number becomes empty and is skipped below.
                    String number = c.getString(1) == null ? "" : c.getString(1).replaceAll("[\\s-]", "");
                    // Only the first contact seen for a number is kept, which is the
                    // alphabetically first name because of the ASC sort.
                    if (!number.isEmpty() && !contacts.containsKey(number))
                        contacts.put(number, c.getString(0) == null ? "" : c.getString(0));
                }
            }
        }
        numbers.clear();
        numbers.addAll(contacts.keySet());
        // The loading indicator is hidden even when permission was denied and nothing was read.
        findViewById(R.id.loading).setVisibility(View.GONE);
        empty.setText(allowed() ? R.string.no_contacts : R.string.contacts_permission_needed);
        // The message text is set above, but it is shown only when the list is empty.
        empty.setVisibility(numbers.isEmpty() ? View.VISIBLE : View.GONE);
        recycler.getAdapter().notifyDataSetChanged();
    }

    private void done() {
        // Names are looked up number by number, so index i in "names" belongs to index i in
        // "numbers".
        ArrayList<String> nums = new ArrayList<>(picked), names = new ArrayList<>();
        for (String n : nums) names.add(contacts.get(n));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("numbers", nums)
                .putStringArrayListExtra("names", names));
        finish();
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.VH> {
        class VH extends RecyclerView.ViewHolder {
            final ItemContactPickBinding v;
            VH(ItemContactPickBinding v) { super(v.getRoot()); this.v = v; }
        }

        @Override public VH onCreateViewHolder(ViewGroup p, int t) {
            return new VH(ItemContactPickBinding.inflate(LayoutInflater.from(p.getContext()), p, false));
        }

        @Override public void onBindViewHolder(VH h, int i) {
            String number = numbers.get(i);
            h.v.cName.setText(contacts.get(number));
            h.v.cNumber.setText(number);
            h.v.cBlocked.setVisibility(blocked.contains(number) ? View.VISIBLE : View.GONE);
            // The old listener is detached before setChecked, so a recycled row does not add or
            // remove the number it showed before.
            h.v.cCheck.setOnCheckedChangeListener(null);
            h.v.cCheck.setChecked(picked.contains(number));
            h.v.cCheck.setOnCheckedChangeListener((btn, on) -> { if (on) picked.add(number); else picked.remove(number); });
            // A tap on the row toggles the checkbox, which in turn fires the listener above and
            // updates picked.
            h.itemView.setOnClickListener(v -> h.v.cCheck.toggle());
        }

        @Override public int getItemCount() { return numbers.size(); }
    }
}
