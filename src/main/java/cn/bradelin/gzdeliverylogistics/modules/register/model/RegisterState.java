/*
 * Maps integer review-status codes to named constants, with 未知 returned for null or unmatched
 * codes.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.model;

public enum RegisterState {

    待审核(0),已审核(1),审核不通过(2),待提交(-1),未知;

    private int type;

    RegisterState(){}

    RegisterState(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static RegisterState getEnumByValue(Integer value){
        if (value == null){
            return 未知;
        }
        for (RegisterState state:RegisterState.values()) {
            // Constants are checked in declaration order; 未知 also has type 0, but 待审核 matches
            // first, so 0 never yields 未知.
            if (value == state.type){
                return state;
            }
        }
        return 未知;
    }

}
