/*
 * Contract for a cancellable request plus its nested callback, which reports each failure, each
 * success with possibly null data plus source and attempted keys, and the end of all requests.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface CancelableRequest {
    public interface RequestCallback {
        void onRequestFailed(Key key, Exception exc, DataFetcher<?> fetcher, DataSource dataSource);

        void onRequestSucceeded(
                Key sourceKey,
                @Nullable
                Object data,
                DataFetcher<?> fetcher,
                DataSource dataSource,
                Key attemptedKey);

        void onRequestsFinished();
    }

    void cancel();

    boolean isCancelled();
}
