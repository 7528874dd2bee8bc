package unnamed

import android.content.Context

/** The name a focus mode is shown under: the focus names are stored as shown (no translations ship). */
object FocusPresetNames {
    fun getName(name: String, context: Context): String = name
}
