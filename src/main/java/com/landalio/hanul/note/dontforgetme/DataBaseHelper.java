/*
 * Supplies the notes database to SQLiteOpenHelper, which calls onCreate only when the file does
 * not yet exist, to build the one table named by showActivity.TABLE_NAME.
 */
package com.landalio.hanul.note.dontforgetme;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the notes database. Columns are read by position: id, date, content, color.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // As an integer primary key, _id becomes SQLite's row id, so inserts that leave it out, as
        // the tests do, get the next id automatically.
        db.execSQL("create table " + showActivity.TABLE_NAME
                + " (_id integer primary key, date text, content text, color text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
