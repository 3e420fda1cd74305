/*
 * Maps each integer status code to a named constant. getEnum scans all values and returns the one
 * whose code matches, or null for an unknown code such as 3.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

public enum CompanyState {

    待审核(0),已审核(1),审核不通过(2),已注销(-1),新注册(-2),待递交审核(9);
    private int type;
    private CompanyState(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public static CompanyState getEnum(int type) {
        for (CompanyState a : CompanyState.values()) {
            if (type == a.getType()) {
                return a;
            }
        }
        return null;
    }


}
