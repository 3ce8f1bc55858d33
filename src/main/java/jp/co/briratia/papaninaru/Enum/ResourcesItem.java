/*
 * Enumerates the content resource kinds, pairing each with a numeric id, a name string and,
 * through getClassOfEntity, the entity class that stores its records. The ids run from 1 to 19 in
 * declaration order, so each id is currently the constant's ordinal plus one; nothing here
 * enforces that, and any lookup by id has to be done by callers. The two relation constants share
 * their category's entity class, so mapping a class back to a constant is not one-to-one.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity;
import jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity;
import jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity;
import jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity;
import jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity;

public enum  ResourcesItem {
    /**
     * Id and name are fixed per constant; the name is the entity class's simple name without the
     * Entity suffix for every constant except the two relation kinds, whose names have no class of
     * their own.
     */
    POST(1, "Post"),

    PREGNANCY_DAYS_EVENT_ENTITY(2, "PregnancyDaysEvent"),
    PREGNANCY_DATE_EVENT(3, "PregnancyDateEvent"),
    PREGNANCY_SUGGEST_KEYWORD(4, "PregnancySuggestKeyword"),
    PREGNANCY_CATEGORY(5, "PregnancyCategory"),
    PREGNANCY_CATEGORY_RELATION(6, "PregnancyCategoryRelation"),
    PREGNANCY_CATEGORY_SECTION(7, "PregnancyCategorySection"),
    PREGNANCY_TIMELINE(8, "PregnancyTimeline"),

    PARENTING_CHILD_MONTHS_OLD_EVENT(9, "ParentingChildMonthsOldEvent"),
    PARENTING_CHILD_DATE_EVENT(10, "ParentingChildDateEvent"),
    PARENTING_CHILD_DAYS_OLD_EVENT(11, "ParentingChildDaysOldEvent"),
    PARENTING_CHILD_SUGGEST_SEARCH_WORD(12, "ParentingChildSuggestSearchWord"),
    PARENTING_CATEGORY(13, "ParentingCategory"),
    PARENTING_CATEGORY_RELATION(14, "ParentingCategoryRelation"),
    PARENTING_CATEGORY_SECTION(15, "ParentingCategorySection"),
    PARENTING_TIMELINE(16, "ParentingTimeline"),

    /**
     * Notification kinds take ids 17 to 19; their entity classes are the templates
     * LocalNotificationModel reads through the read-only Realm.
     */
    PREGNANCY_NOTIFICATION(17, "PregnancyNotification"),
    PARENTING_CHILD_MONTHS_OLD_NOTIFICATION(18, "ParentingChildMonthsOldNotification"),
    PARENTING_CHILD_DAYS_OLD_NOTIFICATION(19, "ParentingChildDaysOldNotification")
    ;

    /**
     * Numeric id of the kind, unique across the constants, from 1 to 19.
     */
    private final int id;
    private final String objName;

    private ResourcesItem(int id, String objName) {
        this.id = id;
        this.objName = objName;
    }

    public int getId() {
        return this.id;
    }

    public String getObjName() {
        return this.objName;
    }

    /**
     * Resolves the class with a switch over this; each of the 19 constants has a case, so the
     * current result is never null. A constant added later without a case yields null, since there
     * is no default branch. Relation kinds share a case with their category, e.g.
     * PARENTING_CATEGORY_RELATION returns ParentingCategoryEntity.class.
     */
    public Class getClassOfEntity() {
        // Initialised to null because the compiler does not treat this switch statement as
        // exhaustive, so the variable must have a value on every path.
        Class resource = null;
        switch (this) {
            case PREGNANCY_DAYS_EVENT_ENTITY:
                resource = PregnancyDaysEventEntity.class;
                break;
            case PREGNANCY_DATE_EVENT:
                resource = PregnancyDateEventEntity.class;
                break;
            case POST:
                resource = PostEntity.class;
                break;
            case PREGNANCY_SUGGEST_KEYWORD:
                resource = PregnancySuggestKeywordEntity.class;
                break;
            case PREGNANCY_CATEGORY:
            // No body of its own: execution drops into the next case and gives the same class as
            // PREGNANCY_CATEGORY.
            case PREGNANCY_CATEGORY_RELATION:
                resource = PregnancyCategoryEntity.class;
                break;
            case PREGNANCY_CATEGORY_SECTION:
                resource = PregnancyCategorySectionEntity.class;
                break;
            case PREGNANCY_TIMELINE:
                resource = PregnancyTimelineEntity.class;
                break;
            case PARENTING_CHILD_DAYS_OLD_EVENT:
                resource = ParentingChildDaysOldEventEntity.class;
                break;
            case PARENTING_CHILD_MONTHS_OLD_EVENT:
                resource = ParentingChildMonthsOldEventEntity.class;
                break;
            case PARENTING_CHILD_DATE_EVENT:
                resource = ParentingChildDateEventEntity.class;
                break;
            case PARENTING_TIMELINE:
                resource = ParentingTimelineEntity.class;
                break;
            case PARENTING_CHILD_SUGGEST_SEARCH_WORD:
                resource = ParentingChildSuggestSearchWordEntity.class;
                break;
            case PARENTING_CATEGORY:
            case PARENTING_CATEGORY_RELATION:
                resource = ParentingCategoryEntity.class;
                break;
            case PARENTING_CATEGORY_SECTION:
                resource = ParentingCategorySectionEntity.class;
                break;
            case PREGNANCY_NOTIFICATION:
                resource = PregnancyNotificationEntity.class;
                break;
            case PARENTING_CHILD_MONTHS_OLD_NOTIFICATION:
                resource = ParentingChildMonthsOldNotificationEntity.class;
                break;
            case PARENTING_CHILD_DAYS_OLD_NOTIFICATION:
                resource = ParentingChildDaysOldNotificationEntity.class;
                break;
        }
        return resource;
    }
}
