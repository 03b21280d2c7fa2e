/*
 * The app's SQLite database: the blocked numbers (one row a number) and the log of messages sent,
 * which the History tab shows newest first.
 */
package com.pelrito.pelrito.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * One blocked row; name holds "" when the column is null.
     */
    public static class Blocked {
        public long id;
        public String number;
        public String name;
    }

    /**
     * One sent-log row; time is in milliseconds since the epoch, and ok is read back from the
     * stored 0 or 1.
     */
    public static class Sent {
        public long id;
        public String channel;
        public String number;
        public String message;
        public long time;
        public boolean ok;
    }

    public DBHelper(Context ctx) {
        // The application context is passed to SQLiteOpenHelper, so the helper holds no reference
        // to an activity.
        super(ctx.getApplicationContext(), "pelrito.db", null, 1);
    }

    @Override public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on number is what makes addBlocked return -1 for a number already
        // in the table.
        db.execSQL("CREATE TABLE blocked (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT NOT NULL UNIQUE, name TEXT)");
        db.execSQL("CREATE TABLE sent (id INTEGER PRIMARY KEY AUTOINCREMENT, channel TEXT, number TEXT, "
                + "message TEXT, time INTEGER, ok INTEGER)");
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public List<Blocked> getBlocked() {
        List<Blocked> out = new ArrayList<>();
        // Reading columns by index relies on the column order from onCreate (id, number, name).
        // "id DESC" lists the most recently added numbers first.
        try (Cursor c = getReadableDatabase().query("blocked", null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                Blocked b = new Blocked();
                b.id = c.getLong(0);
                b.number = c.getString(1);
                b.name = c.isNull(2) ? "" : c.getString(2);
                out.add(b);
            }
        }
        return out;
    }

    /** The new row's id, or -1 when the number is already blocked. */
    public long addBlocked(String number, String name) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("name", name);
        // With CONFLICT_IGNORE, a duplicate number leaves the existing row, including its name,
        // unchanged.
        return getWritableDatabase().insertWithOnConflict("blocked", null, v, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteBlocked(long id) {
        getWritableDatabase().delete("blocked", "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteBlocked(List<Long> ids) {
        SQLiteDatabase db = getWritableDatabase();
        // Each single delete gets the same writable database and so joins this transaction. If any
        // delete throws, endTransaction runs without success and all of them are rolled back.
        db.beginTransaction();
        try {
            for (long id : ids) deleteBlocked(id);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public long logSent(String channel, String number, String message, boolean ok) {
        ContentValues v = new ContentValues();
        v.put("channel", channel);
        v.put("number", number);
        v.put("message", message);
        // The time is taken when the row is logged, not when the send was started.
        v.put("time", System.currentTimeMillis());
        v.put("ok", ok ? 1 : 0);
        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        return getWritableDatabase().insert("sent", null, v);
    }

    /** The sent log, newest first; channel null gives every channel. */
    public List<Sent> getSent(String channel) {
        List<Sent> out = new ArrayList<>();
        // Rows logged in the same millisecond fall back to id order, so the later insert still
        // comes first.
        try (Cursor c = getReadableDatabase().query("sent", null, channel == null ? null : "channel = ?",
                channel == null ? null : new String[]{channel}, null, null, "time DESC, id DESC")) {
            while (c.moveToNext()) {
                Sent s = new Sent();
                s.id = c.getLong(0);
                s.channel = c.getString(1);
                s.number = c.getString(2);
                s.message = c.getString(3);
                s.time = c.getLong(4);
                // Any stored value other than 1 reads as not ok.
                s.ok = c.getInt(5) == 1;
                out.add(s);
            }
        }
        return out;
    }
}
