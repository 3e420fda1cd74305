/*
 * Holds one security-check machine row as the duty list shows it: an id, unit and machine names, a
 * guojiliang string, and duty and power states with their update times. Both states are plain ints
 * whose known codes are defined in the two nested interfaces.
 */
package cn.bradelin.gzdeliverylogistics.modules.safecheckrobot.model;

public class MachineModel {

    /**
     * The only field the activity sends back when toggling duty state.
     */
    private String ajj_id;
    private String dw_name;
    private String ajj_name;
    /**
     * Duty state, compared against MachineDutyState codes; the activity flips it locally after a
     * successful toggle.
     */
    private int zs_state;
    private String zs_update_time;
    /**
     * Power state, compared against MachineOpenState codes.
     */
    private int kgj_state;
    private String kgj_update_time;
    private String ajj_guojiliang;
    private String gjl_update_time;

    public String getAjj_id() {
        return ajj_id;
    }

    public void setAjj_id(String ajj_id) {
        this.ajj_id = ajj_id;
    }

    public String getDw_name() {
        return dw_name;
    }

    public void setDw_name(String dw_name) {
        this.dw_name = dw_name;
    }

    public String getAjj_name() {
        return ajj_name;
    }

    public void setAjj_name(String ajj_name) {
        this.ajj_name = ajj_name;
    }

    public int getZs_state() {
        return zs_state;
    }

    public void setZs_state(int zs_state) {
        this.zs_state = zs_state;
    }

    public String getZs_update_time() {
        return zs_update_time;
    }

    public void setZs_update_time(String zs_update_time) {
        this.zs_update_time = zs_update_time;
    }

    public int getKgj_state() {
        return kgj_state;
    }

    public void setKgj_state(int kgj_state) {
        this.kgj_state = kgj_state;
    }

    public String getKgj_update_time() {
        return kgj_update_time;
    }

    public void setKgj_update_time(String kgj_update_time) {
        this.kgj_update_time = kgj_update_time;
    }

    public String getAjj_guojiliang() {
        return ajj_guojiliang;
    }

    public void setAjj_guojiliang(String ajj_guojiliang) {
        this.ajj_guojiliang = ajj_guojiliang;
    }

    public String getGjl_update_time() {
        return gjl_update_time;
    }

    public void setGjl_update_time(String gjl_update_time) {
        this.gjl_update_time = gjl_update_time;
    }

    /**
     * 开关机状态定义
     */
    public interface MachineOpenState {
        int Open = 1;
        int Close = 0;
    }

    /**
     * 值守状态定义
     */
    public interface MachineDutyState {
        /**
         * Duty codes run opposite to power codes: OnDuty is 0 while Open is 1. So an unset int
         * field reads as OnDuty for zs_state but as Close for kgj_state.
         */
        int OnDuty = 0;
        int EndDuty = 1;
    }
}
