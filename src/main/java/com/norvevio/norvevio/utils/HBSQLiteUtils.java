/*
 * Stores unpaid purchase records and a one-row guide-viewed flag in a SQLCipher-encrypted
 * database, reached through one shared helper. getInstance hands out the helper. The table methods
 * then reach the database through getActiveDatabase, which returns the handle cached during
 * onCreate or onUpgrade if one was set, and otherwise opens the writable database with a
 * passphrase. onCreate builds both tables and seeds the guide flag as viewed, and onUpgrade can
 * reset it. The nopay readers map cursor columns by position, so they rely on the column order of
 * the create statement.
 */
package com.norvevio.norvevio.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.norvevio.norvevio.entity.NoPayStateEntity;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class HBSQLiteUtils extends SQLiteOpenHelper {

    private static final String logTag = "HBSQLiteUtils";

    /** 数据库名称 */
    private static final String databaseName = "hb_data.db";

    /**
     * Shared helper created lazily by getInstance; once set it is kept for the rest of the
     * process.
     */
    private static HBSQLiteUtils instance;

    /** 数据库版本号 */
    private static final int databaseVersion = 1;

    /**
     * Set only when onCreate or onUpgrade runs; while it is null, getActiveDatabase asks the
     * helper for the writable database on each call.
     */
    private SQLiteDatabase database = null;

    public HBSQLiteUtils(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    public HBSQLiteUtils(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Caching the handle here lets setGuideViewed below reuse the database that is still being
        // created, instead of asking the helper to open it again from inside its own open
        // callback.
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
        //Y查看过，N未查看过
        setGuideViewed(getActiveDatabase(), "Y");
        // This is the package's own Log, so it prints only after Log.initialize has found a
        // debuggable build.
        Log.v("数据库", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.database = db;
        // Branches on the target version only, not on oldVersion. With the default constructor the
        // target is 1, so this acts only when the second constructor requests version 2, which
        // resets the guide flag to N.
        switch (newVersion) {
            case 2:
                setGuideViewed(getActiveDatabase(), "N");
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the context from the first call; later calls return the same helper and ignore their
     * argument.
     */
    public static HBSQLiteUtils getInstance(Context context) {
        if (instance == null) {
            instance = new HBSQLiteUtils(context);
        }
        return instance;
    }

    /**
     * Inserts one new row per call with no duplicate check. _id comes from autoincrement, not from
     * the entity, and the "_id" argument to insert is only the column used when values would
     * otherwise be empty.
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
     * Returns all of one user's rows, newest _id first. It gives an empty list when none match and
     * null if any exception is thrown, so callers must tell the two apart.
     */
    public List<NoPayStateEntity> getNoPayList(String mobile) {
        List<NoPayStateEntity> list = null;
        NoPayStateEntity be = null;
        Cursor cursor = null;
        try {
            String table = "nopay";
            // Null selects every column in table order, which the positional reads below depend
            // on.
            String[] colunms = null;
            String selection = "user_id=?";
            String[] selectionArgs = { mobile };
            String groupBy = null;
            String having = null;
            String orderBy = "_id desc";

            cursor = getActiveDatabase().query(table, colunms, selection,
                    selectionArgs, groupBy, having, orderBy);
            list = new ArrayList<NoPayStateEntity>();
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the create statement: 0 _id, 1 user_id, 2 locked_index, 3
                // input_money, 4 pay_way, 5 btn_invite, 6 invite_code, 7 purchase_date, 8
                // locked_time, 9 finace_name, 10 finace_id, 11 circle_type; adding or reordering
                // columns shifts them.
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
            // Runs on both the normal and the exception path, so the cursor is closed even when
            // null is returned.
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
            String[] selectionArgs = { mobile };
            String groupBy = null;
            String having = null;
            String orderBy = "_id desc";
            // Builds an "offset,count" LIMIT from a 1-based page number: npage 3 with fpage 10
            // gives "20,10", the 21st to 30th newest rows for that user.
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

        // Matches the autoincrement key, so at most one row goes; an id with no row deletes
        // nothing.
        String whereClause = "_id=?";
        String[] whereArgs = { id };
        SQLiteDatabase database = getActiveDatabase();
        database.delete(table, whereClause, whereArgs);
    }

    // 删除nopay表格中匹配时间的信息
    public void deleteNonPayByTime(String purchase_date) {
        String table = "nopay";

        // Matches purchase_date alone, so every row with that date is removed, whatever its
        // user_id.
        String whereClause = "purchase_date=?";
        String[] whereArgs = { purchase_date };
        SQLiteDatabase database = getActiveDatabase();
        database.delete(table, whereClause, whereArgs);
    }

    /**
     * Keeps guide_table to one flag: if any row exists, the update with a null where clause
     * rewrites the viewed value of all rows; otherwise a single row is inserted. A null db falls
     * back to getActiveDatabase.
     */
    public void setGuideViewed(SQLiteDatabase db, String viewed) {
        if (null == db) {
            db = getActiveDatabase();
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

    public boolean isViewed() {
        Cursor cursor = getActiveDatabase().query("guide_table", null, null, null, null, null, null, null);
        //Y代表查看过，其它或为空代表未查看过
        try {
            // Reads the first row's viewed column (index 1, after guide_id); an empty table gives
            // false, and TextUtils.equals copes with a null value.
            return cursor.moveToNext() && TextUtils.equals(cursor.getString(1), "Y");
        } finally {
            cursor.close();
        }
    }

    /**
     * The cache is never cleared here, so after either open callback has run, later calls keep
     * using that handle rather than reopening.
     */
    private SQLiteDatabase getActiveDatabase() {
        return database != null ? database : openWritableDatabase();
    }

    private SQLiteDatabase openWritableDatabase() {
        // SQLCipher opens the file with this passphrase, so it must match the one the existing
        // database was created with or the file cannot be read.
        return getWritableDatabase("sdfsdf");
    }
}
