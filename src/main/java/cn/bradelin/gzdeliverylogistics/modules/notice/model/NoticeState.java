/*
 * Gives the three notice states the integer codes 0, 1 and 2 in declaration order, and maps a code
 * back to its constant.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice.model;

public enum NoticeState {
    /**
     * 未发布
     */
    未发布(0),
    /**
     * 已发布
     */
    已发布(1),
    /**
     * 已失效
     */
    已失效(2);


    private int type;

     NoticeState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getEnum(1) returns 已发布; any code outside 0 to 2 matches nothing and yields null.
     */
    public static NoticeState getEnum(int type) {
        for (NoticeState state : NoticeState.values()) {
            if (type == state.getType()) {
                return state;
            }
        }
        return null;
    }

}
