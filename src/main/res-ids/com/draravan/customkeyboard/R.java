package com.draravan.customkeyboard;

public final class R {
    private R() {}

    public static final class color {
        public static int key_ok_color = 2131099824;
        public static int key_ok_color_pressed = 2131099825;

        private color() {}
    }

    public static final class drawable {
        public static int bg_keyboardview = 2131230857;
        public static int bg_keyboardview_yes = 2131230858;
        public static int icon_delete_32dp = 2131230988;
        public static int icon_enter_32dp = 2131230990;
        public static int icon_hide_keyboard = 2131230991;
        public static int img_keyboard_normal = 2131231001;
        public static int img_keyboard_pressed = 2131231002;

        private drawable() {}
    }

    public static final class id {
        public static int keyboard_view = 2131296893;

        private id() {}
    }

    public static final class layout {
        public static int layout_keyboardview = 2131493150;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131820580;

        private string() {}
    }

    public static final class xml {
        public static int keyboard_identity = 2132017153;
        public static int keyboard_ip_address = 2132017154;
        public static int keyboard_number = 2132017155;
        public static int keyboard_number_with_decimal = 2132017156;

        private xml() {}
    }
}
