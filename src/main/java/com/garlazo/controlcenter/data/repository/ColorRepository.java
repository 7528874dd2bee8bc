package com.garlazo.controlcenter.data.repository;

/** Made by ColorRepository_Factory; no screen of this version reads from it. */
public class ColorRepository {
}
