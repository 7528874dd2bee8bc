/*
 * Finds the localized action texts for one language in the bundled text_action.json asset, and
 * falls back to English for any unsupported code.
 */
package com.garlazo.controlcenter.data.repository

import android.content.Context

import com.google.gson.Gson
import com.garlazo.controlcenter.data.model.ActionClick

class LanguageRepository {

    /**
     * Codes in this list are used as given; any other code, such as "pt", is replaced by "en"
     * before the lookup.
     */
    private val listCodeLanguage =
        arrayListOf("vi", "en", "ar", "es", "hi", "in", "ko", "ja", "tr", "fr", "de", "fil", "ru")

    fun getListAction(context: Context, codeLanguage: String):ActionClick? {
        val codeLanguageTemp = when (codeLanguage) {
            in listCodeLanguage -> codeLanguage

            else -> {
                "en"
            }
        }
        val inputStream = context.assets.open("text_action.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer)
        val listTempWall = Gson().fromJson(json, Array<ActionClick>::class.java)
        // Returns the first entry whose languageCode matches, or null if the file has no entry for
        // that code.
        listTempWall.forEach {
            if (it.languageCode == codeLanguageTemp) {
                return it
            }
        }
        return null
    }
}
