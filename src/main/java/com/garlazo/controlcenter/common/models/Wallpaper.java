package com.garlazo.controlcenter.common.models;

/**
 * A wallpaper of the store, read from background/store_background.json; its images are
 * background/<id>/light1.webp and dark1.webp.
 */
public class Wallpaper {
    private int id;

    public int getId() {
        return id;
    }
}
