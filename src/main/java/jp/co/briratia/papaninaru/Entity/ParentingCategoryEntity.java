/*
 * Realm model of one node in a tree of parenting categories. Each node links to its
 * sub-categories, which are of the same type, and to the PostEntity rows filed under it.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Search category for parenting articles, with its sub-categories and posts.
 */
public class ParentingCategoryEntity extends RealmObject {
    @PrimaryKey
    private int id;
    @Required
    private String title;
    /**
     * Self-referencing list: sub-categories may have sub-categories of their own, to whatever
     * depth the data holds.
     */
    private RealmList<ParentingCategoryEntity> childCategories;
    /**
     * Links to PostEntity objects rather than plain numbers.
     */
    private RealmList<PostEntity> postIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<ParentingCategoryEntity> getChildCategories() {
        return childCategories;
    }

    public void setChildCategories(RealmList<ParentingCategoryEntity> childCategories) {
        this.childCategories = childCategories;
    }

    public RealmList<PostEntity> getPostIds() {
        return postIds;
    }

    public void setPostIds(RealmList<PostEntity> postIds) {
        this.postIds = postIds;
    }
}
