/*
 * Pairs a language code with a list of TextActionClick entries, both exposed through plain
 * accessors with no checks.
 */
package com.garlazo.controlcenter.data.model;

import java.util.List;

public class ActionClick {
    private String languageCode;

    private List<TextActionClick> textActionClickList ;

    /**
     * The getter and setter work on textActionClickList and pass the same list reference through
     * without copying it.
     */
    public List<TextActionClick> getActionClickList() {
        return textActionClickList;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setActionClickList(List<TextActionClick> textActionClickList) {
        this.textActionClickList = textActionClickList;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
