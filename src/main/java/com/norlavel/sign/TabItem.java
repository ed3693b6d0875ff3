package com.norlavel.sign;

/**
 * One style category tab: the category id and its title.
 */
public class TabItem {
    private int id;
    private String title;

    public TabItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
