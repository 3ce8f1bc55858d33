/*
 * Realm-stored user record holding a required due date and a required creation date.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class UserEntity extends RealmObject {
    /**
     * Every instance built by the constructor takes this id as its primary key. New users
     * therefore all address one stored row unless setId changes the id.
     */
    public static final int PRIMARY_ID = 1;

    @PrimaryKey
    private int id;
    @Required
    private Date dueDate;
    @Required
    private Date createdAt;

    public UserEntity() {
        setId(PRIMARY_ID);
        this.id = PRIMARY_ID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
