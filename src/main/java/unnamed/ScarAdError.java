/*
 * Error type for ad operations in the "GMA" domain, built through static factories that pair each
 * ScarErrorCode with a message and format arguments. Factories taking an ItemInfo pass its title
 * and summary followed by the message as arguments; the others pass the strings they receive, or
 * none.
 */
package unnamed;

public class ScarAdError extends com.unity3d.scar.adapter.common.a {
    /**
     * The message is null; only the code and the arguments reach the superclass.
     */
    public ScarAdError(ScarErrorCode scarErrorCode, Object... args) {
        super(scarErrorCode, null, args);
    }

    public ScarAdError(ScarErrorCode scarErrorCode, String message, Object... args) {
        super(scarErrorCode, message, args);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    /**
     * Example: an item titled "banner" gives the message "Missing queryInfoMetadata for ad
     * banner".
     */
    public static ScarAdError queryNotFoundError(ItemInfo itemInfo) {
        String message = String.format("Missing queryInfoMetadata for ad %s", itemInfo.getTitle());
        return new ScarAdError(ScarErrorCode.QUERY_NOT_FOUND_ERROR, message, itemInfo.getTitle(), itemInfo.getSummary(), message);
    }

    public static ScarAdError noAdError(String slotId, String bennerAdData, String message) {
        return new ScarAdError(ScarErrorCode.NO_AD_ERROR, message, slotId, bennerAdData, message);
    }


    /**
     * The message is the only detail; no format arguments are passed.
     */
    public static ScarAdError scarUnsupportedError(String message) {
        return new ScarAdError(ScarErrorCode.SCAR_UNSUPPORTED, message);
    }

    public static ScarAdError internalSignalsError(String message) {
        return new ScarAdError(ScarErrorCode.INTERNAL_SIGNALS_ERROR, message, message);
    }

    public static ScarAdError internalLoadError(ItemInfo itemInfo, String message) {
        return new ScarAdError(ScarErrorCode.INTERNAL_LOAD_ERROR, message, itemInfo.getTitle(), itemInfo.getSummary(), message);
    }

    public static ScarAdError internalShowError(ItemInfo itemInfo, String message) {
        return new ScarAdError(ScarErrorCode.INTERNAL_SHOW_ERROR, message, itemInfo.getTitle(), itemInfo.getSummary(), message);
    }

    /**
     * Builds its own message from the item title, as queryNotFoundError does.
     */
    public static ScarAdError adNotLoadedError(ItemInfo itemInfo) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", itemInfo.getTitle());
        return new ScarAdError(ScarErrorCode.AD_NOT_LOADED_ERROR, message, itemInfo.getTitle(), itemInfo.getSummary(), message);
    }
}
