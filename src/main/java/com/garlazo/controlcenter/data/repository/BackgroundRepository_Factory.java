/*
 * Supplies BackgroundRepository objects: create() hands out one shared factory from a static
 * holder, while get() and newInstance() build a new repository on every call.
 */
package com.garlazo.controlcenter.data.repository;

import javax.inject.Provider;

public final class BackgroundRepository_Factory implements Provider {
  @Override
  public BackgroundRepository get() {
    return newInstance();
  }

  public static BackgroundRepository_Factory create() {
    return BackgroundFactoryInstanceHolder.getInstance();
  }

  public static BackgroundRepository newInstance() {
    return new BackgroundRepository();
  }

  public static final class BackgroundFactoryInstanceHolder {
    /**
     * Built once, when the holder class is first initialized.
     */
    public static final BackgroundRepository_Factory instance = new BackgroundRepository_Factory();

    public static BackgroundRepository_Factory getInstance() {
      return instance;
    }
  }
}
