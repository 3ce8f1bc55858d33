// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

/** Called when a saved file's schema version is lower than the configuration's. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
