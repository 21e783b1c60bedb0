/*
 * Robolectric tests that build one noteItemLayout and check how setContent turns a colour name
 * into text colours and a colour filter on the panel. JUnit makes a new instance for each test, so
 * every test gets a fresh row.
 */
package com.landalio.hanul.note.dontforgetme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class noteItemLayoutTest {

    Context context = RuntimeEnvironment.getApplication();
    noteItemLayout row = new noteItemLayout(context);
    /**
     * Captured before any setContent call, so these hold the text colours the layout starts with.
     */
    int layoutDate = row.mDate.getCurrentTextColor();
    int layoutContent = row.mContent.getCurrentTextColor();

    /**
     * Passing null as the theme resolves the colour resource as declared.
     */
    int color(int id) {
        return context.getResources().getColor(id, null);
    }

    @Test
    public void redTintsPanelAndDateAndKeepsContentColour() {
        row.setContent("2026-01-01", "milk", "red");

        assertEquals("2026-01-01", row.mDate.getText().toString());
        assertEquals("milk", row.mContent.getText().toString());
        assertEquals(color(R.color.color1s), row.mDate.getCurrentTextColor());
        // The expected filter is a new instance, so this compares by value: the panel must carry a
        // multiply filter with color1.
        assertEquals(new PorterDuffColorFilter(color(R.color.color1), PorterDuff.Mode.MULTIPLY),
                row.panel.getColorFilter());
        // For red, the content text keeps its starting colour.
        assertEquals(layoutContent, row.mContent.getCurrentTextColor());
    }

    @Test
    public void whiteColoursDateAndBlackensContentWithoutFilter() {
        row.setContent("2026-01-01", "milk", "white");

        assertEquals(color(R.color.color0s), row.mDate.getCurrentTextColor());
        // Opaque black: alpha 0xFF, with red, green and blue all zero.
        assertEquals(0xFF000000, row.mContent.getCurrentTextColor());
        assertNull(row.panel.getColorFilter());
    }

    @Test
    public void yellowBlackensContent() {
        row.setContent("2026-01-01", "milk", "yellow");

        assertEquals(0xFF000000, row.mContent.getCurrentTextColor());
    }

    @Test
    public void unknownNameChangesNoColour() {
        row.setContent("2026-01-01", "milk", "purple");

        // An unknown name leaves both text colours at their captured values and sets no filter.
        assertEquals(layoutDate, row.mDate.getCurrentTextColor());
        assertEquals(layoutContent, row.mContent.getCurrentTextColor());
        assertNull(row.panel.getColorFilter());
    }
}
