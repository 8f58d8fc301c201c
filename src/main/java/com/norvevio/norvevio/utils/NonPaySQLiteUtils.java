/*
 * Keeps unpaid purchase records and a guide-viewed flag in a plain Android SQLite database, with
 * the same two table layouts as the encrypted helper in this package. getInstance returns one
 * shared helper. Inserts and queries go through getActiveDatabase, while the deletes, isViewed and
 * setGuideViewed with a null db open the database through the helper directly. A fresh database
 * gets both tables but no guide row, so isViewed reports false until setGuideViewed writes one.
 * onUpgrade creates the guide table if it is missing and sets the flag according to the target
 * version.
 */
package com.norvevio.norvevio.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.norvevio.norvevio.entity.NoPayStateEntity;

import java.util.ArrayList;
import java.util.List;

public class NonPaySQLiteUtils extends SQLiteOpenHelper {

    private static final String logTag = "NonPaySQLiteUtils";

    /**
     * 数据库名称
     */
    private static final String databaseName = "trans_history.db";

    /**
     * Shared helper created lazily by getInstance and kept for the rest of the process.
     */
    private static NonPaySQLiteUtils instance;

    /**
     * 数据库版本号
     */
    private static final int databaseVersion = 6;

    /**
     * Set only by onCreate or onUpgrade; while it is null, getActiveDatabase falls back to the
     * helper's writable database.
     */
    private SQLiteDatabase database = null;

    public NonPaySQLiteUtils(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    public NonPaySQLiteUtils(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Cached so the handle is available to getActiveDatabase; onUpgrade relies on the same
        // caching when it calls setGuideViewed mid-open.
        this.database = db;

        db.execSQL("create table if not exists guide_table(guide_id Integer primary key autoincrement,"
                + "viewed TEXT);");

        String sql = "create table if not exists nopay(_id Integer primary key autoincrement,"
                + "user_id TEXT,"
                + "locked_index Integer,"
                + "input_money TEXT,"
                + "pay_way TEXT,"
                + "btn_invite TEXT,"
                + "invite_code Text,"
                + "purchase_date TEXT,"
                + "locked_time TEXT," + "finace_name TEXT," +
                "finace_id TEXT," +
                "circle_type TEXT);";
        db.execSQL(sql);
        // No guide row is seeded here, so a fresh install reads as not viewed until a flag is
        // written.
        Log.v("数据库", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.database = db;

        // Switches on newVersion, and case 5 has no break: a target of 5 sets the flag to Y and
        // then continues into case 6, which overwrites it with N. With the default constructor the
        // target is 6, so any upgrade ends with the flag N; other targets change nothing.
        switch (newVersion) {
            case 5:
                // "if not exists" lets this run on databases that already have guide_table, as
                // well as on ones created before it was added.
                db.execSQL("create table if not exists guide_table(guide_id Integer primary key autoincrement,"
                        + "viewed TEXT);");
                setGuideViewed(getActiveDatabase(), "Y");
                Log.v("数据库", "onUpgrade");
            case 6:
                db.execSQL("create table if not exists guide_table(guide_id Integer primary key autoincrement,"
                        + "viewed TEXT);");
                setGuideViewed(getActiveDatabase(), "N");
        }
    }

    /**
     * Keeps the context from the first call; later calls return the same helper and ignore their
     * argument.
     */
    public static NonPaySQLiteUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NonPaySQLiteUtils(context);
        }
        return instance;
    }

    /**
     * Adds one row per call with no duplicate check; _id is assigned by autoincrement, not taken
     * from the entity.
     */
    public void AddNewNoPay(NoPayStateEntity payState) {
        String table = "nopay";
        ContentValues values = new ContentValues();
        values.put("locked_index", payState.getLocked_index());
        values.put("input_money", payState.getInput_money());
        values.put("pay_way", payState.getPay_way());
        values.put("btn_invite", payState.getBtn_invite());
        values.put("invite_code", payState.getInvite_code());
        values.put("user_id", payState.getUser_id());
        values.put("purchase_date", payState.getPurchase_date());
        values.put("locked_time", payState.getLocked_time());
        values.put("finace_name", payState.getFiance_name());
        values.put("finace_id", payState.getFinace_id());
        values.put("circle_type", payState.getCircleType());

        getActiveDatabase().insert(table, "_id", values);

    }

    /**
     * Returns the user's rows newest first: an empty list when none match, null when any exception
     * occurs.
     */
    public List<NoPayStateEntity> getNoPayList(String mobile) {
        List<NoPayStateEntity> list = null;
        NoPayStateEntity be = null;
        Cursor cursor = null;
        try {
            String table = "nopay";
            // Null selects all columns in table order, which the positional reads in the loop rely
            // on.
            String[] colunms = null;
            String selection = "user_id=?";
            String[] selectionArgs = {mobile};
            String groupBy = null;
            String having = null;
            String orderBy = "_id desc";

            cursor = getActiveDatabase().query(table, colunms, selection,
                    selectionArgs, groupBy, having, orderBy);
            list = new ArrayList<NoPayStateEntity>();
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the create statement, with user_id at 1 and locked_index at 2;
                // the entity's constructor receives them in a different order, so reordering table
                // columns or constructor arguments breaks the mapping.
                be = new NoPayStateEntity(cursor.getInt(0), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4),
                        cursor.getInt(5), cursor.getString(6),
                        cursor.getString(1), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9),
                        cursor.getString(10), cursor.getString(11));
                list.add(be);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Closes the cursor on both the normal path and the exception path.
            if (cursor != null)
                cursor.close();
        }

        return list;
    }

    // 获取nopay表格
    public List<NoPayStateEntity> getNoPayList(String mobile, int npage,
                                               int fpage) {
        List<NoPayStateEntity> list = null;
        NoPayStateEntity be = null;
        Cursor cursor = null;
        try {
            String table = "nopay";
            String[] colunms = null;
            String selection = "user_id=?";
            String[] selectionArgs = {mobile};
            String groupBy = null;
            String having = null;
            String orderBy = "_id desc";
            // Turns a 1-based page into "offset,count": npage 1 with fpage 20 gives "0,20", and
            // npage 2 gives "20,20".
            String limit = new StringBuilder(
                    String.valueOf((npage - 1) * fpage)).append(",")
                    .append(fpage).toString();

            cursor = getActiveDatabase().query(table, colunms, selection,
                    selectionArgs, groupBy, having, orderBy, limit);
            list = new ArrayList<NoPayStateEntity>();
            while (cursor != null && cursor.moveToNext()) {
                be = new NoPayStateEntity(cursor.getInt(0), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4),
                        cursor.getInt(5), cursor.getString(6),
                        cursor.getString(1), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9),
                        cursor.getString(10), cursor.getString(11));
                list.add(be);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return list;
    }

    // 删除nopay表格中指定id的记录
    public void deleteNonPayBy(String id) {
        String table = "nopay";

        String whereClause = "_id=?";
        String[] whereArgs = {id};
        // Goes through the helper rather than getActiveDatabase, so a handle cached by onCreate or
        // onUpgrade is not used here.
        getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    // 删除nopay表格中匹配时间的信息
    public void deleteNonPayByTime(String purchase_date) {
        String table = "nopay";

        String whereClause = "purchase_date=?";
        String[] whereArgs = {purchase_date};
        // Every row with this purchase date is deleted, regardless of user_id.
        getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    /**
     * If any row exists, the update with a null where clause rewrites the viewed value of all
     * rows; otherwise one row is inserted. Passing a null db opens the writable database through
     * the helper.
     */
    public void setGuideViewed(SQLiteDatabase db, String viewed) {
        if (null == db) {
            db = getWritableDatabase();
        }
        Cursor cursor = db.query("guide_table", null, null, null, null, null, null, null);
        ContentValues contentVal = new ContentValues();
        contentVal.put("viewed", viewed);
        if (cursor.moveToNext()) {
            db.update("guide_table", contentVal, null, null);
        } else {
            db.insert("guide_table", null, contentVal);
        }
        cursor.close();
    }

    //Y为查看过教程，其它为未查看过
    public boolean isViewed() {
        // Uses the helper's readable database, not the cached handle; the query returns all rows,
        // but only the first is checked.
        Cursor cursor = getReadableDatabase().query("guide_table", null, null, null, null, null, null, null);
        try {
            // Returns false when there is no row or column 1 is not "Y".
            return cursor.moveToNext() && TextUtils.equals(cursor.getString(1), "Y");
        } finally {
            cursor.close();
        }
    }

    /**
     * Prefers the handle cached by onCreate or onUpgrade, which is never cleared, so after either
     * callback this keeps returning that same handle.
     */
    private SQLiteDatabase getActiveDatabase() {
        return database != null ? database : getWritableDatabase();
    }
}
