package com.norlavel.sign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A named series of board backgrounds, as the server lists them.
 */
public class BgSeries {
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private List<ActionEvent> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<ActionEvent> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
