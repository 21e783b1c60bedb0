/*
 * Tests the list screen that the manifest launches. Each test stores notes in the same database
 * file and version the app uses, then starts the activity. The tests check which notes are listed
 * and in what order, and that taps or pausing finish the activity. The empty-list test relies on
 * each test starting with no stored notes.
 */
package com.landalio.hanul.note.dontforgetme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class showActivityTest {

    Application app = RuntimeEnvironment.getApplication();

    void addNote(String date, String content, String color) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("content", content);
        values.put("color", color);
        // The file name and version must match what the activity opens, or these rows would not be
        // listed.
        new DataBaseHelper(app, "database", null, showActivity.VER).getWritableDatabase()
                .insert(showActivity.TABLE_NAME, null, values);
    }

    /** Starts the activity that the manifest's launch intent names, as Android does. */
    @SuppressWarnings("unchecked")
    ActivityController<Activity> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Unchecked cast, because the class is only known from the manifest at run time.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the lifecycle through resume and makes the activity visible, so the list lays
        // out its rows.
        return Robolectric.buildActivity(type, intent).setup();
    }

    ListView list(Activity activity) {
        return activity.findViewById(R.id.list_show);
    }

    String text(ListView list, int row, int id) {
        // Builds the row straight from the adapter with no recycled view, so the result does not
        // depend on which rows are on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsNotesNewestFirstWithoutEmptyOnes() throws Exception {
        // Rows get ids 1 to 5 in this order. Newest first without empty notes gives 5, 4, 3, 1,
        // because row 2 has empty content.
        addNote("2026-01-01", "first", "red");
        addNote("2026-01-02", "", "blue");
        addNote("2026-01-03", "second", "white");
        addNote("2026-01-04", "third", "green");
        addNote("2026-01-05", "(draft) fourth", "blue");

        ListView list = list(launch().get());

        // Four rows, not five. Row 0 keeps the parenthesised text unchanged.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("(draft) fourth", text(list, 0, R.id.contents));
        assertEquals("2026-01-04", text(list, 1, R.id.dates));
        assertEquals("third", text(list, 1, R.id.contents));
        assertEquals("second", text(list, 2, R.id.contents));
        assertEquals("2026-01-01", text(list, 3, R.id.dates));
        assertEquals("first", text(list, 3, R.id.contents));
    }

    @Test
    public void listIsEmptyWithoutNotes() throws Exception {
        assertEquals(0, list(launch().get()).getAdapter().getCount());
    }

    @Test
    public void tapsAndLeavingCloseTheList() throws Exception {
        addNote("2026-01-01", "first", "red");

        Activity activity = launch().get();
        activity.findViewById(R.id.title).performClick();
        assertTrue(activity.isFinishing());

        activity = launch().get();
        // The layout around the title closes the list as well as the title text.
        activity.findViewById(R.id.titlelayout).performClick();
        assertTrue(activity.isFinishing());

        activity = launch().get();
        ListView list = list(activity);
        // Needs a laid-out child at index 0, which setup provides.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(activity.isFinishing());

        // The controller is kept so that pause can be driven: leaving the screen also finishes it.
        ActivityController<Activity> controller = launch();
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }
}
