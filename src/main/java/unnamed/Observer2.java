/*
 * CompletableObserver that redeclares its three callbacks: subscription with a Disposable,
 * completion, and error.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer2 extends CompletableObserver {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable th);
}
