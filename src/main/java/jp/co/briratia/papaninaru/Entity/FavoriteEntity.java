package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Favourite of the earlier app version, by post id; turned into bookmarks on update.
 */
public class FavoriteEntity extends RealmObject {
    private int postId;
    @Required
    private Date createdAt;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
