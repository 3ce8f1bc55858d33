/*
 * Realm migration that, when upgrading from schema version 3, adds the classes for children,
 * pregnancy and parenting posts, local notifications and bookmarks to the dynamic schema. It acts
 * only when oldVersion is exactly 3; any other starting version leaves the schema unchanged, and
 * newVersion is never read.
 */
package jp.co.briratia.papaninaru.Common;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Realmのマイグレーション定義クラス
 */

public class DefaultRealmMigration implements RealmMigration {
    private final static String TAG = "jp.co.briratia.papaninaru.Common.DefaultRealmMigration";

    /**
     * Realmのバージョンアップ
     * @param realm Realmインスタンス
     * @param oldVersion 旧バージョンNo
     * @param newVersion 新バージョンNo
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Class names here are plain strings that must match the entity classes used elsewhere,
        // such as ChildEntity read by DFPManager. PRIMARY_KEY fields (id, path) hold unique
        // values, and REQUIRED strings and dates cannot be null. Both post classes have no primary
        // key.
        RealmSchema schema = realm.getSchema();
        //旧バージョン3からのマイグレーション
        if(oldVersion == 3){
            //新規エンティティ
            //育児モードSchema定義
            schema.create("ChildEntity")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("birthdayString", String.class, FieldAttribute.REQUIRED)
                    .addField("nickname",String.class,FieldAttribute.REQUIRED)
                    .addField("sex",int.class);

            //妊娠モード
            //記事仮エンティティ
            schema.create("PregnancyPostEntity")
                    .addField("postId", int.class)
                    .addField("postType", int.class)
                    .addField("publishedOn", Date.class,
                            FieldAttribute.REQUIRED)
                    .addField("sortNum", int.class);

            //育児モード
            //記事仮エンティティ
            schema.create("ParentingPostEntity")
                    .addField("childId", int.class)
                    .addField("postId", int.class)
                    .addField("postType", int.class)
                    .addField("publishedOn", Date.class,
                            FieldAttribute.REQUIRED)
                    .addField("sortNum", int.class);

            //通知設定エンティティ
            schema.create("LocalNotificationEntity")
                    .addField("id", int.class,
                            FieldAttribute.PRIMARY_KEY)
                    .addField("message", String.class,
                            FieldAttribute.REQUIRED)
                    .addField("alarmAt", Date.class,
                            FieldAttribute.REQUIRED);
            //お気に入りエンティティ
            schema.create("BookmarkEntity")
                    .addField("path", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("thumbnailUrl",String.class,FieldAttribute.REQUIRED)
                    .addField("title",String.class,FieldAttribute.REQUIRED)
                    .addField("createdAt",Date.class,FieldAttribute.REQUIRED);
        }
    }
}
