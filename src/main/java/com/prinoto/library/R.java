package com.prinoto.library;

public final class R {

    public static final class color {
        public static int black = 2131034156;
        public static int color_transparent = 2131034215;
        public static int purple_200 = 2131034952;
        public static int purple_500 = 2131034953;
        public static int purple_700 = 2131034954;
        public static int teal_200 = 2131034974;
        public static int teal_700 = 2131034975;
        public static int white = 2131034985;
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165594;
        public static int ic_launcher_foreground = 2131165595;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
    }

    public static final class string {
        public static int app_name = 2131951650;
    }

    public static final class style {
        public static int Theme_Library = 2132017763;
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148227;
    }

    private R() {
    }
}
