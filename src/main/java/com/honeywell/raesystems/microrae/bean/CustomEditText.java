package com.honeywell.raesystems.microrae.bean;

/**
 * One custom field of the feedback form, as the API names it: the key it is sent under and the
 * hint it shows.
 */
public class CustomEditText {
    String fieldId, fieldName;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
