package com.garlazo.controlcenter.data.repository;

/** Held by App; no screen of this version reads from it. */
public class TimeRepository {
}
