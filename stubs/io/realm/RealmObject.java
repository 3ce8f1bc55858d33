// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

/** Base of the entities. A managed object (made by the mediator's newInstance) knows its Realm. */
public abstract class RealmObject implements RealmModel {
    transient final Realm realm = (Realm) BaseRealm.objectContext.get().realm;

    public final void deleteFromRealm() {
        realm.delete(this);
    }
}
