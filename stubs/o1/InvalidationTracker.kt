// Stand-in for Room's invalidation tracker (obfuscated package o1): observers of tables, kept in a map
// to the wrappers that hand them the invalidated table names.
package o1

abstract class Observer {
    /** Called with the names of the invalidated tables. */
    abstract fun a(tables: Array<String>)
}

class ObserverWrapper(val observer: Observer) {
    fun b(tables: Array<String>) = observer.a(tables)
}

class InvalidationTracker {
    val k = LinkedHashMap<Observer, ObserverWrapper>()

    /** Adds an observer. */
    fun a(observer: Observer) {
        synchronized(k) { k.getOrPut(observer) { ObserverWrapper(observer) } }
    }

    /** Removes an observer. */
    fun c(observer: Observer) {
        synchronized(k) { k.remove(observer) }
    }
}
