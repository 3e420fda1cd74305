package com.melraro.android.mcu;

/**
 * Resource ids of the video client. Its resources are linked into the app, and these ids are
 * kept in the link (stable ids), like those of the other committed R classes.
 */

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int btnSize = 0x7f040a00;
        public static final int comfigImageVisible = 0x7f040a01;
        public static final int configBottomLine = 0x7f040a02;
        public static final int configImage = 0x7f040a03;
        public static final int configSwitchView = 0x7f040a04;
        public static final int configText = 0x7f040a05;
        public static final int configTopLine = 0x7f040a06;
        public static final int ctrlNormalSrc = 0x7f040a07;
        public static final int ctrlPressSrc = 0x7f040a08;
        public static final int ptzBg = 0x7f040a09;
        public static final int scaleMode = 0x7f040a0a;
        public static final int video_height = 0x7f040a0b;
        public static final int video_width = 0x7f040a0c;

        private attr() {
        }
    }

    public static final class color {
        public static final int disabled_text = 0x7f060a00;
        public static final int holo_blue_light = 0x7f060a01;

        private color() {
        }
    }

    public static final class dimen {
        public static final int live_video_bar_height = 0x7f070a00;
        public static final int live_video_height = 0x7f070a01;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int contrl9 = 0x7f080a00;
        public static final int contrl_pre9 = 0x7f080a01;
        public static final int contrlbg5 = 0x7f080a02;
        public static final int linear_camera_line = 0x7f080a03;
        public static final int linear_camera_off_line = 0x7f080a04;
        public static final int sel_on = 0x7f080a05;
        public static final int tab_camera = 0x7f080a06;
        public static final int tab_camera_off = 0x7f080a07;
        public static final int tab_replay = 0x7f080a08;
        public static final int tab_replay_off = 0x7f080a09;
        public static final int tab_setting = 0x7f080a0a;
        public static final int tab_setting_off = 0x7f080a0b;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_add_server = 0x7f090a00;
        public static final int action_full_screen = 0x7f090a01;
        public static final int auth_edit = 0x7f090a02;
        public static final int btn = 0x7f090a03;
        public static final int check_title1 = 0x7f090a04;
        public static final int check_title2 = 0x7f090a05;
        public static final int live_image = 0x7f090a06;
        public static final int live_video_angle_view = 0x7f090a07;
        public static final int live_video_bar = 0x7f090a08;
        public static final int live_video_bar_action_container = 0x7f090a09;
        public static final int live_video_bottom_panel_container = 0x7f090a0a;
        public static final int live_video_btn_press_talk = 0x7f090a0b;
        public static final int live_video_enable_audio = 0x7f090a0c;
        public static final int live_video_record = 0x7f090a0d;
        public static final int live_video_render = 0x7f090a0e;
        public static final int live_video_root = 0x7f090a0f;
        public static final int live_video_take_picture = 0x7f090a10;
        public static final int main_item_preview = 0x7f090a11;
        public static final int main_setting = 0x7f0903b1;
        public static final int main_storager = 0x7f090a12;
        public static final int menu_delete = 0x7f090a13;
        public static final int msg_online = 0x7f090a14;
        public static final int pager_title_strip = 0x7f090a15;
        public static final int pcv_ctrl = 0x7f090a16;
        public static final int pop_layout = 0x7f090a17;
        public static final int preset_pos_container = 0x7f090a18;
        public static final int preset_pos_grid = 0x7f090a19;
        public static final int preset_pos_more = 0x7f090a1a;
        public static final int ptz_fragment = 0x7f090a1b;
        public static final int ptz_land_fragment = 0x7f090a1c;
        public static final int ptz_land_layout = 0x7f090a1d;
        public static final int save_item = 0x7f090a1e;
        public static final int server_container = 0x7f090a1f;
        public static final int sever_epid = 0x7f090a20;
        public static final int sever_fixaddr = 0x7f090a21;
        public static final int sever_ip = 0x7f090a22;
        public static final int sever_name = 0x7f090a23;
        public static final int sever_port = 0x7f090a24;
        public static final int talk_land_layout = 0x7f090a25;
        public static final int toolbar = 0x7f0905ee;
        public static final int transcoding_image = 0x7f090a26;
        public static final int tv_res_name = 0x7f090a27;
        public static final int video_land_enable_audio = 0x7f090a28;
        public static final int video_land_record = 0x7f090a29;
        public static final int video_land_take_picture = 0x7f090a2a;
        public static final int video_land_talk = 0x7f090a2b;
        public static final int view_image = 0x7f090a2c;
        public static final int view_line_bottom = 0x7f090869;
        public static final int view_line_top = 0x7f090a2d;
        public static final int view_switch = 0x7f090a2e;
        public static final int view_text = 0x7f090a2f;
        public static final int zoom_in = 0x7f090a30;
        public static final int zoom_out = 0x7f090a31;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 0x7f0c0a00;
        public static final int activity_config = 0x7f0c0a01;
        public static final int activity_live_video2 = 0x7f0c0a02;
        public static final int activity_record_date = 0x7f0c0a03;
        public static final int activity_server_config = 0x7f0c0a04;
        public static final int activity_server_param = 0x7f0c0a05;
        public static final int check_activity = 0x7f0c0a06;
        public static final int file_date_list_item = 0x7f0c0a07;
        public static final int fragment_ptz_ctrl_land = 0x7f0c0a08;
        public static final int fragment_ptz_ctrl_port = 0x7f0c0a09;
        public static final int live_video_bottom_item_ptz = 0x7f0c0a0a;
        public static final int live_video_pager_item_talk = 0x7f0c0a0b;
        public static final int main_bottom_layout = 0x7f0c0a0c;
        public static final int mobile_data_usage_warning_dlg = 0x7f0c0a0d;
        public static final int preset_position_item = 0x7f0c0a0e;
        public static final int preset_position_popup = 0x7f0c0a0f;
        public static final int ptz_ctrl = 0x7f0c0a10;
        public static final int ptz_pinch_hinter = 0x7f0c0a11;
        public static final int server_list_item = 0x7f0c0a12;
        public static final int sms_popup = 0x7f0c0a13;
        public static final int view_config = 0x7f0c0a14;

        private layout() {
        }
    }

    public static final class menu {
        public static final int context_server_config = 0x7f0e0a00;
        public static final int menu_live_video = 0x7f0e0a01;
        public static final int save_menu = 0x7f0e0a02;
        public static final int server_config = 0x7f0e0a03;
        public static final int tool_bar = 0x7f0e0a04;

        private menu() {
        }
    }

    public static final class raw {
        public static final int take_picture = 0x7f110a00;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_server = 0x7f120a00;
        public static final int auth_key = 0x7f120a01;
        public static final int auth_key_success = 0x7f120a02;
        public static final int camera_offlined = 0x7f120a03;
        public static final int cancel = 0x7f120072;
        public static final int default_epid = 0x7f120a04;
        public static final int default_port = 0x7f120a05;
        public static final int ip_errer_toast = 0x7f120a06;
        public static final int key_default_stream_id = 0x7f120a07;
        public static final int key_fix_delay = 0x7f120a08;
        public static final int key_forbid_hw_decode = 0x7f120a09;
        public static final int key_stream_type = 0x7f120a0a;
        public static final int move_to_position_x = 0x7f120a0b;
        public static final int off_line_sms_toast = 0x7f120a0c;
        public static final int ok = 0x7f1201d6;
        public static final int on_line_sms_toast = 0x7f120a0d;
        public static final int PTZ = 0x7f120a0e;
        public static final int record_failed = 0x7f120a0f;
        public static final int record_stopped = 0x7f120a10;
        public static final int send_off_sms = 0x7f120a11;
        public static final int send_on_sms = 0x7f120a12;
        public static final int server_info = 0x7f120a13;
        public static final int server_setting = 0x7f120a14;
        public static final int set_preset_pos = 0x7f120a15;
        public static final int snapshot_saved_x = 0x7f120a16;
        public static final int stream_switched_x = 0x7f120a17;
        public static final int sure_to_set_preset_pos_x = 0x7f120a18;
        public static final int talk = 0x7f120a19;
        public static final int talk_permission_denied = 0x7f120a1a;
        public static final int video_gesture_hint = 0x7f120a1b;
        public static final int video_play_error = 0x7f120a1c;

        private string() {
        }
    }

    public static final class style {
        public static final int popUpAnimation = 0x7f130a00;
        public static final int PopupAnimation = 0x7f130a01;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] PTZCtrl = {0x7f040a00, 0x7f040a07, 0x7f040a08, 0x7f040a09};
        public static final int PTZCtrl_btnSize = 0;
        public static final int PTZCtrl_ctrlNormalSrc = 1;
        public static final int PTZCtrl_ctrlPressSrc = 2;
        public static final int PTZCtrl_ptzBg = 3;
        public static final int[] TSRenderView = {0x7f040a0a, 0x7f040a0b, 0x7f040a0c};
        public static final int TSRenderView_scaleMode = 0;
        public static final int TSRenderView_video_height = 1;
        public static final int TSRenderView_video_width = 2;
        public static final int[] ViewConfig = {0x7f040a01, 0x7f040a02, 0x7f040a03, 0x7f040a04, 0x7f040a05, 0x7f040a06};
        public static final int ViewConfig_comfigImageVisible = 0;
        public static final int ViewConfig_configBottomLine = 1;
        public static final int ViewConfig_configImage = 2;
        public static final int ViewConfig_configSwitchView = 3;
        public static final int ViewConfig_configText = 4;
        public static final int ViewConfig_configTopLine = 5;

        private styleable() {
        }
    }
}
