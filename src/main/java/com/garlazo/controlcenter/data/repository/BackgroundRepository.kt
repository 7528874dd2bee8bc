/*
 * Loads the wallpaper catalogue bundled in the app assets: the whole JSON file is read into
 * memory, parsed by Gson and returned as a new mutable list.
 */
package com.garlazo.controlcenter.data.repository

import android.content.Context

import com.google.gson.Gson
import com.garlazo.controlcenter.common.models.Wallpaper

import java.util.ArrayList

class BackgroundRepository {
    fun getListBackground(context: Context): ArrayList<Wallpaper> {
        val inputStream = context.assets.open("background/store_background.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val listWall = ArrayList<Wallpaper>()
        val json = String(buffer)
        // Gson maps the top-level JSON array so that each element becomes one Wallpaper, kept in
        // file order.
        val listTempWall = Gson().fromJson(json, Array<Wallpaper>::class.java)
        listWall.addAll(listTempWall.asList())
        return listWall
    }
}
