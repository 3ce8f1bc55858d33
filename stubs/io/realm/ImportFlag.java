// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

/** Only a type in the mediators' copyOrUpdate signature. */
public enum ImportFlag {
}
