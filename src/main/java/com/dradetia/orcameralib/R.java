package com.dradetia.orcameralib;

/**
 * Resource ids of this module. Its resources are linked into the app, and these ids are kept in
 * the link (stable ids), like those of the other committed R classes.
 */

public final class R {

    private R() {
    }

    public static final class id {
        public static int album_button = 0x7f090b00;
        public static int btn_confirm = 0x7f0900ab;
        public static int camera_view = 0x7f090b01;
        public static int cancel_button = 0x7f090b02;
        public static int close_button = 0x7f090b03;
        public static int confirm_button = 0x7f090b04;
        public static int confirm_result_container = 0x7f090b05;
        public static int crop_container = 0x7f090b06;
        public static int crop_mask_view = 0x7f090b07;
        public static int crop_view = 0x7f090b08;
        public static int crop_view_container = 0x7f090b09;
        public static int display_image_view = 0x7f090b0a;
        public static int iv_cancel = 0x7f090b0b;
        public static int iv_center = 0x7f0902cb;
        public static int iv_take_photo = 0x7f090b0c;
        public static int light_button = 0x7f090b0d;
        public static int overlay_view = 0x7f090b0e;
        public static int previewSV = 0x7f090b0f;
        public static int rotate_button = 0x7f090b10;
        public static int take_photo_button = 0x7f090b11;
        public static int take_picture_container = 0x7f090b12;
        public static int view_bottom = 0x7f090859;
        public static int view_left = 0x7f090b13;
        public static int view_right = 0x7f090b14;
        public static int view_top = 0x7f090885;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_rect_photo = 0x7f0c0b00;
        public static int bd_ocr_activity_camera = 0x7f0c0b01;
        public static int bd_ocr_confirm_result = 0x7f0c0b02;
        public static int bd_ocr_crop = 0x7f0c0b03;
        public static int bd_ocr_take_picture = 0x7f0c0b04;
        public static int dialog_idc_hint = 0x7f0c0b05;

        private layout() {
        }
    }
}
