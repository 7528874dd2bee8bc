/*
 * The constants carry no data; their ordinal values follow the order in which they are declared
 * below.
 */
package unnamed;

/** Categories of ScarAdError. */
public enum ScarErrorCode {
    QUERY_NOT_FOUND_ERROR,
    NO_AD_ERROR,
    SCAR_UNSUPPORTED,
    INTERNAL_SIGNALS_ERROR,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    AD_NOT_LOADED_ERROR
}
