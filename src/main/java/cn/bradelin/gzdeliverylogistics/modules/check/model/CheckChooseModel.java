/*
 * Holds ten lists of `ProjectListBean`, one for each `wl`/`jd` prefix paired with the `QY`, `PS`,
 * `FJ`, `SJ` or `GY` suffix, each with a plain getter and setter and no logic. Each bean carries
 * string fields, a nested list of `CheckItemModel` and two view flags.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.model;

import java.util.ArrayList;

public class CheckChooseModel {

    /**
     * No list is created here; each stays null until its setter is called, so callers must handle
     * null.
     */
    private ArrayList<ProjectListBean> wlProjectListQY;
    private ArrayList<ProjectListBean> wlProjectListPS;
    private ArrayList<ProjectListBean> jdProjectListPS;
    private ArrayList<ProjectListBean> wlProjectListFJ;
    private ArrayList<ProjectListBean> jdProjectListFJ;
    private ArrayList<ProjectListBean> jdProjectListQY;
    private ArrayList<ProjectListBean> jdProjectListSJ;
    private ArrayList<ProjectListBean> wlProjectListSJ;
    private ArrayList<ProjectListBean> jdProjectListGY;
    private ArrayList<ProjectListBean> wlProjectListGY;

    /**
     * The getters return the stored list itself, so a caller that changes it changes this model.
     */
    public ArrayList<ProjectListBean> getJdProjectListFJ() {
        return jdProjectListFJ;
    }

    /**
     * Setters store the reference they are given, null included, and do no copying.
     */
    public void setJdProjectListFJ(ArrayList<ProjectListBean> jdProjectListFJ) {
        this.jdProjectListFJ = jdProjectListFJ;
    }

    public ArrayList<ProjectListBean> getJdProjectListPS() {
        return jdProjectListPS;
    }

    public void setJdProjectListPS(ArrayList<ProjectListBean> jdProjectListPS) {
        this.jdProjectListPS = jdProjectListPS;
    }

    public ArrayList<ProjectListBean> getWlProjectListPS() {
        return wlProjectListPS;
    }

    public void setWlProjectListPS(ArrayList<ProjectListBean> wlProjectListPS) {
        this.wlProjectListPS = wlProjectListPS;
    }

    public ArrayList<ProjectListBean> getWlProjectListFJ() {
        return wlProjectListFJ;
    }

    public void setWlProjectListFJ(ArrayList<ProjectListBean> wlProjectListFJ) {
        this.wlProjectListFJ = wlProjectListFJ;
    }

    public ArrayList<ProjectListBean> getJdProjectListQY() {
        return jdProjectListQY;
    }

    public void setJdProjectListQY(ArrayList<ProjectListBean> jdProjectListQY) {
        this.jdProjectListQY = jdProjectListQY;
    }

    public ArrayList<ProjectListBean> getJdProjectListSJ() {
        return jdProjectListSJ;
    }

    public void setJdProjectListSJ(ArrayList<ProjectListBean> jdProjectListSJ) {
        this.jdProjectListSJ = jdProjectListSJ;
    }

    public ArrayList<ProjectListBean> getWlProjectListSJ() {
        return wlProjectListSJ;
    }

    public void setWlProjectListSJ(ArrayList<ProjectListBean> wlProjectListSJ) {
        this.wlProjectListSJ = wlProjectListSJ;
    }

    public ArrayList<ProjectListBean> getWlProjectListQY() {
        return wlProjectListQY;
    }

    public void setWlProjectListQY(ArrayList<ProjectListBean> wlProjectListQY) {
        this.wlProjectListQY = wlProjectListQY;
    }

    public ArrayList<ProjectListBean> getJdProjectListGY() {
        return jdProjectListGY;
    }

    public void setJdProjectListGY(ArrayList<ProjectListBean> jdProjectListGY) {
        this.jdProjectListGY = jdProjectListGY;
    }

    public ArrayList<ProjectListBean> getWlProjectListGY() {
        return wlProjectListGY;
    }

    public void setWlProjectListGY(ArrayList<ProjectListBean> wlProjectListGY) {
        this.wlProjectListGY = wlProjectListGY;
    }

    /**
     * Static, so it can be created without an enclosing `CheckChooseModel`.
     */
    public static class ProjectListBean {

        private String dwId;
        private String dwName;
        private String dwCode;
        private String managerCode;
        private String parentId;
        private String proName;
        private String state;
        /**
         * Held as a String, like every other field here except the list and flags; compared as
         * strings, "10" orders before "9", so numeric ordering needs parsing first.
         */
        private String orderby;
        private String important;
        private String isPublic;
        private String needed;
        private String proId;
        /**
         * These two flags are strings, not booleans, so any test on them must compare text.
         */
        private String isJd;
        private String isWl;
        private String proLeixing;
        private String ztLx;
        private String parentName;
        /**
         * Nested items; null until set.
         */
        private ArrayList<CheckItemModel> projectList;

        /**
         * Both flags start false and change only through their setters.
         */
        private boolean isSelected = false;
        private boolean isExpand = false;


        /**
         * Named `isSelected` for the boolean field `isSelected`; the setter takes `selected` and
         * writes that same field.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Reads the expand flag, which is separate from the selection flag; either can be true
         * without the other.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getIsJd() {
            return isJd;
        }

        public void setIsJd(String isJd) {
            this.isJd = isJd;
        }

        public String getIsWl() {
            return isWl;
        }

        public void setIsWl(String isWl) {
            this.isWl = isWl;
        }

        public String getProLeixing() {
            return proLeixing;
        }

        public void setProLeixing(String proLeixing) {
            this.proLeixing = proLeixing;
        }

        public String getZtLx() {
            return ztLx;
        }

        public void setZtLx(String ztLx) {
            this.ztLx = ztLx;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getOrderby() {
            return orderby;
        }

        public void setOrderby(String orderby) {
            this.orderby = orderby;
        }

        public String getImportant() {
            return important;
        }

        public void setImportant(String important) {
            this.important = important;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public String getNeeded() {
            return needed;
        }

        public void setNeeded(String needed) {
            this.needed = needed;
        }

        public String getDwId() {
            return dwId;
        }

        public void setDwId(String dwId) {
            this.dwId = dwId;
        }

        public String getDwName() {
            return dwName;
        }

        public void setDwName(String dwName) {
            this.dwName = dwName;
        }

        public String getDwCode() {
            return dwCode;
        }

        public void setDwCode(String dwCode) {
            this.dwCode = dwCode;
        }

        public String getManagerCode() {
            return managerCode;
        }

        public void setManagerCode(String managerCode) {
            this.managerCode = managerCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the stored nested list itself, or null if it was never set.
         */
        public ArrayList<CheckItemModel> getProjectList() {
            return projectList;
        }

        public void setProjectList(ArrayList<CheckItemModel> projectList) {
            this.projectList = projectList;
        }
    }
}
