package com.prinoto.action_popup;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int dimen10 = 2131099792;
        public static int dimen16 = 2131099793;
        public static int dimen3 = 2131099794;
        public static int dimen30 = 2131099795;
        public static int dimen4 = 2131099796;
        public static int dimen50 = 2131099797;
        public static int dimen7 = 2131099798;
        public static int text_size13 = 2131100467;
        public static int text_size14 = 2131100468;
        public static int text_size16 = 2131100469;
    }

    public static final class color {
        public static int colorDarkGray = 2131034202;
        public static int colorGray = 2131034203;
        public static int colorSave = 2131034204;
        public static int colorWhite = 2131034205;
    }

    public static final class drawable {
        public static int bg_btn_close = 2131165317;
        public static int bg_chooser_pop_up = 2131165327;
        public static int btn_action_chooser = 2131165407;
    }

    public static final class font {
        public static int almarai_bold = 2131230720;
        public static int almarai_light = 2131230721;
        public static int poppins_bold = 2131230722;
        public static int poppins_light = 2131230723;
    }

    public static final class id {
        public static int btn_close = 2131296412;
        public static int divider = 2131296491;
        public static int ll_item = 2131296715;
        public static int pop_up_container = 2131296913;
        public static int rb = 2131296939;
        public static int recycler_view = 2131296949;
        public static int tv_hint = 2131297132;
        public static int tv_item = 2131297133;
        public static int tv_title = 2131297134;
    }

    public static final class layout {
        public static int item_chooser_action = 2131492979;
        public static int pop_up_action_chooser = 2131493072;
    }

    public static final class string {
        public static int action_close = 2131951643;
    }

    public static final class style {
        public static int ChooserDialogAnimation = 2132017447;
        public static int ChooserDialogBoldFont = 2132017448;
        public static int ChooserDialogRegularFont = 2132017449;
    }
}
