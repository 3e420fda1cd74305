/*
 * Collects a law search query as strings: paging values, two text filters and a state. It
 * translates state labels to codes and back through the nameStates and valueStates arrays it
 * inherits from LAWSTATE.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model;

import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.interfaces.LAWSTATE;

/**
 * 法律查询
 */

public class LawReqModel implements LAWSTATE {

    private String length; //记录条数
    private String start; //当前页
    private String falvName;//	法律名称
    private String zhidingJigou ;//	制定机构
    private String state ;//	状态

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getFalvName() {
        return falvName;
    }

    public void setFalvName(String falvName) {
        this.falvName = falvName;
    }

    public String getZhidingJigou() {
        return zhidingJigou;
    }

    public void setZhidingJigou(String zhidingJigou) {
        this.zhidingJigou = zhidingJigou;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String valueOfNameState(String name) {
        int index=-1;
        // A linear scan stops at the first equal entry and returns the code at the same index; for
        // example, a match at nameStates[1] returns valueStates[1]. An unknown name returns an
        // empty string, a null name throws NullPointerException from equals, and valueStates must
        // have at least as many entries as nameStates.
        for (int i = 0; i< nameStates.length; i++){
            if(name.equals(nameStates[i])) {
                index=i;
                break; }
        }
        return index==-1?"":valueStates[index];
    }

    @Override
    public String nameOfValueState(String value) {
        int index=-1;
        // This reverse lookup follows the same rules: the first matching code wins if codes
        // repeat, and no match returns an empty string rather than null.
        for (int i = 0; i< valueStates.length; i++){
            if(value.equals(valueStates[i])) {
                index=i;
                break; }
        }
        return index==-1?"":nameStates[index];
    }
}
