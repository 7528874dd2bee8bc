package unnamed;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jaldeza.trueads.admob.nativead.NativeAdmobContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One native ad placement of NativeAdManager: its tag (the name of the string-array resource that holds
 * its ad unit ids), the ad it holds, its request state and the slots (containers) that show it.
 */
public class NativeAdModel {
    private String tag;
    private List<String> adUnitIds = Collections.emptyList();
    private final List<NativeAdmobContainer> containers = new ArrayList<>();
    private int index = -1;
    private boolean loading;
    private NativeAd nativeAd;
    private long lastRequestTime;
    private long nextShowTime;
    private long showCount;
    private String adId;

    /** Reads the ad unit ids from the string array named by tag; an unknown name leaves none. */
    public void init(Context context, String tag) {
        this.tag = tag;
        int id = context.getResources().getIdentifier(tag, "array", context.getPackageName());
        if (id != 0) {
            adUnitIds = Arrays.asList(context.getResources().getStringArray(id));
        }
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return tag;
    }

    public List<String> getAdUnitIds() {
        return adUnitIds;
    }

    public List<NativeAdmobContainer> getContainers() {
        return containers;
    }

    public NativeAdmobContainer getContainerById(int idView) {
        for (NativeAdmobContainer container : containers) {
            if (container.getIdView() == idView) {
                return container;
            }
        }
        return null;
    }

    /** Adds the slot and has it follow its view's lifecycle with this model. */
    public void addContainer(NativeAdmobContainer container) {
        containers.add(container);
        container.setupLifeCycle(this);
    }

    /** Drops the slot of that view (its view was destroyed). */
    public void release(int idView) {
        NativeAdmobContainer container = getContainerById(idView);
        if (container != null) {
            containers.remove(container);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getNextShowTime() {
        return nextShowTime;
    }

    public void setNextShowTime(long nextShowTime) {
        this.nextShowTime = nextShowTime;
    }

    public long getShowCount() {
        return showCount;
    }

    /** Counts one show of the held ad (NativeAdManager.refreshAds reloads the most shown model). */
    public void markShown() {
        showCount++;
    }

    public String getAdId() {
        return adId;
    }

    public void setLoadedId(String adId) {
        this.adId = adId;
    }
}
