/*
 * Three predicates over an RxJava Disposable: accepts, isCompleted and isPending.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ItemFilter {
    boolean accepts(Disposable disposable);

    boolean isCompleted(Disposable disposable);

    boolean isPending(Disposable disposable);
}
