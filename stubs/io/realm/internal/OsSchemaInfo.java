// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm.internal;

/** Only a parameter type of the mediators' createColumnInfo. */
public final class OsSchemaInfo {
}
