/*
 * Supplies ColorRepository objects: every create() call returns the same factory kept in a nested
 * holder, and each get() builds a new repository through newInstance().
 */
package com.garlazo.controlcenter.data.repository;

import javax.inject.Provider;

public final class ColorRepository_Factory implements Provider {
  @Override
  public ColorRepository get() {
    return newInstance();
  }

  public static ColorRepository_Factory create() {
    return ColorFactoryInstanceHolder.getInstance();
  }

  public static ColorRepository newInstance() {
    return new ColorRepository();
  }

  public static final class ColorFactoryInstanceHolder {
    /**
     * Created once, when the holder class is first initialized.
     */
    public static final ColorRepository_Factory instance = new ColorRepository_Factory();

    public static ColorRepository_Factory getInstance() {
      return instance;
    }
  }
}
