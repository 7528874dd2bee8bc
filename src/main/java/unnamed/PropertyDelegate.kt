/*
 * Read-only delegate contract for properties whose receiver has type T.
 */
package unnamed

import kotlin.reflect.KProperty

public interface PropertyDelegate<T, V> {

    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
