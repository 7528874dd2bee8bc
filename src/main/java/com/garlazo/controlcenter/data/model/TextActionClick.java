/*
 * Plain mutable holder of seven string fields: a language code, evenTypeClickNoty, two withoutKey
 * values and three action values. Each field has one getter and one setter that store or return
 * the reference unchanged, with no validation, so any field may be null or empty.
 */
package com.garlazo.controlcenter.data.model;

public class TextActionClick {
    private String codeLanguage;
    private String evenTypeClickNoty;
    /**
     * Both withoutKey fields share one declaration but are set and read independently.
     */
    private String withoutKey,withoutKey2;
    /**
     * action, action2 and action3 are separate slots that nothing here orders or links.
     */
    private String action, action2, action3;

    public String getAction() {
        return action;
    }

    public String getAction2() {
        return action2;
    }

    public String getAction3() {
        return action3;
    }

    public String getCodeLanguage() {
        return codeLanguage;
    }

    public String getEvenTypeClickNoty() {
        return evenTypeClickNoty;
    }

    public String getWithoutKey() {
        return withoutKey;
    }

    public String getWithoutKey2() {
        return withoutKey2;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setAction3(String action3) {
        this.action3 = action3;
    }

    public void setCodeLanguage(String codeLanguage) {
        this.codeLanguage = codeLanguage;
    }

    public void setEvenTypeClickNoty(String evenTypeClickNoty) {
        this.evenTypeClickNoty = evenTypeClickNoty;
    }

    public void setWithoutKey(String withoutKey) {
        this.withoutKey = withoutKey;
    }

    public void setWithoutKey2(String withoutKey2) {
        this.withoutKey2 = withoutKey2;
    }
}
