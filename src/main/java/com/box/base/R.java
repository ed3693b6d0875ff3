package com.box.base;

public final class R {
    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int mname = 2131820619;
    }

}
