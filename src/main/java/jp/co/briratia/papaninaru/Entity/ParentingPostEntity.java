/*
 * Realm model that ties a child to a post, with the post's type, publishing date and sort number.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm model for a parenting post of a child. It has no primary key.
 */
public class ParentingPostEntity extends RealmObject {
    /**
     * Child and post are plain ints, not Realm links. With no primary key, identical rows can be
     * stored more than once, and no row can be looked up or updated by key.
     */
    private int childId;
    private int postId;
    private int postType;
    /**
     * Required, so Realm rejects null.
     */
    @Required
    private Date publishedOn;
    private int sortNum;

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public Date getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
