package cn.zenmerio.multitype;

public final class R {
    private R() {}

    public static final class id {
        public static int btn_upload = 2131296489;
        public static int button = 2131296494;
        public static int button1 = 2131296495;
        public static int button2 = 2131296496;
        public static int et_value = 2131296816;
        public static int img_add = 2131296919;
        public static int iv_add = 2131296952;
        public static int iv_arrow_right = 2131296960;
        public static int iv_delete = 2131296977;
        public static int iv_item = 2131296994;
        public static int iv_value = 2131297035;
        public static int line = 2131297071;
        public static int line_bottom = 2131297076;
        public static int ll_header = 2131297138;
        public static int root_view = 2131297557;
        public static int rv_picture = 2131297583;
        public static int tv_count = 2131297865;
        public static int tv_header = 2131297942;
        public static int tv_hint_upload = 2131297952;
        public static int tv_item = 2131297961;
        public static int tv_item_count = 2131297962;
        public static int tv_jump = 2131297976;
        public static int tv_key = 2131297983;
        public static int tv_star = 2131298118;
        public static int tv_title = 2131298150;
        public static int tv_unit = 2131298178;
        public static int tv_upload = 2131298180;
        public static int tv_value = 2131298185;
        public static int view_item_bottom = 2131298405;
        public static int view_item_top = 2131298406;
        public static int view_line_bottom = 2131298409;

        private id() {}
    }

    public static final class layout {
        public static int header_type1 = 2131493147;
        public static int header_type2 = 2131493148;
        public static int header_type3 = 2131493149;
        public static int item_business = 2131493179;
        public static int item_business_grid = 2131493180;
        public static int item_button = 2131493181;
        public static int item_divide = 2131493197;
        public static int item_key_value = 2131493225;
        public static int item_key_value_edit = 2131493228;
        public static int item_key_value_picture = 2131493230;
        public static int item_key_value_picture2 = 2131493231;
        public static int item_key_value_vertical = 2131493235;
        public static int item_small_button = 2131493260;
        public static int list_item_picture_list = 2131493276;
        public static int list_item_picture_square = 2131493277;

        private layout() {}
    }
}
