package com.norlavel.sign;

/**
 * A signature design the user may start from (Gson fields): its key, title, price and whether its
 * data is complete.
 */
public class DesignConfig {
    private String key;
    private String title;
    private PriceInfo priceInfo;
    private Detail detail;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public Detail getDetail() {
        return detail;
    }

    /** The price in coins (0 or less is free) and its display text. */
    public static class PriceInfo {
        private int price;
        private String priceText;

        public int getPrice() {
            return price;
        }

        public String getPriceText() {
            return priceText;
        }
    }

    /** Whether the design's data is known complete, and the code the integrity check takes. */
    public static class Detail {
        private boolean complete;
        private int code;

        public boolean isComplete() {
            return complete;
        }

        public int getCode() {
            return code;
        }
    }
}
