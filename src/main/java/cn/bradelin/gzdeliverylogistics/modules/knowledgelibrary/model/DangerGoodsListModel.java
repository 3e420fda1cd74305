/*
 * Holds the paging position and size for a dangerous-goods list request, plus three text filters.
 * The class has no getters, so values leave it only through direct field access outside these
 * methods.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model;

public class DangerGoodsListModel {

    private String length;
    private String start;
    private String nameCn;
    private String cas;
    private String wxxlb;

    /**
     * nameCn, cas and wxxlb stay null until their setters are called.
     */
    public DangerGoodsListModel(String start, String length) {
        this.length = length;
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setCas(String cas) {
        this.cas = cas;
    }

    public void setWxxlb(String wxxlb) {
        this.wxxlb = wxxlb;
    }
}
