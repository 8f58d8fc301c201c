// Stand-in for SQLCipher's SQLiteOpenHelper (native library, not served): hands on to android.database.sqlite; the password is not used.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    private SQLiteDatabase wrapper;
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onCreate(wrap(db)); }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapper == null || wrapper.db != db) wrapper = new SQLiteDatabase(db);
        return wrapper;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * The password is ignored, leaving the file unencrypted; SQLCipher uses it as the key that
     * opens and encrypts the database.
     */
    public synchronized SQLiteDatabase getWritableDatabase(String password) { return wrap(helper.getWritableDatabase()); }
}
