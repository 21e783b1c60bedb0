package com.landalio.hanul.note.dontforgetme;

/**
 * One note as the list shows it.
 */
public class Item {

    String date, content, color;

    public void setDate(String date) {
        this.date = date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
