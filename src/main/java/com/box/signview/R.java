package com.box.signview;

public final class R {
    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int brush_round = 2131230898;
    }

    public static final class id {

        private id() {
        }

        public static final int dialog_seekbar = 2131296562;

        public static final int dialog_text = 2131296565;
    }

    public static final class layout {

        private layout() {
        }

        public static final int dialog_line_width = 2131492979;
    }

    public static final class raw {

        private raw() {
        }

        public static final int b0 = 2131755008;

        public static final int b1 = 2131755009;

        public static final int b2 = 2131755010;

        public static final int b3 = 2131755011;
    }

}
