package com.norlavel.sign;

/**
 * One entry of an article list page, as the server lists it for a category.
 */
public class Article {
    private String title;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
