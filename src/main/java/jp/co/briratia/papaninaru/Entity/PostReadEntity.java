/*
 * Realm model in which a row for a postId records that post as read. The primary key keeps one row
 * per post.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Marks a post as read.
 */
public class PostReadEntity extends RealmObject {
    @PrimaryKey
    private int postId;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
