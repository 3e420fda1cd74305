package com.printer.tscdemo;

/**
 * 资源类文件
 */

public final class R {

    private R(){

    }

    public static final class id{
        public static int b_mac = 2131296392;
        public static int b_info = 2131296391;
        public static int btn_search = 2131296453;
        public static int b_name = 2131296393;
        public static int lv_devices = 2131297190;

        public static int lv_usb = 2131297191;

        public static int sp_serialport_path = 2131297659;
        public static int sp_baudrate = 2131297658;
        public static int btn_confirm = 2131296427;
        public static int et_wifi_ip = 2131296818;

        public static int text = 2131297725;
        public static int total = 2131297779;
        public static int cashier = 2131296520;
        public static int line = 2131297071;

        private id(){

        }
    }

    public static final class mipmap{
        public static int ic_priter = 2131689486;
        public static int ic_launcher = 2131689484;
        public static int ic_launcher_round = 2131689485;

        private mipmap(){

        }
    }

    public static final class array{
        public static int baudrate = 2130903044;
        public static int gap = 2130903046;

        private array(){

        }
    }

    public static final class color{
        public static int colorAccent = 2131099747;
        public static int colorPrimary = 2131099749;
        public static int colorPrimaryDark = 2131099750;

        private color(){

        }
    }

    public static final class layout{
        public static int activity_blue_tooth_device_list = 2131492898;

        public static int activity_bluetooth = 2131492899;

        public static int bluetooth_list_item = 2131493010;

        public static int activity_main = 2131492925;

        public static int activity_serial_port = 2131492961;

        public static int activity_wifi = 2131492984;

        public static int activity_usb = 2131492978;

        public static int dialog_wifi_config = 2131493065;
        public static int page = 2131493374;
        public static int activity_usb_list = 2131492979;
        public static int text_item = 2131493400;

        private layout(){

        }
    }

    public static final class string {
        public static int Order = 2131886081;
        public static int Quantity = 2131886083;

        public static int blue_label = 2131886157;
        public static int bluetooth_is_not_enabled = 2131886158;

        public static int camera = 2131886188;

        public static int camera_permission = 2131886191;

        public static int cancel = 2131886194;

        public static int cashier = 2131886196;

        public static int check_state = 2131886200;

        public static int complete= 2131886220;

        public static int conn_fail = 2131886221;

        public static int conn_first = 2131886222;

        public static int conn_success = 2131886223;

        public static int conned = 2131886225;

        public static int conning = 2131886226;
        public static int disconnect = 2131886292;

        public static int ethernet_label = 2131886326;

        public static int gap = 2131886337;

        public static int gps_permission = 2131886340;

        public static int ip_is_illegal = 2131886362;

        public static int name = 2131886524;
        public static int no_permission = 2131886532;

        public static int none_usb_device = 2131886541;

        public static int not_connected = 2131886546;

        public static int ok = 2131886550;

        public static int paired = 2131886558;

        public static int pdf_error = 2131886564;

        public static int permission = 2131886565;

        public static int price = 2131886581;
        public static int print_example = 2131886582;
        public static int print_fail = 2131886583;
        public static int print_menu = 2131886584;
        public static int print_pdf = 2131886585;

        public static int print_state = 2131886586;

        public static int print_success = 2131886587;

        public static int print_xml = 2131886588;

        public static int scan_connect = 2131886614;

        public static int search_bt = 2131886616;

        public static int searching = 2131886619;

        public static int send_fail = 2131886625;

        public static int send_success = 2131886628;
        public static int serial_device = 2131886629;

        public static int status_error = 2131886645;

        public static int status_fail = 2131886646;

        public static int status_feed = 2131886647;

        public static int status_normal = 2131886648;

        public static int status_open = 2131886649;

        public static int status_out_of_paper = 2131886650;

        public static int status_overheated = 2131886651;

        public static int str_baudrate = 2131886652;

        public static int str_no_serialport = 2131886653;
        public static int str_serialport_path = 2131886654;

        public static int tip = 2131886673;
        public static int total_amount = 2131886685;

        public static int unpaired = 2131886697;
        public static int usb_label = 2131886699;

        public static int no_read = 2131886534;
        public static int checking = 2131886201;

        private string(){

        }
    }

    public static final class drawable {
        public static int flower = 2131231223;
        public static int ic_launcher_background = 2131231342;
        public static int ic_launcher_foreground = 2131231343;
        public static int head = 2131231240;
        public static int test = 2131231839;

        private drawable(){

        }
    }

    public static final class style {
        public static int AppTheme = 2131951636;

        private style(){

        }
    }
}
