/*
 * Records which posts have been read, by post ID, in the default Realm. Each call opens its own
 * Realm instance and closes it before returning, so the model holds no Realm state between calls.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;

import io.realm.Realm;

import jp.co.briratia.papaninaru.Entity.PostReadEntity;

public class PostReadModel {

    private static final String TAG = PostReadModel.class.getName();
    private Context mContext;

    private PostReadModel(Context context) {
        mContext = context;
    }

    /**
     * インスタンスを生成します。
     *
     * @param context Context
     * @return PostReadModel
     */
    public static PostReadModel createInstance(Context context) {
        return new PostReadModel(context);
    }

    /**
     * Returns true when at least one stored entity has this postId.
     */
    public boolean hasPostId(int postId){
        Realm realm = Realm.getDefaultInstance();

        PostReadEntity entity = realm.where(PostReadEntity.class)
                .equalTo("postId", postId)
                .findFirst();
        realm.close();

        if (entity != null) {
            return true;
        }
        return false;
    }

    public void setPostId(int postId){
        Realm realm = Realm.getDefaultInstance();

        PostReadEntity entity = new PostReadEntity();
        entity.setPostId(postId);

        realm.beginTransaction();
        try {
            realm.copyToRealmOrUpdate(entity);
            realm.commitTransaction();
        } finally {
            // If the copy or the commit throws, the transaction is still open here, so it is
            // rolled back before the instance is closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
