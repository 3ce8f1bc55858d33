/*
 * Realm model of the registered child, keyed by id. The birthday is kept as text and turned back
 * into a Date on each read.
 */
package jp.co.briratia.papaninaru.Entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;

/**
 * Realm model for the registered child. The birthday is stored as a "yyyy-MM-dd" string.
 */
public class ChildEntity extends RealmObject {
    @PrimaryKey
    private int id;
    @Required
    private String birthdayString;
    @Required
    private String nickname;
    private int sex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parses the stored text with DATE_FORMAT on every call, so the text that setBirthdayString
     * writes has to be in that format for the round trip to work.
     */
    public Date getBirthday() {
        return NinaruDateUtil.stringToDate(birthdayString, NinaruDateUtil.FormatType.DATE_FORMAT);
    }

    /**
     * Takes a Date but stores only its formatted string; the Date object itself is not kept.
     */
    public void setBirthdayString(Date birthday) {
        this.birthdayString = NinaruDateUtil.dateToString(birthday);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
