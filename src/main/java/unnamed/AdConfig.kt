/*
 * Holds ad-related settings and helpers in one singleton. It reads tuning values and flags from
 * Firebase Remote Config and stores the last show time of each ad kind in the private
 * "CONTROL_ADS_PREFS" preferences, then combines the two to decide whether an ad may be shown now.
 * Each check* timing method reads a stored time through a get*LastTime method and compares it with
 * a remote interval. When asked, it writes the current time back through a save* method, so the
 * next check starts from that show. The shared records list drives the per-position enable and
 * disable lookups; the remaining methods are small helpers for consent, hashing, device IDs,
 * assets and store links.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Random
import kotlin.math.abs
import kotlin.math.max

object AdConfig {

    /**
     * Shared mutable list read by findRecord, isDisabled and isEnabledFor. Nothing here fills it,
     * so while it is empty every position counts as enabled and none as disabled.
     */
    var records: ArrayList<BannerAdConfig> = ArrayList()

    /**
     * Marks all four consent types as granted in one map and hands that map to Firebase Analytics
     * in a single setConsent call.
     */
    fun grantAnalyticsConsent(context: Context) {
        val consentMap: EnumMap<ConsentType, ConsentStatus> =
            EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        consentMap[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_STORAGE] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_USER_DATA] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_PERSONALIZATION] = ConsentStatus.GRANTED
        FirebaseAnalytics.getInstance(context).setConsent(consentMap)
    }

    /**
     * Writes go through apply, so they are asynchronous. Each save* method targets its own key in
     * the same preferences file, and the matching get* reader uses that key with 25000 as its
     * fallback.
     */
    fun saveAdmobInterstitialTime(context: Context, time: Long) {
        val sp: SharedPreferences =
            context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("type_ads_admob_interstitial", time)
        editor.apply()
    }

    fun saveApplovinInterstitialTime(context: Context, time: Long) {
        val sp: SharedPreferences =
            context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("type_ads_applovin_interstitial", time)
        editor.apply()
    }

    fun saveIronSrcInterstitialTime(context: Context, time: Long) {
        val sp: SharedPreferences =
            context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("type_ads_ironsrc_interstitial", time)
        editor.apply()
    }

    fun saveAdmobOpenTime(context: Context, time: Long) {
        val sp: SharedPreferences =
            context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("type_ads_admob_open", time)
        editor.apply()
    }

    /**
     * Returns the remote value as it stands, with no fallback when it is zero; the error-level log
     * only echoes it.
     */
    fun getAdmobInterstitialShowAfterTimes(): Long {
        return Firebase.remoteConfig.getLong("ads_admob_interstitial_show_after_times").also {
            Log.e("Config", "timeConfigShowAdsInterAdmobAfterTime $it")
        }
    }

    fun getApplovinInterstitialShowAfterTimes(): Long {
        return Firebase.remoteConfig.getLong("ads_applovin_interstitial_show_after_times").also {
            Log.e("Config", "timeConfigShowAdsInterApplovinAfterTime $it")
        }
    }

    fun getDelayShowInterstitialFirst(): Long {
        return Firebase.remoteConfig.getLong("delay_show_ads_interstitial_first").also {
            Log.e("Config", "delayShowAdsInterstitial $it")
        }
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes, 32 characters long. It returns null for
     * empty input or when the digest or the charset is not available.
     */
    fun hashMd5(md5: String): String? {
        if (TextUtils.isEmpty(md5)) return null
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(md5.toByteArray(charset("UTF-8")))
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF drops the sign, and OR-ing 0x100 forces three hex digits, so
                // substring(1, 3) keeps a two-digit pair; e.g. byte 0x0A gives 0x10A, then "10a",
                // then "0a".
                sb.append(Integer.toHexString(b.toInt() and 0xFF or 0x100).substring(1, 3))
            }
            return sb.toString()
        } catch (ignore: NoSuchAlgorithmException) {
            null
        } catch (ignore: UnsupportedEncodingException) {
            null
        }
    }

    /**
     * True when the timestamp is more than 3,600,000 ms behind now; e.g. a timestamp of 1,000,000
     * stays false until the clock passes 4,600,000.
     */
    fun isOlderThanOneHour(timestamp: Long): Boolean {
        val oneHourInMillis = 60 * 60 * 1000
        return timestamp + oneHourInMillis < currentTimeMillis()
    }

    /**
     * True only when the last record matching both position and type has status 1. No match, or
     * any other status, gives false.
     */
    fun isDisabled(adPositionId: String?, type: String): Boolean {
        val record = findRecord(adPositionId, type)
        return record != null && record.status == 1
    }

    /**
     * Matches on the positionIds collection rather than the single positionId that findRecord
     * uses, and ignores type.
     */
    fun isEnabledFor(adPositionId: String?): Boolean {
        val matchedRecords = records.filter { it.positionIds.contains(adPositionId) }
        if (matchedRecords.isEmpty()) {
            return true // no record: enabled
        }
        // Any record with status 0 for this position enables it, even if other matching records
        // have status 1.
        return matchedRecords.lastOrNull { it.status == 0 } != null
    }

    /**
     * Measures the gap from the later of the stored IronSrc and AdMob interstitial times. abs
     * keeps the gap non-negative if a stored time is ahead of the clock.
     */
    fun isInterleavedDelayPassed(context: Context): Boolean {
        val deltaTime = abs(
            currentTimeMillis() - max(
                getIronSrcInterstitialLastTime(context),
                getAdmobInterstitialLastTime(context)
            )
        )
        AdsLogger.log("checkInterstitialAdmobIronSrcInterleaved deltaTime $deltaTime")
        // Needs at least 20,000 ms since either interstitial. With neither time saved, both reads
        // fall back to 25000, so the gap is close to the current epoch time and the check passes.
        return deltaTime >= 20000L
    }

    /**
     * isSaveTime false only tests the timing, while true tests it and records the show in one
     * step. The preferences may be read twice.
     */
    fun checkAdmobInterstitialTiming(context: Context, isSaveTime: Boolean): Boolean {
        val firebaseRemoteConfig = Firebase.remoteConfig
        Log.e(
            "checkTimeShowAds ",
            "admob " + firebaseRemoteConfig.getLong("ads_admob_interstitial_show_after_times")
        )
        // 25000 is the getter's fallback, so this branch means no time has been saved yet and lets
        // the first ad through.
        return if (getAdmobInterstitialLastTime(context) == 25000L) {
            if (isSaveTime) saveAdmobInterstitialTime(context, currentTimeMillis())
            true
        } else if (getAdmobInterstitialLastTime(context)
            + firebaseRemoteConfig.getLong("ads_admob_interstitial_show_after_times")
            < currentTimeMillis()
        ) {
            // Otherwise the ad passes only once the stored time plus the remote interval, taken as
            // milliseconds because it is added to the clock, is strictly before now. For example,
            // a stored 1,000,000 with an interval of 60,000 passes at 1,060,001. Saving here
            // restarts the interval from this show.
            if (isSaveTime) saveAdmobInterstitialTime(context, currentTimeMillis())
            true
        } else false
    }

    /**
     * Same flow as checkAdmobInterstitialTiming, applied to the IronSrc key with its interval from
     * ads_iron_interstitial_show_after_times.
     */
    fun checkIronSrcInterstitialTiming(context: Context, isSaveTime: Boolean): Boolean {
        val firebaseRemoteConfig = Firebase.remoteConfig
        Log.e("checkTimeShowAds ", "iron src " + firebaseRemoteConfig.getLong("ads_iron_interstitial_show_after_times"))
        return if (getIronSrcInterstitialLastTime(context) == 25000L) {
            if (isSaveTime) saveIronSrcInterstitialTime(context, currentTimeMillis())
            true
        } else if (getIronSrcInterstitialLastTime(context)
            + firebaseRemoteConfig.getLong("ads_iron_interstitial_show_after_times")
            < currentTimeMillis()
        ) {
            if (isSaveTime) saveIronSrcInterstitialTime(context, currentTimeMillis())
            true
        } else false
    }

    /**
     * Same flow for the AdMob open ad, using ads_admob_open_show_after_times and writing no log.
     */
    fun checkAdmobOpenTiming(context: Context, isSaveTime: Boolean): Boolean {
        val firebaseRemoteConfig = Firebase.remoteConfig
        return if (getAdmobOpenLastTime(context) == 25000L) {
            if (isSaveTime) saveAdmobOpenTime(context, currentTimeMillis())
            true
        } else if (getAdmobOpenLastTime(context)
            + firebaseRemoteConfig.getLong("ads_admob_open_show_after_times")
            < currentTimeMillis()
        ) {
            if (isSaveTime) saveAdmobOpenTime(context, currentTimeMillis())
            true
        } else false
    }

    /**
     * Any non-zero remote value counts as disabled. isCollapsibleBannerEnabled and
     * isNativeBellowHidden apply the same non-zero rule.
     */
    fun isOpenForegroundDisabled(): Boolean {
        val disableShowAdsOpenForeground = Firebase.remoteConfig.getLong("disable_show_ads_open_foreground").also {
            Log.e("Config", "disableShowAdsOpenForeground $it")
        }
        return disableShowAdsOpenForeground != 0L
    }

    fun isCollapsibleBannerEnabled(): Boolean {
        val enableAdsBannerCollapsible = Firebase.remoteConfig.getLong("enable_show_ads_banner_collapsible").also {
            Log.e("Config", "enableAdsBannerCollapsible $it")
        }
        return enableAdsBannerCollapsible != 0L
    }

    /**
     * Takes the last match, so when records hold duplicates for the same position and type, the
     * later entry wins.
     */
    fun findRecord(adPositionId: String?, type: String): BannerAdConfig? {
        return records.lastOrNull { it.positionId == adPositionId && it.type == type }
    }


    /**
     * Both bounds are included; e.g. 3 and 5 give nextInt(3), which is 0 to 2, plus 3. The end
     * must be at least the start, since nextInt rejects a bound of zero or less. A new Random is
     * created on each call.
     */
    fun randomInRange(startInclusive: Int, endInclusive: Int): Int {
        return Random().nextInt(endInclusive - startInclusive + 1) + startInclusive
    }

    /**
     * Returns the platform ANDROID_ID, or an empty string if the lookup throws.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns a fixed list of IDs as a read-only copy, plus the MD5 of this device's ID when one
     * is available.
     */
    fun getTestDeviceIds(context: Context): List<String> {
        val arr =
            mutableListOf(
                "77AFB31B3CF62C76DE4942458679D204",
                "7DEEDF7207EBF3D40957CD7684DF32F4",
                "769D01ECC4161046A5513940614D37A3",
                "43F12E55D196C05E675CD124E17F33C7",
                "F81160A24E9B955A69DCAC3429E44583",
                "F1DF4FB5B47E934B956E24C49543FBDE",
                "A19BC289F4CD061F232373D4AD5423D6",
                "998C61310E679AABD6FF5EABD47835FB",
                "D9C811F47909748DAECB9CD9353394BF",
                "ABD9DF6DD8F4365CDFA9BC8BBB79F0AD",
                "E5B670688D2CB3CF2570DB2253358E82",
                "B570A02F6F3697DDE40E0006D50104CE" ,
                "AFC4DCC2721868E8C2ECED01B2485740" ,
                "11C04073F0D3941B2901D20E73CFEBB7" ,
                "B4450C90F86F513AEF334A21987C0F66" ,
                "17610C08332F50C97E6CD2CA4A49C6F5" ,
                "7CCA69A069853ED899D680D2C35300F9" ,
                "F399502DA515FD5D9FE512D2377E878C" ,
                "56E2B11E1950D8A3DECAB0C11CB770CC" ,
                "A89F0A148F398FB52A0277FCD9B8C462" ,
                "90D9022B87F8B06E4E65B08684F6A6A7" ,
                "303E37FA4CDB74564D1C1E2BA6E3A09E" ,
                "26B54C15D6D13F05BE30E7DE97C7F447" ,
                "8C42079F834FBEBAF7DD96DD8EBE5487" ,
                "D2914ACF8DC3D1A0D7E19F95ADDE7247" ,

                "B4450C90F86F513AEF334A21987C0F66",
                "B730FB960974868CE3BC0B175EB33496",
                "4F1505FAAC208A3AE3C29D8BC7596AD7",
                "56E2B11E1950D8A3DECAB0C11CB770CC",
                "881A8CDA98CF3FD6F05631CA7B7B48B4",
                "81A89BDB7696BCAEB85550C5FA8FE5BD",
                "A2700B237DFADAC749D9FDB3882E22FF",
                "12FF267531127826C5924159FA14C8C1",
                "F399502DA515FD5D9FE512D2377E878C",
                "47D481BB45CD94D21977A317366EDF52",
                "17610C08332F50C97E6CD2CA4A49C6F5",
                "BF730B5C34320F67CD989155EC9B8FD4",
                "AFB325D4E9B651E9881AB3D394AED5D9",
                "1CE782C7B6D2339F8DC28FA42127D5A7",
                "52F0C06CB5FE55CF35995E2943C42503",
                "DC1E4D9EE243EAF7A008427D8AEA063F",
                "BB052A7EF4D2361E43075244EC1EDB81",
                "3C62346842D71E7A11B081FC0A9C47A4",
                "A6FBF3850FC1B311E5380FF03C0E0EC2",
                "868BED09BCFC0CB45319E0D18E118F51",
                "6DD24D5F8DA0A8D94BE55A138EFC8B41",
                "12538C8CFF4E71F4B3DA3D9FF33BE582",
                "D71314D933428CA09C4C49B26BD6422C",
                "52FD6C041B9B0981393EEB469EC9CE67"
            )
        // A null or empty ID is skipped, so when the lookup fails the list holds only the fixed
        // entries.
        val deviceId = getAndroidId(context)
        if (!deviceId.isNullOrEmpty()) {
            hashMd5(deviceId)?.let { arr.add(it) }
        }
        return arr.toList()
    }

    /**
     * A zero or negative remote value falls back to 25000.
     */
    fun getAdmobOpenTimeout(): Long {
        return (Firebase.remoteConfig.getLong("ads_admob_open_show_time_out")
            .takeIf { it > 0 } ?: 25000L).toLong()
    }

    /**
     * Only exactly 1 enables it; every other value, including 2, reads as false.
     */
    val isAdsOptimized: Boolean get() {
        return Firebase.remoteConfig.getLong("ads_optimize") == 1L
    }

    /**
     * The 25000 fallback doubles as the never-saved marker that the check* methods test for.
     */
    fun getAdmobInterstitialLastTime(context: Context): Long {
        return context.getSharedPreferences(
            "CONTROL_ADS_PREFS",
            Context.MODE_PRIVATE
        )
            .getLong("type_ads_admob_interstitial", 25000L)
    }

    fun getIronSrcInterstitialLastTime(context: Context): Long {
        return context.getSharedPreferences(
            "CONTROL_ADS_PREFS",
            Context.MODE_PRIVATE
        ).getLong("type_ads_ironsrc_interstitial", 25000L)
    }

    fun getAdmobOpenLastTime(context: Context): Long {
        return context.getSharedPreferences(
            "CONTROL_ADS_PREFS",
            Context.MODE_PRIVATE
        ).getLong("type_ads_admob_open", 25000L)
    }

    /**
     * A zero or negative remote value falls back to 3, the same fallback
     * ironSrcInterstitialActionsThreshold uses.
     */
    val admobInterstitialActionsThreshold: Long get() {
        return (Firebase.remoteConfig.getLong("ads_admob_interstitial_show_after_actions")
            .takeIf { it > 0 } ?: 3L).toLong()
    }

    val ironSrcInterstitialActionsThreshold: Long get() {
        return (Firebase.remoteConfig.getLong("ads_iron_interstitial_show_after_actions")
            .takeIf { it > 0 } ?: 3L).toLong()
    }

    /**
     * Every time check in this object reads the clock through this one method.
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Defaults to 2 when the remote value is zero or negative.
     */
    val interstitialCheckType: Long get() {
        return Firebase.remoteConfig
            .getLong("type_check_show_ads_interstitial")
            .takeIf { it > 0 } ?: 2L
    }

    fun isNativeBellowHidden(): Boolean {
        val hideAdsNativeBellow = Firebase.remoteConfig.getLong(
            "hide_ads_native_bellow"
        ).also {
            Log.e("Config", "hideAdsNativeBellow $it")
        }
        return hideAdsNativeBellow != 0L
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. A null
     * name or an IOException leaves the result as an empty string.
     */
    fun readAssetText(context: Context, fileName: String?): String {
        var text = ""
        if (fileName != null) {
            try {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                text = String(buffer, StandardCharsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return text
    }

    /**
     * Tries the market: scheme first and falls back to the Play Store web page. It shows a toast
     * only when neither can be opened, and a null context does nothing.
     */
    fun openStoreListing(context: Context?, packageName: String) {
        if (context == null) {
            return
        }
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (ignored: ActivityNotFoundException) {

            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (ignoredToo: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
