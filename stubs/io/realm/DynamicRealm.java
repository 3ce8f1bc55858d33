// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

/** What a migration gets: the stored schema of the file being opened. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
