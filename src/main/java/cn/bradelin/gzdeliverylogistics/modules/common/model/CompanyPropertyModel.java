/*
 * Pairs a dictName with a fieldValue. Unlike the other models it is not Serializable and has no
 * no-argument constructor.
 */
package cn.bradelin.gzdeliverylogistics.modules.common.model;

public class CompanyPropertyModel {
    private String dictName;
    private String fieldValue;

    /**
     * Leaves fieldValue null until setFieldValue is called, so callers must handle a null value.
     */
    public CompanyPropertyModel(String dictName) {
        this.dictName = dictName;
    }

    public CompanyPropertyModel(String dictName, String fieldValue) {
        this.dictName = dictName;
        this.fieldValue = fieldValue;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
