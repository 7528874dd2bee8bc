package com.garlazo.controlcenter.data.repository;

import com.garlazo.controlcenter.data.db.FocusDataBase;

import javax.inject.Provider;

public final class ApplicationRepository_Factory implements Provider {
  private final Provider<FocusDataBase> focusDataBaseProvider;

  public ApplicationRepository_Factory(Provider<FocusDataBase> focusDataBaseProvider) {
    this.focusDataBaseProvider = focusDataBaseProvider;
  }

  /**
   * The database is read from the held Provider on every call, so each get() builds a new
   * ApplicationRepository.
   */
  @Override
  public ApplicationRepository get() {
    return newInstance(focusDataBaseProvider.get());
  }

  /**
   * Only wraps the Provider; nothing is read from it until get() runs.
   */
  public static ApplicationRepository_Factory create(Provider<FocusDataBase> focusDataBaseProvider) {
    return new ApplicationRepository_Factory(focusDataBaseProvider);
  }

  public static ApplicationRepository newInstance(FocusDataBase focusDataBase) {
    return new ApplicationRepository(focusDataBase);
  }
}
