package com.garlazo.controlcenter.data.repository;

import com.garlazo.controlcenter.data.db.FocusDataBase;

import unnamed.ud2;

public final class ApplicationRepository_Factory implements ud2 {
  private final ud2<FocusDataBase> focusDataBaseProvider;

  public ApplicationRepository_Factory(ud2<FocusDataBase> focusDataBaseProvider) {
    this.focusDataBaseProvider = focusDataBaseProvider;
  }

  /**
   * The database is read from the held ud2 on every call, so each get() builds a new
   * ApplicationRepository.
   */
  @Override
  public ApplicationRepository get() {
    return newInstance(focusDataBaseProvider.get());
  }

  /**
   * Only wraps the ud2; nothing is read from it until get() runs.
   */
  public static ApplicationRepository_Factory create(ud2<FocusDataBase> focusDataBaseProvider) {
    return new ApplicationRepository_Factory(focusDataBaseProvider);
  }

  public static ApplicationRepository newInstance(FocusDataBase focusDataBase) {
    return new ApplicationRepository(focusDataBase);
  }
}
