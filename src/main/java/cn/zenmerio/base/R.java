package cn.zenmerio.base;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int ios_dialog_in=2130772022;
    public static int ios_dialog_out=2130772023;
  }

  public static final class attr {
    private attr() {}

    public static int clearButtonDrawable=2130968816;
    public static int clearButtonMode=2130968817;
    public static int input_type=2130969260;
  }

  public static final class color {
    private color() {}

    public static int actionsheet_blue=2131099675;
    public static int actionsheet_gray=2131099676;
    public static int actionsheet_green=2131099677;
    public static int actionsheet_red=2131099678;
    public static int alertdialog_line=2131099680;
    public static int bg_common=2131099691;
    public static int bg_divide=2131099694;
    public static int bg_header=2131099695;
    public static int bg_ios_dialog=2131099696;
    public static int black=2131099707;
    public static int black_custom=2131099711;
    public static int black_deep=2131099712;
    public static int blue=2131099715;
    public static int blue_normal=2131099717;
    public static int blue_pressed=2131099718;
    public static int blue_shallow=2131099719;
    public static int brown=2131099727;
    public static int colorAccent=2131099747;
    public static int colorPrimary=2131099749;
    public static int colorPrimaryDark=2131099750;
    public static int colorPrimaryLight=2131099751;
    public static int common_text=2131099756;
    public static int disable_text=2131099836;
    public static int gray=2131099873;
    public static int gray_blue=2131099874;
    public static int gray_light=2131099875;
    public static int green=2131099876;
    public static int green_normal=2131099878;
    public static int green_pressed=2131099879;
    public static int grey=2131099880;
    public static int key_text=2131099897;
    public static int little_text=2131099904;
    public static int main_text=2131100334;
    public static int orange=2131100573;
    public static int orange_light=2131100575;
    public static int orange_normal=2131100576;
    public static int orange_pressed=2131100577;
    public static int pink=2131100588;
    public static int red=2131100609;
    public static int red_normal=2131100611;
    public static int red_pressed=2131100612;
    public static int selector_black_white_text=2131100622;
    public static int selector_blue_white_text=2131100623;
    public static int selector_table_value_text=2131100629;
    public static int teal=2131100640;
    public static int textColorPrimary=2131100641;
    public static int textColorPrimaryInverse=2131100642;
    public static int textColorSecondary=2131100643;
    public static int textColorSecondaryInverse=2131100644;
    public static int trans=2131100661;
    public static int value_text=2131100688;
    public static int white=2131100725;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin=2131165265;
    public static int activity_vertical_margin=2131165267;
    public static int common_padding=2131165282;
    public static int dimen_sp_12=2131165362;
    public static int dimen_sp_14=2131165363;
    public static int dimen_sp_16=2131165364;
    public static int dimen_sp_18=2131165365;
    public static int star_padding=2131166110;
    public static int table_height=2131166111;
    public static int table_key_width=2131166115;
    public static int table_key_width_with_star=2131166116;
    public static int table_padding_bottom=2131166117;
    public static int table_padding_left=2131166118;
    public static int table_padding_right=2131166119;
    public static int table_padding_top=2131166120;
    public static int table_text_height=2131166121;
    public static int value_height=2131166162;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_edit_text_white=2131230902;
    public static int gif_loading=2131231227;
    public static int ic_add=2131231266;
    public static int ic_add2=2131231267;
    public static int ic_cancel_grey_400_18dp=2131231300;
    public static int ic_date_range_teal_500_24dp=2131231308;
    public static int ic_delete=2131231309;
    public static int ic_delete_red_500_36dp=2131231311;
    public static int ic_empty=2131231314;
    public static int ic_empty_photo=2131231316;
    public static int ic_error=2131231319;
    public static int ic_keyboard_arrow_right_grey_400_24dp=2131231336;
    public static int ic_keyboard_backspace_white_24dp=2131231339;
    public static int ic_more_vert_blue_a700_36dp=2131231357;
    public static int ic_search_white_24dp=2131231382;
    public static int ios_bg=2131231473;
    public static int ios_bg_trans=2131231474;
    public static int ios_btn_left_pressed=2131231475;
    public static int ios_btn_right_pressed=2131231476;
    public static int ios_btn_single_pressed=2131231477;
    public static int iosdialog_left_selector=2131231478;
    public static int iosdialog_right_selector=2131231479;
    public static int iosdialog_single_selector=2131231480;
    public static int iossheet_bottom_normal=2131231481;
    public static int iossheet_bottom_pressed=2131231482;
    public static int iossheet_bottom_selector=2131231483;
    public static int iossheet_middle_normal=2131231484;
    public static int iossheet_middle_pressed=2131231485;
    public static int iossheet_middle_selector=2131231486;
    public static int iossheet_single_normal=2131231487;
    public static int iossheet_single_pressed=2131231488;
    public static int iossheet_single_selector=2131231489;
    public static int iossheet_top_normal=2131231490;
    public static int iossheet_top_pressed=2131231491;
    public static int iossheet_top_selector=2131231492;
    public static int selector_all_item=2131231733;
    public static int selector_all_white=2131231734;
    public static int selector_all_white_item=2131231735;
    public static int selector_btn_blue=2131231736;
    public static int selector_btn_green=2131231737;
    public static int selector_btn_grey_blue=2131231738;
    public static int selector_btn_orange=2131231739;
    public static int selector_btn_primary=2131231740;
    public static int selector_btn_red=2131231741;
    public static int selector_btn_white_blue=2131231742;
    public static int selector_btn_white_primary=2131231743;
    public static int shape_black_r20=2131231766;
    public static int shape_blue=2131231767;
    public static int shape_gray=2131231773;
    public static int shape_green=2131231775;
    public static int shape_orange=2131231777;
    public static int shape_orange_stroke=2131231779;
    public static int shape_pink=2131231789;
    public static int shape_primary=2131231790;
    public static int shape_primary_stroke=2131231793;
    public static int shape_red=2131231794;
    public static int shape_red_circle_16=2131231795;
    public static int shape_red_r16=2131231796;
    public static int shape_red_stroke=2131231798;
    public static int shape_white=2131231799;
    public static int shape_white_stroke=2131231806;
  }

  public static final class id {
    private id() {}

    public static int action_search=2131296352;
    public static int action_search_input=2131296353;
    public static int always=2131296375;
    public static int bank_card_no=2131296395;
    public static int btn_check=2131296424;
    public static int btn_no=2131296439;
    public static int btn_yes=2131296492;
    public static int checkBox=2131296563;
    public static int deleteView=2131296668;
    public static int error_btn_retry=2131296737;
    public static int identify_card_no=2131296906;
    public static int imageView=2131296912;
    public static int include_toolbar=2131296932;
    public static int iv_arrow_right=2131296960;
    public static int iv_item_grid=2131296995;
    public static int iv_item_list=2131296996;
    public static int iv_line_hor=2131297001;
    public static int iv_line_ver=2131297002;
    public static int ll_content=2131297125;
    public static int never=2131297330;
    public static int operateView=2131297345;
    public static int phone=2131297377;
    public static int photoView=2131297378;
    public static int progressBar=2131297392;
    public static int recyclerView=2131297497;
    public static int recycler_view=2131297498;
    public static int root_view=2131297557;
    public static int scrollView=2131297599;
    public static int swipe_refresh_layout=2131297704;
    public static int toolbar=2131297774;
    public static int toolbar_title=2131297775;
    public static int tv_cancel=2131297840;
    public static int tv_check=2131297843;
    public static int tv_error=2131297922;
    public static int tv_float=2131297930;
    public static int tv_footer=2131297932;
    public static int tv_hint=2131297949;
    public static int tv_item_grid=2131297963;
    public static int tv_item_line1=2131297964;
    public static int tv_item_line2=2131297965;
    public static int tv_item_line3=2131297966;
    public static int tv_item_line4=2131297967;
    public static int tv_item_line5=2131297968;
    public static int tv_item_line6=2131297969;
    public static int tv_item_list=2131297971;
    public static int tv_msg=2131298026;
    public static int tv_msg_empty=2131298027;
    public static int tv_msg_error=2131298028;
    public static int tv_select=2131298102;
    public static int tv_title=2131298150;
    public static int unlessEditing=2131298371;
    public static int whileEditing=2131298459;
  }

  public static final class layout {
    private layout() {}

    public static int activity_picture_view=2131492941;
    public static int all_list=2131492991;
    public static int all_list_refresh=2131492995;
    public static int all_list_refresh_toolbar=2131492996;
    public static int all_list_toolbar=2131493001;
    public static int dialog_ios=2131493056;
    public static int dialog_ios_sheet=2131493057;
    public static int include_toolbar=2131493153;
    public static int item_all_fivelines=2131493156;
    public static int item_all_fourlines=2131493157;
    public static int item_all_grid=2131493158;
    public static int item_all_oneline=2131493159;
    public static int item_all_sixlines=2131493161;
    public static int item_all_threelines=2131493162;
    public static int item_all_twolines=2131493163;
    public static int item_footer=2131493208;
    public static int item_header_empty=2131493216;
    public static int item_ios_checkbox=2131493221;
    public static int item_main_list=2131493237;
    public static int view_empty=2131493420;
    public static int view_error=2131493421;
    public static int view_loading=2131493422;
    public static int view_loading_text=2131493423;
    public static int view_network_error=2131493424;
    public static int view_widget_float=2131493428;
    public static int view_widget_hint=2131493429;
    public static int view_widget_network_error=2131493430;
  }

  public static final class menu {
    private menu() {}

    public static int menu_search=2131623968;
    public static int menu_search_input=2131623970;
  }

  public static final class string {
    private string() {}

    public static int hint_please_input=2131886349;
    public static int hint_please_select=2131886350;
    public static int hint_required=2131886351;
  }

  public static final class style {
    private style() {}

    public static int ActionSheetDialogAnimation=2131951618;
    public static int ActionSheetDialogStyle=2131951619;
    public static int AlertDialogStyle=2131951624;
    public static int AppTheme=2131951636;
    public static int OverflowMenuStyle=2131952004;
    public static int ToolbarPopupTheme=2131952446;
    public static int common_card_item=2131952848;
    public static int divide_line=2131952864;
    public static int horizontal_line=2131952871;
    public static int multi_edit_text=2131952884;
    public static int select_time_style=2131952894;
    public static int small_button=2131952899;
    public static int star_required=2131952900;
    public static int state_button=2131952901;
    public static int table_key_text=2131952906;
    public static int table_value_text=2131952907;
    public static int vertical_line=2131952917;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ClearEditText=new int[]{2130968816,2130968817};
    public static int ClearEditText_clearButtonDrawable=0;
    public static int ClearEditText_clearButtonMode=1;
    public static int[] ContentWithSpaceEditText=new int[]{2130969260};
    public static int ContentWithSpaceEditText_input_type=0;
  }
}
