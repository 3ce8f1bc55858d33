/*
 * Looks up one category row by id through the read-only Realm; Realm's findFirst gives null when
 * no row matches.
 */
package jp.co.briratia.papaninaru.Model;

import io.realm.Realm;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;

/**
 * カテゴリマスターを取得するクラス
 */
public class PregnancyCategoryModel {

    public static PregnancyCategoryModel createInstance() {
        return new PregnancyCategoryModel();
    }

    public PregnancyCategoryEntity getPregnancyCategory(int categoryId) {
        Realm realm = RealmSupport.getReadonlyInstance();
        return realm.where(PregnancyCategoryEntity.class).equalTo("id", categoryId).findFirst();
    }
}
