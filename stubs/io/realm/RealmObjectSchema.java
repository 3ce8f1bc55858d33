// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** One stored table: its field names (saved with the file) and its rows, in insertion order. */
public class RealmObjectSchema {
    final List<String> fields = new ArrayList<>();
    final List<RealmModel> rows = new ArrayList<>();

    /** Adds a stored field; existing rows read the entity's default value for it. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.add(fieldName);
        return this;
    }
}
