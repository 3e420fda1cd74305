/*
 * Pairs the receipt states with integer codes, 已签收 as 1 and 未签收 as 0, and maps a code back to its
 * constant.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice.model;

public enum NoticeReceiveState {
    /**
     * 已签收
     */
    已签收(1),
    /**
     * 未签收
     */
    未签收(0);


    private int type;

     NoticeReceiveState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getEnum(0) returns 未签收; any code other than 0 or 1 matches nothing and yields null.
     */
    public static NoticeReceiveState getEnum(int type) {
        for (NoticeReceiveState state : NoticeReceiveState.values()) {
            if (type == state.getType()) {
                return state;
            }
        }
        return null;
    }

}
