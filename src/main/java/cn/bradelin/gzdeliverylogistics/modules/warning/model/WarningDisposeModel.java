/*
 * Holds a warning's state string, plus result and end-date strings that can be set later; the
 * constructor requires only the state, and the class has no getters.
 */
package cn.bradelin.gzdeliverylogistics.modules.warning.model;

public class WarningDisposeModel {


    private String state;
    private String czResult;
    private String czEndDate;

    public WarningDisposeModel(String state) {
        this.state = state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCzResult(String czResult) {
        this.czResult = czResult;
    }

    public void setCzEndDate(String czEndDate) {
        this.czEndDate = czEndDate;
    }
}
