/*
 * Carries a set of String criteria, created empty or through a six-argument constructor, with no
 * validation or conversion of any value.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

public class PersonReqModel {
     /**
      * start and length are Strings, so no numeric parse or range check happens here.
      */
     private String start;
     private String length;
     private String isJd;
     private String isWl;
     private String dwId;
     private String state;
    private String ryName;

    public PersonReqModel(){

    }

    /**
     * All six parameters are Strings, so two swapped arguments still compile. state is not among
     * them and stays null until setState is called.
     */
    public PersonReqModel(String start, String length, String isJd, String isWl, String dwId, String ryName) {
        this.start = start;
        this.length = length;
        this.isJd = isJd;
        this.isWl = isWl;
        this.dwId = dwId;
        this.ryName = ryName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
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

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public String getRyName() {
        return ryName;
    }

    public void setRyName(String ryName) {
        this.ryName = ryName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
