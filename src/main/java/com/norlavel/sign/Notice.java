package com.norlavel.sign;

/**
 * A notice from the remote config ("notice", JSON): shown once per id.
 */
public class Notice {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
