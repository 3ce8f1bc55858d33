// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import java.util.ArrayList;

/** A list field of an entity; stored as the primary keys of its elements. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
