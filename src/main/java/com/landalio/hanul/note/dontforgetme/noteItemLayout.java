/*
 * Builds one note row. The constructor records the device SDK level and calls init, which inflates
 * activity_note into this RelativeLayout and keeps the date text, content text and background
 * panel views. setContent then fills both texts and picks colours from the color string: it tints
 * the panel with a MULTIPLY filter and colours the date from a matching resource. init must run
 * before setContent, because setContent writes through the views that init finds.
 */
package com.landalio.hanul.note.dontforgetme;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class noteItemLayout extends RelativeLayout {

    Context mContext;
    TextView mDate, mContent;
    ImageView panel;
    /**
     * Set once in the constructor and read by every colour branch of setContent.
     */
    int ver;

    /**
     * setContent compares the incoming color string with these values using equals, so stored
     * colours must be exactly these lower-case words.
     */
    static String COLOR_RED = "red";
    static String COLOR_ORANGE = "orange";
    static String COLOR_YELLOW = "yellow";
    static String COLOR_GREEN = "green";
    static String COLOR_BLUE = "blue";
    static String COLOR_WHITE = "white";

    public noteItemLayout(Context context) {
        super(context);
        mContext = context;
        ver = Build.VERSION.SDK_INT;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children of this view, so the
        // findViewById calls below search that content.
        View view = inflater.inflate(R.layout.activity_note, this);
        mDate = view.findViewById(R.id.dates);
        mContent = view.findViewById(R.id.contents);
        panel = view.findViewById(R.id.back_panel);

        // Both texts use the monospace face, set once here rather than on each setContent call.
        mContent.setTypeface(Typeface.MONOSPACE);
        mDate.setTypeface(Typeface.MONOSPACE);
    }

    /**
     * Only the branches for API 23 and up call getColor(id, theme). Older devices take the
     * one-argument call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void setContent(String date, String content, String color) {
        mDate.setText(date);
        mContent.setText(content);

        // color must not be null, since equals is called on it. A value matching none of the six
        // words only sets the two texts and leaves all colours as they were.
        if (color.equals(COLOR_WHITE)) {
            // ver > LOLLIPOP_MR1 means API 23 or higher; for example, ver 22 falls to the else
            // branch.
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mDate.setTextColor(getResources().getColor(R.color.color0s, null));
            } else {
                mDate.setTextColor(getResources().getColor(R.color.color0s));
            }
            // White and yellow set the content text black, and white leaves the panel filter
            // untouched. The red, orange, green and blue branches leave the content text colour
            // unchanged.
            mContent.setTextColor(Color.BLACK);
        } else if (color.equals(COLOR_RED)) {
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // MULTIPLY multiplies each panel pixel by the resource colour, so white areas of
                // the panel image take the colour exactly while darker areas stay darker.
                panel.setColorFilter(getResources().getColor(R.color.color1, null), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color1s, null));
            } else {
                panel.setColorFilter(getResources().getColor(R.color.color1), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color1s));
            }
        } else if (color.equals(COLOR_ORANGE)) {
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                panel.setColorFilter(getResources().getColor(R.color.color2, null), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color2s, null));
            } else {
                panel.setColorFilter(getResources().getColor(R.color.color2), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color2s));
            }
        } else if (color.equals(COLOR_YELLOW)) {
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                panel.setColorFilter(getResources().getColor(R.color.color3, null), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color3s, null));
            } else {
                panel.setColorFilter(getResources().getColor(R.color.color3), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color3s));
            }
            mContent.setTextColor(Color.BLACK);
        } else if (color.equals(COLOR_GREEN)) {
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                panel.setColorFilter(getResources().getColor(R.color.color4, null), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color4s, null));
            } else {
                panel.setColorFilter(getResources().getColor(R.color.color4), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color4s));
            }
        } else if (color.equals(COLOR_BLUE)) {
            if (ver > Build.VERSION_CODES.LOLLIPOP_MR1) {
                panel.setColorFilter(getResources().getColor(R.color.color5, null), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color5s, null));
            } else {
                panel.setColorFilter(getResources().getColor(R.color.color5), PorterDuff.Mode.MULTIPLY);
                mDate.setTextColor(getResources().getColor(R.color.color5s));
            }
        }
    }
}
