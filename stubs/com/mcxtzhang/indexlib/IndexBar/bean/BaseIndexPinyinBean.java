// Stand-in for mcxtzhang SuspensionIndexBar BaseIndexPinyinBean: an item with a target text, its pinyin and its
// index letter (tag), filled in by IndexBar.setmSourceDatas.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    /** The text that is turned into pinyin and indexed. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() { return true; }
    public String getBaseIndexPinyin() { return baseIndexPinyin; }
    public BaseIndexPinyinBean setBaseIndexPinyin(String pinyin) { baseIndexPinyin = pinyin; return this; }
    public String getBaseIndexTag() { return baseIndexTag; }
    public BaseIndexPinyinBean setBaseIndexTag(String tag) { baseIndexTag = tag; return this; }
    public String getSuspensionTag() { return baseIndexTag; }
}
