package com.torlanex.jlongg.main.bean;

import java.io.Serializable;

/** One entry of the "find" page: its title, its line of text, and whether it shows the unread work count. */
public class HomePageFindInfoBean implements Serializable {
    private String title;
    private String content;
    private boolean show_unread;

    public HomePageFindInfoBean(String title, String content, boolean show_unread) {
        this.title = title;
        this.content = content;
        this.show_unread = show_unread;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isShow_unread() {
        return show_unread;
    }
}
