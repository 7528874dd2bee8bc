package com.garlazo.controlcenter.data.repository;

import com.garlazo.controlcenter.data.db.FocusDataBase;

/** Held by App; no screen of this version reads from it. */
public class ApplicationRepository {
    private final FocusDataBase focusDataBase;

    public ApplicationRepository(FocusDataBase focusDataBase) {
        this.focusDataBase = focusDataBase;
    }
}
