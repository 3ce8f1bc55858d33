/*
 * Realm migration hook whose migrate ignores the realm and both schema versions, changing no data.
 */
package jp.co.briratia.papaninaru.Common;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Realm更新用のダミークラス.
 */
public class ReadOnlyRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
