/*
 * Re-exports the native-templates library's view ids as constants in this package. Code here can
 * then find those template views without importing that library's R class.
 */
package unnamed;

import com.google.android.ads.nativetemplates.R;

/** Ids of the parts of the native ad templates. */
public final class AdViewIds {
    public static final int ad_media = R.id.ad_media;
    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int layout_ads_native = R.id.layout_ads_native;
    public static final int shimmer_view_container = R.id.shimmer_view_container;

    private AdViewIds() {
    }
}
