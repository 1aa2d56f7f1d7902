package com.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The app's local store: saved texts in TR_List, each English word fetched in TR_englist and its
 * Marathi candidates in TR_malist (fid is the TR_englist Id).
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static DataBaseHelper instance;
    private final Context appContext;
    private SQLiteDatabase database;

    private DataBaseHelper(Context appContext) {
        super(appContext, "marathi.db", null, 1);
        this.appContext = appContext;
    }

    /** One helper for the app. */
    public static synchronized DataBaseHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new DataBaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table TR_List (Id, Name, Value)");
        db.execSQL("create table TR_englist (Id, val)");
        db.execSQL("create table TR_malist (fid, malword)");
        // Looks a word's candidates up in the order they were stored.
        db.execSQL("create index TR_malist_fid on TR_malist (fid)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes sure the database and its tables exist. */
    public void createDataBase() throws IOException {
        getWritableDatabase();
    }

    public void openDataBase() {
        database = getWritableDatabase();
    }

    /**
     * Runs one statement; a select gives its rows, each a list of that row's column values, and any
     * other statement gives no rows. Throws on a bad statement.
     */
    public ArrayList executeQuery(String sql, String[] args) {
        ArrayList rows = new ArrayList();
        if (DatabaseUtils.getSqlStatementType(sql) != DatabaseUtils.STATEMENT_SELECT) {
            database.execSQL(sql, args == null ? new String[0] : args);
            return rows;
        }
        Cursor cursor = database.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                ArrayList row = new ArrayList();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
