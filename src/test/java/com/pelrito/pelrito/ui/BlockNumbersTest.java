/*
 * Drives the blocked-numbers screen and the contact picker against the stub server from
 * ServerTest. open builds the activity through resume and lays out its list, so rows exist as
 * child views. add goes through the add button's dialog and then idles the main looper, and
 * confirm presses the positive button of the newest dialog. The tests check the list rows, the
 * local database and the blocked list of the account that signIn creates. Only the tests that sign
 * in check uploads; the others exercise the screen alone.
 */
package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;
import com.pelrito.pelrito.db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BlockNumbersTest extends ServerTest {

    /** The phone's contacts, as the contacts provider serves them. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, the selection and the sort order, and returns two rows in projection
         * order, so the picker must ask for exactly a name column followed by a number column, or
         * MatrixCursor rejects the row length. The numbers carry a dash and a space so the
         * picker's digit clean-up is exercised.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"Anil", "98765-00001"});
            c.addRow(new Object[]{"Bina", "98765 00002"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private BlockNumbersActivity open() {
        BlockNumbersActivity a = Robolectric.buildActivity(BlockNumbersActivity.class).setup().get();
        layout(a);
        return a;
    }

    /**
     * A layout is needed again after each change, because new adapter rows only become children
     * once the list is measured and laid out.
     */
    private static RecyclerView layout(Activity a) {
        return laidOut(a.findViewById(R.id.recycler));
    }

    private static void add(BlockNumbersActivity a, String number, String name) {
        a.findViewById(R.id.fab_add).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) d.findViewById(R.id.in_number)).setText(number);
        ((TextInputEditText) d.findViewById(R.id.in_name)).setText(name);
        // Idling after the click lets any work the dialog posts to the main looper run before the
        // caller checks.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Map<String, Object>> onServer() {
        // The mobile is the account that signIn creates.
        return server.account("9000000001").blocked;
    }

    @Test public void addByDialogShowsItAndUploadsIt() {
        signIn("");
        BlockNumbersActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty).getVisibility());
        // The padded number must come back trimmed in both the row and the upload.
        add(a, " 5550001 ", "Spam Co");
        RecyclerView list = layout(a);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("5550001", ((TextView) list.getChildAt(0).findViewById(R.id.b_number)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
        await(() -> onServer().size() == 1);
        assertEquals("5550001", onServer().get(0).get("number"));
        assertEquals("Spam Co", onServer().get(0).get("name"));
    }

    /**
     * Without signing in, a blank number and a repeat number each raise their own toast, and only
     * the first 5550001 reaches the database.
     */
    @Test public void emptyAndDuplicateNumbersAreToldAndNotAdded() {
        BlockNumbersActivity a = open();
        add(a, "   ", "");
        assertEquals(a.getString(R.string.enter_a_number), ShadowToast.getTextOfLatestToast());
        add(a, "5550001", "");
        add(a, "5550001", "Again");
        assertEquals(a.getString(R.string.already_blocked), ShadowToast.getTextOfLatestToast());
        // DBHelper is closed by try-with-resources once the count is read.
        try (DBHelper db = new DBHelper(app)) {
            assertEquals(1, db.getBlocked().size());
        }
    }

    @Test public void unblockOneRemovesItsRow() {
        BlockNumbersActivity a = open();
        add(a, "5550001", "");
        add(a, "5550002", "");
        RecyclerView list = layout(a);
        // Child 0 is 5550002, the later number, so the list shows the newest first and 5550001
        // must remain.
        list.getChildAt(0).findViewById(R.id.b_delete).performClick();
        confirm();
        list = layout(a);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("5550001", ((TextView) list.getChildAt(0).findViewById(R.id.b_number)).getText().toString());
    }

    /**
     * Long press starts selection and a plain tap then adds a row, so 3 and 2 are picked, as the
     * newest-first order puts them on top. Selection mode shows a count title and an unblock
     * button and hides the add button; after the bulk unblock the title returns to the screen's
     * name.
     */
    @Test public void longPressSelectsThenBulkUnblockAndBackLeavesSelection() {
        BlockNumbersActivity a = open();
        for (String n : new String[]{"1", "2", "3"}) add(a, n, "");
        RecyclerView list = layout(a);
        list.getChildAt(0).performLongClick();
        list = layout(a);
        list.getChildAt(1).performClick();
        list = layout(a);
        assertEquals(a.getString(R.string.n_selected, 2), ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_unblock_selected).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.fab_add).getVisibility());
        a.findViewById(R.id.btn_unblock_selected).performClick();
        confirm();
        list = layout(a);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.b_number)).getText().toString());
        assertEquals(a.getString(R.string.drawer_blocked), ((TextView) a.findViewById(R.id.title)).getText().toString());

        // With a selection, the first back only clears it and the activity stays; the next back
        // finishes it.
        list.getChildAt(0).performLongClick();
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fab_add).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test public void pickedContactsAreBlockedOnceWithDuplicatesToldAndOneUpload() {
        signIn("");
        // Registers the fake provider under the contacts authority and grants the read permission,
        // so the picker can list the two contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        try (DBHelper db = new DBHelper(app)) {
            // Bina's number is stored in its cleaned form, so the picker must mark her row as
            // already blocked.
            db.addBlocked("9876500002", "Bina");
        }
        BlockNumbersActivity a = open();
        a.findViewById(R.id.btn_contacts).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ContactPickerActivity.class.getName(), pick.getComponent().getClassName());

        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, pick).setup().get();
        RecyclerView list = layout(picker);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.c_blocked).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.c_blocked).getVisibility());
        // Selecting all still returns Bina; the duplicate is counted when the result is applied,
        // not filtered in the picker.
        picker.findViewById(R.id.btn_select_all).performClick();
        picker.findViewById(R.id.btn_block).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<String> numbers = result.getStringArrayListExtra("numbers");
        assertEquals(List.of("9876500001", "9876500002"), numbers);
        assertEquals(List.of("Anil", "Bina"), result.getStringArrayListExtra("names"));

        // Hands the picker's result back as if it had finished, and idling lets the screen apply
        // it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        // The toast combines one newly blocked number with one already blocked.
        assertEquals(a.getResources().getQuantityString(R.plurals.numbers_blocked, 1, 1) + " "
                + a.getString(R.string.already_blocked_count, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(2, layout(a).getAdapter().getItemCount());
        await(() -> onServer().size() == 2);
        // A single request to the blocked endpoint leaves both numbers on the server, including
        // the one written straight to the database.
        assertEquals(1, server.hits("blocked"));
    }
}
