/*
 * Keeps a process-wide list of NativeAdModel objects, one per ad tag, each holding a loaded
 * NativeAd and the on-screen containers that show it. showNativeAd registers a container on its
 * model, shows a shimmer placeholder and calls requestNativeAd, which builds an AdLoader for the
 * model's next ad unit. onNativeAdReceived then stores the ad and sends each container through
 * setupNativeAdView. The first context given to requestNativeAd is kept weakly and reused by the
 * listener and refresh paths. While AdConfig.isNativeBellowHidden is on, the hide and show methods
 * use container priorities to hide lower containers and bring the next one back later.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.jaldeza.trueads.admob.ControlAds
import com.jaldeza.trueads.admob.nativead.NativeAdmobContainer
import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ads.nativetemplates.Utils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import java.lang.ref.WeakReference

object NativeAdManager {

    /**
     * Assigned only in requestNativeAd, and only while still null. Being weak, it does not keep
     * that context alive, so get() may return null later.
     */
    private var contextRef: WeakReference<Context>? = null
    private var adsConfig: AdsConfig? = null
    /**
     * Guards loadConfig so the asset is read at most once, even when the file was empty and
     * adsConfig stayed null.
     */
    private var configLoaded = false
    /**
     * Set by hideAllAds and cleared by showAdsAfterDismiss; while true, canShowAds returns false.
     */
    private var allAdsHidden = false
    /**
     * idView of the shown container with the highest priority when hideAllAds ran, or -1 when none
     * is remembered.
     */
    private var highestPriorityIdView = -1
    /**
     * Looked up by tag. loadNativeOnNetworkAvailable and showNativeAd add a model only after
     * finding none with that tag.
     */
    private val nativeModels = arrayListOf<NativeAdModel>()

    /**
     * Read only by loadConfig, so a change takes effect only before its first call with a non-null
     * context.
     */
    var localFileName = "ads_local.json"
    
    fun getContextRef(): WeakReference<Context>? = contextRef

    /**
     * Returns the largest container priority strictly below gtPriority across all models, or 0
     * when none is positive. With priorities 1, 3 and 5, gtPriority 5 gives 3 and gtPriority 1
     * gives 0.
     */
    fun getMaxPriorityBelow(gtPriority: Int): Int {
        var result = 0
        for (model in nativeModels) {
            var lower = model.containers.filter { it.priority < gtPriority }
            val maxRe = lower.maxByOrNull { it.priority }
            if (maxRe != null){
                if (maxRe!!.priority > result) {
                    result = maxRe!!.priority
                }
            }
        }
        return result
    }

    /**
     * First requests an ad for each model that holds none, then requests again for the model with
     * the highest show count if that count is above 0.
     */
    fun refreshAds() {
        if (nativeModels.size > 0) {
            for (model in nativeModels) {
                if (model.getNativeAd() == null) {
                    val ctx = contextRef?.get() ?: null
                    if (ctx != null) {
                        requestNativeAd(ctx, model)
                    }
                }
            }
            // drop(1) skips the first model, which is already the starting candidate. A tie keeps
            // the earlier model, because only a strictly larger count replaces it.
            val threshold = 1
            var mostShowNative = nativeModels.first()
            var temp = mostShowNative.getShowCount()
            nativeModels.drop(n = threshold).forEach {
                val thisCount = it.getShowCount()
                if (temp < thisCount) {
                    temp = thisCount
                    mostShowNative = it
                }
            }
            AdsLogger.debug("checkToRefreshAds mostShowNative ${mostShowNative.getShowCount()}")
            if (mostShowNative.getShowCount() > 0) {
                // Returns quietly when no context was captured yet or it has been collected.
                val contextRef = contextRef ?: return
                val appContext = contextRef.get() ?: return
                requestNativeAd(appContext, mostShowNative)
            }
        }
    }

    /**
     * When the gate is on, returns false if any other container is showing with a positive
     * priority of at least priorityCheck. For example, checking priority 2 while a priority-3
     * container is shown gives false. Otherwise the result is just the inverse of allAdsHidden.
     */
    fun canShowAds(idToCheck: Int, priorityCheck: Int, lastTiming: Long): Boolean {
        if (AdConfig.isNativeBellowHidden()) {
            nativeModels.forEach { model ->
                model.getContainers().forEach { container ->
                    if (container.isShownAds
                        && container.idView != idToCheck
                        && container.priority > 0
                        && container.priority >= priorityCheck
                    ) {
                        // forEach is inline, so this return ends canShowAds at the first matching
                        // container.
                        return false
                    }
                }
            }
        }
        return !allAdsHidden
    }

    /**
     * Returns null when no config is loaded or it has no items.
     */
    fun getRandomAdItem(): AdConfigItem? {
        val listAds = adsConfig?.getItems()
        if (listAds != null && listAds.isNotEmpty()) {
            var index = AdConfig.randomInRange(0, listAds.size - 1)
            return listAds.get(index)
        }
        return null
    }


    /**
     * A null context leaves configLoaded false, so a later call can retry. An empty file still
     * marks the config loaded and leaves adsConfig unchanged.
     */
    fun loadConfig(context: Context?) {
        if (!configLoaded && context != null) {
            val path = localFileName
            val items = AdConfig.readAssetText(context, path)
            if (!TextUtils.isEmpty(items)) {
                adsConfig = Gson().fromJson(items, AdsConfig::class.java)
            }
            configLoaded = true
        }
    }

    /**
     * Each network state delivered to the observer, which is tied to the activity, goes to
     * loadNativeOnNetworkAvailable. That method requests only while connected, and requestNativeAd
     * skips models that are already loading.
     */
    fun loadNativeAdWhenOnline(activity: AppCompatActivity, id: String) {
        if (!ControlAds.canRequestAds()) return
        val networkLiveData = NetworkLiveData.get()
        networkLiveData.observe(activity) { fx ->
            loadNativeOnNetworkAvailable(activity, id, fx)
        }
    }

    private fun loadNativeOnNetworkAvailable(
        activity: AppCompatActivity, adMobNative: String, fx: NetworkState
    ) {
        if (fx.isConnected) {
            var model = nativeModels.firstOrNull { it.getTag() == adMobNative }
            if (model == null) {
                model = NativeAdModel()
                model.init(activity.applicationContext, adMobNative)
                nativeModels.add(model)
            }
            // Looking the model up again returns the one found or added just above.
            model = nativeModels.firstOrNull { it.getTag() == adMobNative }
            AdsLogger.debug("loadAdmobNativeDetectInternet ${model?.getTag()}")
            requestNativeAd(activity.applicationContext, model)
        }
    }

    /**
     * Loads only when requests are allowed, the model is not loading, it has ad unit ids and its
     * tag is enabled. It also needs either no ad held, or a positive next show time with the last
     * request time before now.
     */
    fun requestNativeAd(context: Context, model: NativeAdModel?) {

        if (contextRef == null) {
            contextRef = WeakReference(context)
        }

        if (model == null) return

        Log.d(
            "NativeAdAdmob", "loadAdsNative canRequestAds ${ControlAds.canRequestAds()} " +
                    "mIdsAds size ${model.getAdUnitIds().size}"
        )
        if (ControlAds.canRequestAds() && model.isLoading() == false && model.getAdUnitIds().isNotEmpty()) {

            if (AdConfig.isEnabledFor(model.getTag()) == false) return
            val remoteConfig = Firebase.remoteConfig
            if (model.getNativeAd() == null || (model.getNextShowTime() > 0 && model.getLastRequestTime() < AdConfig.currentTimeMillis())) {
                // The index rotates through the ad unit ids on each load and wraps to 0 when out
                // of range. With 3 ids, index 2 becomes 3 and then 0.
                model.setIndex(model.getIndex() + 1)
                if (model.getIndex() < 0 || model.getIndex() >= model.getAdUnitIds().size) {
                    model.setIndex(0)
                }

                val builder = AdLoader.Builder(context, model.getAdUnitIds()[model.getIndex()])

                builder.forNativeAd { nativeAd ->
                    onNativeAdReceived(model, remoteConfig, nativeAd)
                }
                // Set before loading, so later calls return early until AdLoadListener or the
                // catch below clears it.
                model.setLoading(true)
                val adLoader = builder.withAdListener(AdLoadListener(model)).build()
                Log.d(
                    "NativeAdAdmob",
                    "loadAdsNative real request ${model.getTag()}  id ${model.getAdUnitIds()[model.getIndex()]} time load ${model.getLastRequestTime()}"
                )
                try {
                    adLoader.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    model.setLoading(false)
                }
            }
        }
    }

    /**
     * Stores the new ad and sets the next show time to now plus the remote-config value under the
     * key shown.
     */
    fun onNativeAdReceived(
        model: NativeAdModel?, remoteConfig: FirebaseRemoteConfig, nativeAd: NativeAd
    ) {
        if (model == null) return

        val hasAdReceived = model.getNativeAd() != null
        model.setNativeAd(nativeAd)
        // With this at 0 and a positive next show time, the time condition in requestNativeAd and
        // showNativeAd holds on the next call, so the ad is reloaded once loading is cleared.
        model.setLastRequestTime(0)
        model.setNextShowTime(remoteConfig.getLong("ads_admob_native_show_after_times") + AdConfig.currentTimeMillis())

        model.getContainers().forEach { container ->
            val parentFrameLayoutNative = container.parentFrameLayoutNative
            // A container is rendered unless an ad was already held and the container is on
            // screen, so a visible container keeps its current ad when a replacement arrives.
            if (parentFrameLayoutNative != null && !(hasAdReceived && parentFrameLayoutNative.isShown)) {
                setupNativeAdView(contextRef?.get(), model, container)
            }
        }
    }

    /**
     * Destroys every container and empties the model list. contextRef, the config and the hide
     * state are left as they are.
     */
    fun destroyAllNativeAds() {
        for (model in nativeModels) {
            for (container in model.getContainers()) {
                container.destroy()
            }
        }
        nativeModels.clear()
    }

    /**
     * Puts the model's ad into the container. An existing NativeAdView inside the frame is reused,
     * and a TemplateView supplies its own. Otherwise the layout for the container's type is
     * inflated and attached in a callback that runs after this method returns.
     */
    @SuppressLint(" InflateParams")
    fun setupNativeAdView(
        context: Context?,
        model: NativeAdModel?,
        container: NativeAdmobContainer?
    ) {
        val parentFrameLayoutNative = container?.parentFrameLayoutNative
        // Returns silently when the context has been collected or the container has no parent
        // frame.
        if (parentFrameLayoutNative == null || context == null || container == null) {
            return
        }

        val typeAdsNative = container.typeAdsNative
        var inflatedAdView: NativeAdView? = null

        val layoutId = Utils.getLayoutIdFromType(typeAdsNative)

        val currentAdView = container.findNativeAdView(parentFrameLayoutNative)

        AdsLogger.debug("setViewNativeAdmob id container : ${parentFrameLayoutNative.hashCode()} currentAdView:  $currentAdView")

        if (currentAdView != null && model != null) {
            container.addViewToContainer(currentAdView, model, true)
        }
        if (currentAdView == null) {
            var templateViewX: TemplateView?
            if (parentFrameLayoutNative is TemplateView) {
                templateViewX = parentFrameLayoutNative
                val templateNativeAd = templateViewX?.getNativeAdView()
                if (templateNativeAd != null && model != null) {
                    container.addViewToContainer(templateNativeAd, model)
                }
            } else {
                // Inflation happens in the background and attaches later, so inflatedAdView is set
                // only after this method has returned.
                val inflater = AsyncLayoutInflater(context)
                inflater.inflate(
                    layoutId, null
                ) { view, _, _ ->
                    val nativeAdView = view as NativeAdView
                    inflatedAdView = nativeAdView
                    if (model != null) {
                        container.addViewToContainer(nativeAdView, model)
                    }
                }
            }
        }
    }

    fun showAdsIfAllowed(
        idView: Int,
        priority: Int,
        lastTimeShow: Long
    ) {
        if (!AdConfig.isNativeBellowHidden()) return
        showNextAdByPriority(idView, priority, lastTimeShow)
    }

    /**
     * Shows the attached container with exactly this priority, other than idView. If there is
     * none, it steps down to the next lower priority and retries. Once nothing positive remains,
     * it shows every priority-0 container. With priorities 5, 3 and 0 and nothing attached at 5 or
     * 3, it tries 3 and then shows the 0 containers.
     */
    fun showNextAdByPriority(idView: Int, priority: Int, lastTimeShow: Long) {
        var parentWithPriority: NativeAdmobContainer? = null

        for (model in nativeModels) {
            // The elvis keeps the earlier result, so the last match from the latest model that has
            // one wins.
            parentWithPriority = model.containers.lastOrNull {
                it.isAttachToWindow && it.idView != idView
                        && it.priority == priority
            } ?: parentWithPriority
        }

        parentWithPriority?.showAdsView()

        if (parentWithPriority == null) {
            var maxPriorityBelow = getMaxPriorityBelow(priority)
            if (maxPriorityBelow > 0) {
                showNextAdByPriority(idView, maxPriorityBelow, lastTimeShow)
            } else {
                for (model in nativeModels) {
                    for (container in model.getContainers()) {
                        if (container.priority == 0) {
                            container.showAdsView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides every other container at or below the given priority, including peers with the same
     * priority.
     */
    fun hideLowerPriorityAds(
        idView: Int,
        tag: String?,
        priority: Int,
        lastTimeShow: Long
    ) {
        if (!AdConfig.isNativeBellowHidden()) return

        AdsLogger.debug("hideAdsNativeByPriority idView $idView tag $tag priority $priority  lastTimeShow $lastTimeShow")

        nativeModels.forEach { model ->
            model.getContainers().forEach { container ->
                if (container.idView != idView && container.priority <= priority) {
                    container.hideAdsView()
                }
            }
        }
    }

    /**
     * Hides all containers and remembers the shown one with the strictly highest positive
     * priority, the first found winning ties. allAdsHidden makes canShowAds return false until
     * showAdsAfterDismiss.
     */
    fun hideAllAds() {
        if (!AdConfig.isNativeBellowHidden()) return
        allAdsHidden = true
        var highestPriority = 0
        nativeModels.forEach { model ->
            model.getContainers().forEach { container ->
                if (container.priority > highestPriority) {
                    if (container.isShownAds) {
                        highestPriority = container.priority
                        highestPriorityIdView = container.idView
                    }
                }
                container.hideAdsView()
            }
        }
    }

    /**
     * Restores the container remembered by hideAllAds, the last match across models winning, then
     * forgets it. When none was remembered, it shows all priority-0 containers. allAdsHidden is
     * cleared in both cases.
     */
    fun showAdsAfterDismiss() {
        if (!AdConfig.isNativeBellowHidden()) return

        AdsLogger.debug("showAdsNativeWhenDismissAdsOpen  idHighestPriorityContainer $highestPriorityIdView")

        if (highestPriorityIdView != -1) {
            var container: NativeAdmobContainer? = null
            nativeModels.forEach { model ->
                container = model.getContainerById(highestPriorityIdView) ?: container
            }
            container?.let {
                AdsLogger.debug("showAdsNativeWhenDismissAdsOpen container idview ${it.idView} tag ${it.tag}  priority ${it.priority} idHighestPriorityContainer $highestPriorityIdView")

                it.showAdsView()
            }
            highestPriorityIdView = -1
        } else {
            nativeModels.forEach { model ->
                model.getContainers().forEach { container ->
                    if (container.priority == 0) {
                        container.showAdsView()
                    }
                }
            }
        }
        allAdsHidden = false
    }

    /**
     * Takes the type, local-ads, shimmer and auto-release settings from the TemplateView itself,
     * and passes no view model.
     */
    fun loadNativeAdForTemplate(
        activity: AppCompatActivity,
        adMobNative: String,
        container: TemplateView,
        repeat: Boolean,
        callback: NativeAdListener
    ) {
        showNativeAd(
            activity,
            adMobNative,
            container,
            null,
            container.getTypeAds(),
            repeat,
            container.getEnableAdsLocal(),
            container.getShimmerAnimation(),
            container.getAutoRelease(),
            callback
        )
    }

    /**
     * Registers the container on the model for the tag, keyed by its hashCode so the same view is
     * added only once. It renders an ad already held and requests a new one when none is held or
     * the time condition holds, with the shimmer shown only while no ad is held.
     */
    fun showNativeAd(
        activity: AppCompatActivity,
        idAmdobTag: String,
        container: FrameLayout,
        viewModel: CustomViewModel?,
        typeNative: Int,
        repeat: Boolean,
        enableAdsLocal: Boolean,
        shimmerEnable: Boolean,
        autoRelease: Boolean,
        callback: NativeAdListener?
    ) {
        // container is non-null by type, so only the tag check decides here. A disabled container
        // is hidden and never registered.
        if (container != null && AdConfig.isDisabled(container.getTag()?.toString(), "native")) {
            Log.e("NativeAdAdmob", "native ads ${container.getTag()} is disable")
            container.setVisibility(View.GONE)
            return
        }

        var model: NativeAdModel? = nativeModels.firstOrNull {
            it.getTag() == idAmdobTag
        }

        if (model != null) {
            if (model.getContainerById(container.hashCode()) == null) {
                val adsContainer = NativeAdmobContainer(
                    container.hashCode(),
                    container,
                    typeNative,
                    repeat,
                    enableAdsLocal,
                    callback
                )
                adsContainer.nativeAdmobCustomViewModel = viewModel
                adsContainer.autoRelease = autoRelease
                adsContainer.shimmerAnimation = shimmerEnable
                model.addContainer(adsContainer)
            }

            val adsContainer = model.getContainerById(container.hashCode())

            if (model.getNativeAd() != null && adsContainer != null) {
                setupNativeAdView(activity.applicationContext, model, adsContainer)
            }
            if (model.getNativeAd() == null || (model.getNextShowTime() > 0 && model.getLastRequestTime() < AdConfig.currentTimeMillis())) {
                if (model.getNativeAd() == null) {
                    showShimmerPlaceholder(container, model)
                }
                requestNativeAd(activity.applicationContext, model)
            }
        }

        // Reached only when no model had the tag. The container is added before the request, so
        // the loaded ad can render into it.
        if (model == null) {
            model = NativeAdModel()
            model.init(activity.applicationContext, idAmdobTag)

            val adsContainer = NativeAdmobContainer(
                container.hashCode(),
                container,
                typeNative,
                repeat,
                enableAdsLocal,
                callback
            )
            adsContainer.nativeAdmobCustomViewModel = viewModel
            adsContainer.autoRelease = autoRelease
            adsContainer.shimmerAnimation = shimmerEnable
            model.addContainer(adsContainer)
            nativeModels.add(model)

            showShimmerPlaceholder(container, model)
            requestNativeAd(activity.applicationContext, model)
        }

        AdsLogger.info("showNativeAdAdmob $container context $activity")
    }

    /**
     * Same as loadNativeAdForTemplate with repeat set to false.
     */
    fun showNativeAdTemplate(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: TemplateView, callback: NativeAdListener
    ) {
        loadNativeAdForTemplate(activity, idAdmobNative, container, false, callback)
    }

    /**
     * A TemplateView runs its own shimmer. Other frames get one only if registered on the model
     * and already holding a NativeAdView, whose background children are saved before the shimmer
     * is switched on.
     */
    fun showShimmerPlaceholder(container: FrameLayout, model: NativeAdModel?) {
        if (container is TemplateView) {
            container.showShimmer()
        } else {
            val adsContainer = model?.getContainerById(container.hashCode())
            adsContainer?.let {
                val parentFrameLayoutNative = adsContainer.parentFrameLayoutNative
                var currentAdView =
                    adsContainer.findNativeAdView(parentFrameLayoutNative) ?: return

                adsContainer.saveCurrentBgChildren(currentAdView)

                adsContainer.showHideShimmerCustom(true)
            }
        }
    }

}
