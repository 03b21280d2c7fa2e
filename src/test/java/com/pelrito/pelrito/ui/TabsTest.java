package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's call log: one call of each type; honours the type filter. */
    public static class Calls extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[][] rows = {{"5550001", CallLog.Calls.INCOMING_TYPE, 3000L}, {"5550002", CallLog.Calls.MISSED_TYPE, 2000L},
                    {"5550003", CallLog.Calls.OUTGOING_TYPE, 1000L}};
            for (Object[] r : rows)
                if (args == null || Arrays.asList(args).contains(String.valueOf(r[1]))) c.addRow(r);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private HomeActivity home(int tab) {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra(HomeActivity.EXTRA_TAB, tab)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test public void callsAskForThePermissionThenListAndFilterTheLog() {
        HomeActivity a = home(HomeActivity.TAB_CALLS);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_grant).getVisibility());
        assertEquals(a.getString(R.string.call_log_permission_needed), ((TextView) a.findViewById(R.id.empty)).getText().toString());

        Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        a = home(HomeActivity.TAB_CALLS);
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.btn_grant).getVisibility());
        a.findViewById(R.id.tab_missed).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        ServerTest.laidOut(list);
        assertEquals("5550002", ((TextView) list.getChildAt(0).findViewById(R.id.c_number)).getText().toString());
        assertEquals(a.getString(R.string.call_missed), ((TextView) list.getChildAt(0).findViewById(R.id.c_type)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_missed).findViewById(R.id.tab_underline).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tab_all).findViewById(R.id.tab_underline).getVisibility());
    }

    @Test public void settingsShowsThePlanAndRenewOpensThePlanScreen() {
        Prefs.putString(app, "plan_end", ServerTest.inDays(2));
        HomeActivity a = home(HomeActivity.TAB_SETTINGS);
        assertEquals(a.getString(R.string.days_remaining, 3), ((TextView) a.findViewById(R.id.plan_status)).getText().toString());
        a.findViewById(R.id.btn_renew).performClick();
        Intent renew = shadowOf(a).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
        assertTrue(!renew.getBooleanExtra("expired", true));
    }
}
