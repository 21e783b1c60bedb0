package com.landalio.hanul.note.dontforgetme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Gives one noteItemLayout row per Item, in the order they were added.
 */
public class ListAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<Item> mItems = new ArrayList<Item>();

    public ListAdapter(Context context) {
        mContext = context;
    }

    public void addItem(Item item) {
        mItems.add(item);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Always a new row: setContent changes no colour for white or an unknown name, so a recycled
     * row would keep the last note's colours.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = mItems.get(position);
        noteItemLayout view = new noteItemLayout(mContext);
        view.setContent(item.date, item.content, item.color);
        return view;
    }
}
