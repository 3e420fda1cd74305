/*
 * Holds one row of a case list, implementing Serializable, with int codes in asjState and ffState
 * and the ids, names and dates as Strings. Two nested enums translate codes: State pairs display
 * names with 0, 1 and 2, and ReceiveState pairs two constants with 0 and 1; both lookups return
 * null for unknown input.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases.model;

import java.io.Serializable;

public class CasesListResult implements Serializable {
    private String asjId;
    private String reqDate;
    private String dwName;
    private String sbrXingming;
    private int ffState;
    private String ffId;
    private String areaCode;
    private int asjState;

    public int getAsjState() {
        return asjState;
    }

    public void setAsjState(int asjState) {
        this.asjState = asjState;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getSbrXingming() {
        return sbrXingming;
    }

    public void setSbrXingming(String sbrXingming) {
        this.sbrXingming = sbrXingming;
    }

    public String getAsjId() {
        return asjId;
    }

    public void setAsjId(String asjId) {
        this.asjId = asjId;
    }

    public int getFfState() {
        return ffState;
    }

    public void setFfState(int ffState) {
        this.ffState = ffState;
    }

    public String getFfId() {
        return ffId;
    }

    public void setFfId(String ffId) {
        this.ffId = ffId;
    }

    public enum State {
        DWCL("待单位处理", 0),
        GACL("待公安处理", 1),
        YCL("已处理", 2);

        State(String name, int type) {
            this.name = name;
            this.type = type;
        }

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        /**
         * Enum constants exist once per process, so setName or setType changes the value for every
         * holder of that constant and alters what the getState lookups match from then on.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * type; for example 1 gives GACL, and anything outside 0 to 2 gives null.
         */
        public static State getState(int type) {
            for (State state : State.values())
                if (type == state.getType())
                    return state;
            return null;
        }

        /**
         * Compares with text.equals, so a null text throws NullPointerException, and a name with
         * extra spaces returns null.
         */
        public static State getState(String text) {
            for (State state : State.values())
                if (text.equals(state.getName()))
                    return state;
            return null;
        }

    }

    public enum ReceiveState {
        未签收(0),
        已签收(1);

        ReceiveState(int state) {
            this.state = state;
        }

        private int state;

        /**
         * The code is held in a private field with no getter, so this lookup is the only way to
         * reach it; any value but 0 or 1 returns null.
         */
        public static ReceiveState getState(int state) {
            for (ReceiveState receiveState : ReceiveState.values())
                if (receiveState.state == state)
                    return receiveState;
            return null;
        }

    }
}
