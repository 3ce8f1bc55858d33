/*
 * Returns all category section rows from the read-only Realm as a live RealmResults, with no
 * filter or sort.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity;

/**
 * カテゴリセクションマスターを取得するクラス
 */
public class PregnancyCategorySectionModel {

    public static PregnancyCategorySectionModel createInstance() {
        return new PregnancyCategorySectionModel();
    }

    public RealmResults<PregnancyCategorySectionEntity> getCategorySection() {
        Realm realm = RealmSupport.getReadonlyInstance();
        return realm.where(PregnancyCategorySectionEntity.class).findAll();
    }
}
