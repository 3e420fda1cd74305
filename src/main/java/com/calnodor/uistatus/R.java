package com.calnodor.uistatus;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_status_controller_layout = 0x7f0c019b;
    }

    public static final class id {
        private id() {
        }

        public static int layout_bottom_floor = 0x7f090318;
        public static int layout_empty = 0x7f09031a;
        public static int layout_float = 0x7f09031c;
        public static int layout_load_error = 0x7f09031d;
        public static int layout_loading = 0x7f09031e;
        public static int layout_network_error = 0x7f09031f;
        public static int layout_network_error_widget = 0x7f090320;
        public static int layout_not_found = 0x7f090321;
        public static int view_stub_bottom_floor = 0x7f090879;
        public static int view_stub_empty = 0x7f09087a;
        public static int view_stub_float = 0x7f09087b;
        public static int view_stub_hint = 0x7f09087c;
        public static int view_stub_load_error = 0x7f09087d;
        public static int view_stub_loading = 0x7f09087e;
        public static int view_stub_network_error = 0x7f09087f;
        public static int view_stub_network_error_widget = 0x7f090880;
        public static int view_stub_not_found = 0x7f090881;
    }
}
