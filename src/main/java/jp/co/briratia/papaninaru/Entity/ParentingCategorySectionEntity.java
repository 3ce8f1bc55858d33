/*
 * Realm model of a titled group of parenting categories, keyed by id. The categories it lists are
 * the roots, and their sub-categories hang below them.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Section of the parenting search screen holding top-level categories.
 */
public class ParentingCategorySectionEntity extends RealmObject {
    @PrimaryKey
    private int id;
    @Required
    private String title;
    /**
     * Links to existing ParentingCategoryEntity rows, not copies of them.
     */
    private RealmList<ParentingCategoryEntity> topLevelCategories;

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

    public RealmList<ParentingCategoryEntity> getTopLevelCategories() {
        return topLevelCategories;
    }

    public void setTopLevelCategories(RealmList<ParentingCategoryEntity> topLevelCategories) {
        this.topLevelCategories = topLevelCategories;
    }
}
