/*
 * Routes per-model operations of the object store to the proxy class that belongs to the model
 * class involved, for a fixed set of 25 model classes. Each dispatching method resolves a Class,
 * either passed in by the caller or taken from an object, then walks an if/else chain of
 * Class.equals tests in one fixed order. The matching proxy's static method or constructor then
 * receives the arguments, in some methods with column info or a starting depth added. A class
 * outside the set ends in the exception built by getMissingProxyClassException. The only shared
 * state is the read-only MODEL_CLASSES set built once in the static initializer, while newInstance
 * fills and clears the BaseRealm object context around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class declares no instance fields, and its only state is the static MODEL_CLASSES set. Any
 * number of instances therefore behave identically, and concurrent calls share nothing but that
 * read-only set. It is package-private and extends RealmProxyMediator, which supplies the
 * checkClass and getMissingProxyClassException helpers used throughout.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 25 model classes this class can dispatch. Each dispatch chain below and the schema
     * map list the same 25 classes in the same order as the add calls in the static block. Adding
     * a model therefore means adding it here, to the schema map and to every chain. If it is only
     * added here, every dispatch method still throws for it even though it appears in this set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Built in a mutable local set and wrapped afterwards, because the final field must be
        // assigned once with its finished, read-only value. The capacity hint of 25 equals the
        // number of add calls below; HashSet grows on its own if more are added, so the hint
        // affects only sizing, never contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(25);
        // Insertion order has no effect on a HashSet's iteration order. Callers iterating
        // getModelClasses therefore see a hash-based order, not the listing order used by the
        // dispatch chains.
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ChildEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PostReadEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.UserEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PostEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class);
        // ParentingPostEntity is the 25th and last add, so the finished set holds 25 elements.
        // Class objects compare by identity, so adding the same class twice would leave the size
        // unchanged rather than fail.
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class);
        // Wrapping with Collections.unmodifiableSet makes add, remove and clear through this
        // reference throw UnsupportedOperationException. That matters because getModelClasses
        // hands out this very instance rather than a copy.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports through the static getExpectedObjectSchemaInfo. Since nothing is kept between
     * calls, a caller may modify the returned map without affecting other callers. The cost is 25
     * proxy calls per invocation. The keys are the same 25 classes held in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // HashMap.put replaces the value on a repeated key. Listing a class twice below would
        // therefore keep only the later entry and leave 24 distinct keys instead of 25.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(25);
        // The value comes entirely from the proxy class, so the schema expected for ChildEntity is
        // defined by its proxy. This line only pairs that result with the model class as key.
        infoMap.put(jp.co.briratia.papaninaru.Entity.ChildEntity.class, jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class, jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class, jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class, jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class, jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PostReadEntity.class, jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.UserEntity.class, jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class, jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PostEntity.class, jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class, jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class, jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        // With this last put the map holds 25 entries, one for each class in MODEL_CLASSES. No
        // class is in one structure and missing from the other.
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class, jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the map just built. Two calls return distinct map objects, since nothing is
        // cached in a field.
        return infoMap;
    }

    /**
     * Builds the column description for one model class from the caller's schema by delegating to
     * the matching proxy's static createColumnInfo. clazz must be the model class itself.
     * Class.equals is identity for Class objects, so passing a proxy class or any other subclass
     * matches no branch and falls through to the exception at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison, so its rules apply ahead of
        // dispatch. Whatever it lets through that is not one of the 25 listed classes still ends
        // at the final else.
        checkClass(clazz);

        // First of 25 sequential tests. ChildEntity resolves after one comparison, while the last
        // class, ParentingPostEntity, needs all 25. An unlisted class is compared 25 times before
        // the exception is built.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            // LocalNotificationEntity is the 13th test in the chain. A request for it runs 13
            // equals calls before this proxy's createColumnInfo receives schemaInfo.
            return jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            // PostEntity, PregnancyPostEntity and ParentingPostEntity are separate Class objects.
            // Matching compares Class identity rather than names, so their shared suffix cannot
            // route one to another's proxy.
            return jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that none of the 25 tests matched.
            // getMissingProxyClassException builds the exception and this line throws it, so
            // createColumnInfo never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string. Each literal equals the simple name of the class
     * tested in the same branch, but it is written out rather than computed with getSimpleName.
     * Renaming a model class therefore leaves the old string here until this branch is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Branches follow the same order as createColumnInfo. For example, a UserEntity class
        // passes through 18 tests and yields the 10-character string "UserEntity".
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return "ChildEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return "PregnancyPostEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return "PregnancyDaysEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return "ParentingChildMonthsOldNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return "PregnancyDateEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return "ParentingChildDaysOldNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return "PregnancyCategoryEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return "PregnancyTimelineEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return "ParentingChildSuggestSearchWordEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return "ParentingChildMonthsOldEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return "PregnancyCategorySectionEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return "ParentingTimelineEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return "LocalNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return "ParentingCategoryEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return "ParentingChildDateEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return "FavoriteEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return "PostReadEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return "ParentingCategorySectionEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return "PostEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return "BookmarkEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return "ParentingChildDaysOldEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return "PregnancySuggestKeywordEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return "PregnancyNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            // The last listed class. Like every literal in this chain it carries no package
            // prefix, so two model classes with the same simple name in different packages would
            // map to the same string.
            return "ParentingPostEntity";
        } else {
            // This method ends on the same failure path as every dispatch method here. An unlisted
            // class therefore gets an exception from the same factory whether the caller asked for
            // its name, its columns or a new instance.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object of the given model class bound to a storage row. The realm, row,
     * column info, default-value flag and exclusion list are not passed to the proxy constructor.
     * Instead they are placed in the shared object context first, the no-argument constructor
     * runs, and the context is cleared afterwards. The returned object is that proxy, typed as the
     * requested model class E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is fetched once and used by both set and clear. The clear in finally
        // therefore acts on exactly the instance filled here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set must come before the constructor call, because the context is the only route by
            // which these five values reach the new proxy in this method. baseRealm arrives as
            // Object and is cast here. A value that is not a BaseRealm raises ClassCastException
            // before set runs, and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check sits after set but inside the try, so a rejected class still reaches the
            // finally and leaves no stale values in the context for a later call.
            checkClass(clazz);

            // Matching is exact, so callers must pass the model class, not a proxy class. For
            // example, a ParentingTimelineEntity request, 12th in order, constructs its proxy
            // after 12 comparisons with the context already filled.
            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                // clazz.cast gives the new object the static type E with a runtime instance check.
                // It would throw ClassCastException if the constructed object were not an instance
                // of clazz.
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                // Each branch constructs a new proxy on every call. Two newInstance calls for the
                // same row therefore return two distinct Java objects.
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy());
            } else {
                // The exception is thrown inside the try, so the finally below clears the context
                // on this path as well.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every return path and any exception thrown inside the
            // try, whether from set, checkClass, a constructor or the else branch. The context
            // therefore carries no realm or row over to a later newInstance call.
            objectContext.clear();
        }
    }

    /**
     * No allocation per call. The same unmodifiable instance built in the static block is returned
     * every time, so results from two calls are the identical object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands an object to its proxy's copyOrUpdate together with that class's column info, taken
     * from the realm's schema. Unlike the Class-taking methods, it calls no checkClass, because
     * the class is derived from obj. A null obj therefore fails at getClass with
     * NullPointerException before any branch runs. The update flag, cache map and import flags are
     * forwarded unchanged, and their effect is decided inside the proxy.
     */
    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy extends the model class, so its superclass is the model class.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // An object whose runtime class is a further subclass of a model class but does not
        // implement RealmObjectProxy resolves to that subclass. It then matches none of the 25
        // tests and ends in the exception.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            // getColumnInfo is queried with the literal model class, and its result is downcast to
            // this proxy's nested ChildEntityColumnInfo type. The downcast throws
            // ClassCastException if the schema holds column info of another kind for this class.
            // The proxy's result then goes through clazz.cast to regain the type E.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.ChildEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ChildEntity.class), (jp.co.briratia.papaninaru.Entity.ChildEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.PregnancyPostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.PregnancyDaysEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.ParentingChildMonthsOldNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.PregnancyDateEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.ParentingChildDaysOldNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.PregnancyCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.PregnancyTimelineEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.ParentingChildSuggestSearchWordEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.ParentingChildMonthsOldEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.PregnancyCategorySectionEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.ParentingTimelineEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.LocalNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.ParentingCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.ParentingChildDateEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.FavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class), (jp.co.briratia.papaninaru.Entity.FavoriteEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.PostReadEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PostReadEntity.class), (jp.co.briratia.papaninaru.Entity.PostReadEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            // The schema lookup runs on every call, even for many objects of one class in a row.
            // Nothing here keeps UserEntityColumnInfo between calls.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.UserEntity.class), (jp.co.briratia.papaninaru.Entity.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.ParentingCategorySectionEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.PostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PostEntity.class), (jp.co.briratia.papaninaru.Entity.PostEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.BookmarkEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class), (jp.co.briratia.papaninaru.Entity.BookmarkEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.ParentingChildDaysOldEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.PregnancySuggestKeywordEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.PregnancyNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.ParentingPostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) obj, update, cache, flags));
        } else {
            // clazz here is derived from the object, so the exception reports the resolved class.
            // For a proxy of an unlisted model that is the model class, not the proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's static insert and returns nothing. The caller owns
     * cache and passes the same map through, so repeated calls with one map let the proxy see
     * entries left by earlier calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // No checkClass here. An object that does not implement RealmObjectProxy is dispatched on
        // its own runtime class, and a proxy on its superclass. A null object throws
        // NullPointerException at getClass.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            // The downcast to the model type cannot fail here. clazz is either the object's own
            // class or its direct superclass, and it equals ChildEntity, so the object is an
            // instance of ChildEntity.
            jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            // A plain PostReadEntity instance resolves to PostReadEntity itself and matches the
            // 17th test. For its proxy, getSuperclass gives the same class, so both kinds of
            // object take this branch.
            jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection, with every element handled by the proxy chosen from its first element.
     * The first element goes through the proxy's single-object insert. The same iterator, already
     * advanced past that element, is then handed to the proxy's iterator-based insert for the
     * rest. One cache map is created here and shared by both calls, so it spans this whole batch
     * but no other batch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves the whole method. Its position after next() is what separates
        // the first element from the rest, so it must not be replaced by a fresh iterator before
        // the second dispatch.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized by objects.size() as a capacity hint of one entry per element. For an empty
        // collection the hint is zero, which HashMap accepts, and the map is never used.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is raised.
        if (iterator.hasNext()) {
            // The class of the first element selects the proxy used for the remaining elements.
            object = iterator.next();
            // Only this first element's class is examined. Later elements are never tested here,
            // so a mixed collection relies on the chosen proxy's own handling of them.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This first-element chain mirrors the single-object insert branch for branch, but it
            // uses the batch-wide cache created above instead of a caller's map.
            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                // Trace: with a list [b1, b2, b3] of BookmarkEntity, b1 matches the 21st test and
                // is inserted here. The iterator then points at b2, and the second chain below
                // sends b2 and b3 to this same proxy's iterator method.
                jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
            } else {
                // An unlisted first element ends the method here, before any element reaches a
                // proxy.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. The second chain runs only when elements
            // remain, so the iterator-based proxy methods are never handed an exhausted iterator
            // from here.
            if (iterator.hasNext()) {
                // The second chain tests again the clazz already resolved from the first element.
                // The rest of the batch therefore goes to the same proxy as the first element,
                // whatever classes the later elements have.
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                    // The proxy receives the iterator itself rather than a list, so it consumes
                    // the remaining elements in iteration order. After this call the iterator is
                    // in whatever state the proxy left it.
                    jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Differs from the single-object insert only in which proxy method it calls. Class resolution,
     * casting and cache sharing are identical, and any difference in effect lives in the proxy's
     * insertOrUpdate.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            // As in the insert chain, a managed proxy of PostReadEntity and a plain instance reach
            // this same 17th branch. The caller's cache map goes to the proxy with either one.
            jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch counterpart of insertOrUpdate with the same two-step shape as the batch insert. The
     * first element goes through the single-object method, and the remaining ones through the
     * iterator method of the proxy chosen by that first element.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The cache is local to this call. Entries gathered while writing one batch are dropped
        // when the method returns and never mix with a map a caller passes to the single-object
        // overload.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Returns without effect when objects is empty. objects itself must be non-null, since
        // iterator() and size() are called on it unconditionally above.
        if (iterator.hasNext()) {
            // The class of the first element selects the proxy used for the remaining elements.
            object = iterator.next();
            // A null first element fails the instanceof test and then throws NullPointerException
            // at getClass, before any proxy is called.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                    // Example: for a collection [p1, p2] of ParentingPostEntity, the 25th test
                    // matches in both chains. p1 is written through the single-object call above,
                    // and p2 is left for this iterator call.
                    jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested model class from an already parsed JSONObject,
     * through the proxy's static method with the realm, the JSON and the update flag. Any
     * JSONException from the proxy reaches the caller unchanged, since nothing here catches it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class comes from the caller rather than from data, so
        // checkClass screens it first. The JSON content plays no part in choosing the proxy.
        checkClass(clazz);

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            // For PostEntity the 20th test matches. json and update reach the proxy untouched, and
            // the result is typed back to E through clazz.cast.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart that hands an android.util.JsonReader to the proxy instead of a parsed
     * object. No update flag is passed, unlike the JSONObject variant. IOException from the proxy
     * reaches the caller. The reader is shared with the caller, so its position after the call is
     * wherever the proxy left it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is handed on, and the comparisons never touch it. A
        // rejected or unlisted class therefore fails without consuming any input from the reader.
        checkClass(clazz);

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            // FavoriteEntity is 16th in order. The reader reaches this proxy only after 15 failed
            // comparisons, none of which read from it.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Delegates to the proxy's createDetachedCopy, starting at depth 0 and passing the caller's
     * maxDepth and cache map unchanged. The result is typed back to E with clazz.cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without the instanceof test used elsewhere, so only a proxy
        // instance resolves to its model class. An instance of a model class itself resolves to
        // that model's own superclass and, unless that is another listed model, ends in the
        // exception. A null realmObject throws at getClass.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            // The literal 0 is the starting depth handed to the proxy alongside maxDepth. This
            // method never compares the two, so any maxDepth, including a negative one, reaches
            // the proxy as is.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ChildEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            // For a ParentingTimelineEntity proxy, getSuperclass gives ParentingTimelineEntity,
            // the 12th test. The downcast to it holds because the object's direct superclass is
            // that class.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.FavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PostReadEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PostEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.BookmarkEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingPostEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true on every call. It is a constant, not computed from the model classes or any
     * other state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
