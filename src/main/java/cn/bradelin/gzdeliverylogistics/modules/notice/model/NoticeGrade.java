/*
 * Maps each notice grade to a display name and an integer code, and provides linear lookups from
 * either the code or the name back to the constant.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice.model;

public enum NoticeGrade {
    /**
     * 一般
     */
    NOMAL("一般",1),
    /**
     * 重要
     */
    IMPORTANT("重要",2),
    /**
     * 紧急
     */
    URGENCY("紧急",3);



    private String name;
    private int type;

     NoticeGrade(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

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
     * Scans values() in declaration order, so getEnum(2) returns IMPORTANT; a code outside 1 to 3
     * matches nothing and returns null.
     */
    public static NoticeGrade getEnum(int type) {
        for (NoticeGrade grade : NoticeGrade.values()) {
            if (type == grade.getType()) {
                return grade;
            }
        }
        return null;
    }

    /**
     * Compares with name.equals, so a null name throws NullPointerException; a name that matches
     * no constant returns null.
     */
    public static NoticeGrade getEnum(String name) {
        for (NoticeGrade grade : NoticeGrade.values()) {
            if (name.equals(grade.getName())) {
                return grade;
            }
        }
        return null;
    }

}
