// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

/** A class whose objects a Realm stores. */
public interface RealmModel {
}
