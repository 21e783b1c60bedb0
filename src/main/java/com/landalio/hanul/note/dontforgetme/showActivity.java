/*
 * Shows a list of saved notes. onCreate sets the layout, makes both the title button and the title
 * area close the screen, and calls invalidate. invalidate reads the note table through
 * DataBaseHelper into three parallel arrays, then feeds them to a ListAdapter in reverse row
 * order. Tapping a row, tapping the title, or leaving the screen all finish the activity.
 */
package com.landalio.hanul.note.dontforgetme;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class showActivity extends Activity {

    static String TABLE_NAME = "note";
    private static String DATABASE_NAME = "database";
    static int VER = 1;

    ImageButton title;
    SQLiteDatabase db;
    DataBaseHelper helper;
    Cursor cur;
    int count;
    String date[];
    String content[];
    String color[];
    RelativeLayout titlelayout;

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the screen never resumes, so each visit builds it again through
        // onCreate.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        titlelayout = findViewById(R.id.titlelayout);
        title = findViewById(R.id.title);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        invalidate();
    }

    public void invalidate() {
        helper = new DataBaseHelper(getApplicationContext(), DATABASE_NAME, null, VER);
        db = helper.getWritableDatabase();
        String args[] = {""};
        // Comparing with an empty string keeps the rows whose content sorts after it, which leaves
        // out empty and NULL contents.
        cur = db.rawQuery("select * from " + TABLE_NAME + " where content > ?", args);
        count = cur.getCount();
        // With no matching rows the arrays stay unset, and the loop below runs zero times, so the
        // list is empty.
        if (count > 0 && cur != null) {
            date = new String[count];
            content = new String[count];
            color = new String[count];
            for (int i = 0; i < count; i++) {
                cur.moveToNext();
                // Columns are read by position: 1 into date, 2 into content and 3 into color, so
                // the table's column order must match.
                date[i] = cur.getString(1);
                content[i] = cur.getString(2);
                color[i] = cur.getString(3);
            }
        }
        // Both are closed before the adapter is built, because the arrays already hold the values
        // needed.
        cur.close();
        helper.close();

        // newest notes first
        ListAdapter adapters = new ListAdapter(getApplicationContext());
        for (int i = 0; i < count; i++) {
            Item item = new Item();
            // The index (count - 1) - i reverses the order. With count 3, i 0 reads row 2 and i 2
            // reads row 0.
            item.setDate(date[(count - 1) - i]);
            item.setContent(content[(count - 1) - i]);
            item.setColor(color[(count - 1) - i]);
            adapters.addItem(item);
        }
        ListView list = findViewById(R.id.list_show);
        list.setAdapter(adapters);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
            }
        });
    }
}
