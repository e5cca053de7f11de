package com.torlanex.jlongg.work.bean;

import android.graphics.drawable.Drawable;

/**
 * One row of the menu list (MyMenuAdapter): its type (2 feedback, else close record), icon, title,
 * plain or styled content, unread count and divider (1 thin, 10 thick).
 */
public class MyMenuBean {
    private final int type;
    private final Drawable drawableLeft;
    private final String menu;
    private final String content;
    private final CharSequence contentStringBuilder;
    private final int unread_count;
    private final int item_divider;

    public MyMenuBean(int type, Drawable drawableLeft, String menu, String content,
                      CharSequence contentStringBuilder, int unread_count, int item_divider) {
        this.type = type;
        this.drawableLeft = drawableLeft;
        this.menu = menu;
        this.content = content;
        this.contentStringBuilder = contentStringBuilder;
        this.unread_count = unread_count;
        this.item_divider = item_divider;
    }

    public int getType() {
        return type;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public String getMenu() {
        return menu;
    }

    public String getContent() {
        return content;
    }

    public CharSequence getContentStringBuilder() {
        return contentStringBuilder;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public int getItem_divider() {
        return item_divider;
    }
}
