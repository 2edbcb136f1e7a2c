package com.honeywell.raesystems.microrae.model;

/** One row of the navigation drawer: its title and its icon's drawable id (-1 for none). */
public class NavDrawerItem {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
