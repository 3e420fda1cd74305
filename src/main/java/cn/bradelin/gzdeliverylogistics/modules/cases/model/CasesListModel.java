/*
 * Carries list query parameters: start and length are required by the only constructor, while
 * dwName, state, time1, time2 and managerCode are optional filters that stay null unless set.
 * Every value, including the numeric-looking paging ones, is a String, and there are no getters.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

public class CasesListModel {
    private String start;
    private String length;
    private String dwName;
    private String state;
    private String time1;
    private String time2;
    private String managerCode;

    /**
     * No numeric or range check is made, so any String, even a negative or non-numeric one, is
     * stored as given.
     */
    public CasesListModel(String start, String length) {
        this.start = start;
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }
}
