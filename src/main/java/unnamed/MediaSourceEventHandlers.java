/*
 * Static media-source event hooks that each take an event handler, a window index and an optional
 * media period id. Every method body is empty, so each call has no effect and never reads its
 * arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class MediaSourceEventHandlers {

    /**
     * mediaPeriodId may be null here, as in every hook in this class.
     */
    public static void onLoadStarted(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
    }

    /**
     * mediaLoadData is a plain int here and is ignored like every other argument.
     */
    public static void onLoadCompleted(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId,
            int mediaLoadData) {
    }

    /**
     * The exception is neither logged nor rethrown, so a load error reported here goes nowhere.
     */
    public static void onLoadError(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId,
            Exception e) {
    }

    public static void onUpstreamDiscarded(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
        // No-op.
    }

    public static void onDownstreamFormatChanged(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
        // No-op.
    }

    public static void onMediaPeriodCreated(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
        // No-op.
    }

    /**
     * Marked deprecated; like the rest, it has an empty body.
     */
    @Deprecated
    public static void onMediaPeriodReleased(
            com.applovin.exoplayer2.d.g eventHandler,
            int windowIndex,
            @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
        // No-op.
    }
}
