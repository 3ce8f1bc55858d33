/*
 * Realm model of a saved article, holding its thumbnail, its title and the time it was saved.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Bookmarked article, keyed by its path.
 */
public class BookmarkEntity extends RealmObject {
    /**
     * Primary key, so a path appears at most once among bookmarks.
     */
    @PrimaryKey
    private String path;
    @Required
    private String thumbnailUrl;
    @Required
    private String title;
    @Required
    private Date createdAt;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
