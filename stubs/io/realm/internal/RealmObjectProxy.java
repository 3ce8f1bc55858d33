// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm.internal;

/** Implemented by the managed subclass (proxy) of each entity. */
public interface RealmObjectProxy {
    /** Only a type in the mediators' createDetachedCopy signature. */
    class CacheData<E> {
    }
}
