/*
 * Stores article bookmarks in the default Realm, keyed by article path, and builds them from
 * favorite records. Each method opens its own default Realm instance; all but getActiveArticles
 * close it before returning. add relies on hasFavorite to avoid a second object with the same
 * path, and createFavoriteData joins favorites with posts from the read-only Realm.
 */
package jp.co.briratia.papaninaru.Model;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Entity.FavoriteEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;

public class BookmarkModel {

    private static final String TAG = BookmarkModel.class.getName();

    private Context mContext;

    private BookmarkModel(final Context context) {
        this.mContext = context;
    }

    public static BookmarkModel createInstance(Context context) {
        return new BookmarkModel(context);
    }

    /**
     * 有効な選択されたブックマーク一覧を返す
     *
     * @return RealmList<BookmarkEntity>
     */
    public RealmList<BookmarkEntity> getActiveArticles() {
        // Not closed here: the returned list holds managed entities, which become unreadable once
        // their Realm closes.
        Realm realm = Realm.getDefaultInstance();
        RealmList<BookmarkEntity> bookmarkEntities = new RealmList<>();
        RealmResults<BookmarkEntity> bookmarkResults = realm.where(BookmarkEntity.class)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();

        if (bookmarkResults.size() > 0) {
            for (BookmarkEntity entity : bookmarkResults) {
                bookmarkEntities.add(entity);
            }
        }
        return bookmarkEntities;
    }

    /**
     * ブックマークを追加
     *
     * @param path
     * @param title
     * @param thumbnailUrl
     */
    public void add(String path, String title, String thumbnailUrl) {

        Realm realm = Realm.getDefaultInstance();
        // path is the primary key given to createObject, which throws if that key already exists,
        // so the check must come first. hasFavorite closes only its own instance, since Realm
        // counts instances per thread.
        if (!hasFavorite(path)) {
            realm.beginTransaction();

            final BookmarkEntity entity = realm.createObject(BookmarkEntity.class, path);
            entity.setTitle(title);
            entity.setThumbnailUrl(thumbnailUrl);
            entity.setCreatedAt(new Date());

            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * ブックマーク削除
     *
     * @param path
     */
    public void remove(String path) {

        Realm realm = Realm.getDefaultInstance();
        final BookmarkEntity entity = realm.where(BookmarkEntity.class)
                .equalTo("path", path)
                .findFirst();

        // A path with no bookmark is a no-op and opens no transaction.
        if (entity != null) {
            realm.beginTransaction();
            entity.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * ブックマークがあるかを判別
     *
     * @param path
     * @return
     */
    public boolean hasFavorite(String path) {
        Realm realm = Realm.getDefaultInstance();
        final BookmarkEntity entity = realm.where(BookmarkEntity.class)
                .equalTo("path", path)
                .findFirst();
        // The null check after close reads no fields, so it does not touch the closed Realm.
        realm.close();

        return entity != null;
    }

    /**
     * お気に入りデータからブックマークデータを作成
     */
    public void createFavoriteData() {
        Realm realm = Realm.getDefaultInstance();
        Realm realmReadOnly = RealmSupport.getReadonlyInstance();
        try {
            RealmList<BookmarkEntity> bookmarks = new RealmList<>();

            // favoriteから取得する
            RealmResults<FavoriteEntity> results = realm.where(FavoriteEntity.class)
                    .sort("createdAt", Sort.DESCENDING)
                    .findAll();
            // Favorites are read newest first and each is joined to its post by postId; favorites
            // whose post is missing from the read-only Realm are skipped. With no favorites, no
            // write transaction is opened.
            if (results.size() > 0) {
                for (FavoriteEntity favorite : results) {
                    PostEntity postEntity = realmReadOnly.where(PostEntity.class)
                            .equalTo("id", favorite.getPostId())
                            .findFirst();
                    if (postEntity != null) {
                        BookmarkEntity bookmark = new BookmarkEntity();
                        bookmark.setPath(postEntity.getPath());
                        bookmark.setTitle(postEntity.getTitle());
                        bookmark.setThumbnailUrl(postEntity.getThumbnailUrl());
                        // Keeping the favorite's creation time makes getActiveArticles order
                        // converted bookmarks by when they were favorited.
                        bookmark.setCreatedAt(favorite.getCreatedAt());
                        bookmarks.add(bookmark);
                    }
                }
                realm.beginTransaction();
                // insertOrUpdate overwrites a bookmark with the same path, so converting again
                // replaces rows instead of duplicating them.
                realm.insertOrUpdate(bookmarks);
                realm.commitTransaction();
            }
        } finally {
            realm.close();
            realmReadOnly.close();
        }
    }
}
