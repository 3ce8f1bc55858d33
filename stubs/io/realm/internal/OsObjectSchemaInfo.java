// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** The field names a class expects in its stored table. */
public final class OsObjectSchemaInfo {
    public final List<String> fields;

    public OsObjectSchemaInfo(ColumnInfo columnInfo) {
        fields = new ArrayList<>(columnInfo.fields.keySet());
    }
}
