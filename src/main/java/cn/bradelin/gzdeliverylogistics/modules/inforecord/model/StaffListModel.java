/*
 * Collects filter and paging values for a staff list query, all as Strings. Each field is filled
 * either through the two-argument constructor (start, length) or through its own setter. There are
 * no getters, so other Java code can read these values back only through reflection on the fields.
 * Nothing is validated or converted, and any field that is never set stays null.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

public class StaffListModel {
    private String area_code;

    private String dw_name;

    private String ry_name;

    private String ry_zhengjianhao;

    private String time1;

    private String time2;

    private String start;

    private String length;

    private String is_jd;

    private String is_wl;

    private String manager_code;

    private String ry_sex;

    private String ajj_pinpai;

    private String ajj_xinghao;

    private String kdg_name;

    private String fzr_xingming;

    /**
     * There is no no-argument constructor, so start and length must be given at creation. Both are
     * kept exactly as passed, including null or non-numeric text, and setStart or setLength may
     * replace them later.
     */
    public StaffListModel(String start,String length){
        this.start = start;
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setIs_jd(String is_jd) {
        this.is_jd = is_jd;
    }

    public void setIs_wl(String is_wl) {
        this.is_wl = is_wl;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public void setManager_code(String manager_code) {
        this.manager_code = manager_code;
    }

    public void setRy_name(String ry_name) {
        this.ry_name = ry_name;
    }

    public void setRy_zhengjianhao(String ry_zhengjianhao) {
        this.ry_zhengjianhao = ry_zhengjianhao;
    }

    /**
     * time1 and time2 are raw Strings. No date format is checked here, and no ordering between the
     * two is enforced.
     */
    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setRy_sex(String ry_sex) {
        this.ry_sex = ry_sex;
    }

    public void setAjj_pinpai(String ajj_pinpai) {
        this.ajj_pinpai = ajj_pinpai;
    }

    public void setAjj_xinghao(String ajj_xinghao) {
        this.ajj_xinghao = ajj_xinghao;
    }

    public void setKdg_name(String kdg_name) {
        this.kdg_name = kdg_name;
    }

    public void setFzr_xingming(String fzr_xingming) {
        this.fzr_xingming = fzr_xingming;
    }
}
