/*
 * Routes every schema, instance-creation, copy, insert and JSON-import request for 17 fixed model
 * classes to static helpers on each class's matching proxy type. Each method first settles on a
 * model class, either from a Class argument or from an object's runtime class, stepping up to the
 * superclass when the object is a RealmObjectProxy. It then walks an if/else chain of exact equals
 * tests and delegates, and a class matching no branch ends in getMissingProxyClassException. The
 * only state kept here is the unmodifiable MODEL_CLASSES set, built once when the class
 * initialises.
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
 * Marked as a Realm module and extending RealmProxyMediator, so the library reaches the model
 * classes' proxies through these overrides. The class holds no instance fields: each override
 * reads only its arguments, the static MODEL_CLASSES set and, in newInstance, the object context
 * obtained from BaseRealm. Adding a model class means adding a branch to every dispatch chain
 * below and an entry to both the set and the expected-schema map, because each method keeps its
 * own copy of the class list.
 */
@RealmModule
class ReadOnlyModuleMediator extends RealmProxyMediator {

    /**
     * Static, final and wrapped as unmodifiable, so getModelClasses hands every caller the same
     * instance, and any add or remove on it throws UnsupportedOperationException. The 17 classes
     * listed here must be the same 17 that get a branch in each dispatch chain below; a class
     * listed here but missing from a chain would reach getMissingProxyClassException in that
     * method even though the module reports it as supported.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 17 makes the backing HashMap round its table up to 32 buckets,
        // with a resize threshold of 32 × 0.75 = 24. All 17 additions therefore fit without a
        // rehash. A longer list would still work, only with one resize once the 25th entry
        // arrives.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(17);
        // Insertion order carries no meaning here: a HashSet keeps no order, so iterating over the
        // set from getModelClasses may yield the classes in a different sequence than this
        // listing.
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PostEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class);
        // Wrapping happens only after every add, because the unmodifiable view rejects later
        // additions. The local modelClasses reference goes out of scope at the end of this block,
        // so nothing outside it holds a reference through which the backing set could still be
        // changed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, with one entry per model class mapping it to the schema
     * description that its proxy reports through getExpectedObjectSchemaInfo. Unlike
     * MODEL_CLASSES, the result is neither cached nor wrapped as unmodifiable. Edits a caller
     * makes to the returned map affect only that caller's map, and every call repeats the 17 proxy
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES, so the same 32-bucket, threshold-24 arithmetic applies and the
        // 17 puts need no rehash. Its keys must stay the same 17 classes as that set, so that the
        // expected schema lines up with the classes getModelClasses reports.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(17);
        // The key is the model class, not the proxy class, matching the Class values that the
        // dispatch chains compare against. The value is whatever the proxy's static method returns
        // at the moment of this call.
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class, jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class, jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PostEntity.class, jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class, jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class, jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class, jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class, jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column information for one model class by asking its proxy to build it from the
     * supplied OsSchemaInfo. Nothing is cached here, so two calls for the same class make two
     * separate proxy calls and yield whatever each call returns.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Every method taking a Class argument calls checkClass before its chain, while the
        // methods that receive an object work out the class themselves and skip checkClass. Any
        // exception checkClass raises therefore stops the call before any proxy is touched.
        checkClass(clazz);

        // Each test is Class.equals, an exact comparison against one class object, so a subclass
        // of a listed entity, or a proxy class passed in as clazz, matches no branch. At most one
        // branch can match, so the order of branches never changes the result, only how many
        // comparisons run: one for ParentingCategoryEntity, up to 17 for
        // ParentingChildDaysOldNotificationEntity.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 17 classes. The method throws whatever
        // exception getMissingProxyClassException builds, so a null ColumnInfo never leaves this
        // method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string, one literal per branch, instead of calling
     * Class.getSimpleName. The returned name does not follow a rename of the class; it changes
     * only when its literal is edited. At present every literal equals the simple name of its
     * class: PostEntity.class yields "PostEntity", and PregnancyDaysEventEntity.class yields
     * "PregnancyDaysEventEntity".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The literals are matched to classes only through the branch they sit in, so moving a
        // literal into another branch would silently give that class the wrong name with no error
        // at compile time or at run time.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            return "ParentingCategoryEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return "PregnancyCategorySectionEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return "ParentingCategorySectionEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return "PregnancyTimelineEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return "PregnancyDaysEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return "PregnancyDateEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return "PostEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return "ParentingChildDaysOldEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return "ParentingTimelineEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return "PregnancyNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return "PregnancyCategoryEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return "PregnancySuggestKeywordEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return "ParentingChildMonthsOldEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return "ParentingChildMonthsOldNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return "ParentingChildDateEventEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return "ParentingChildSuggestSearchWordEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return "ParentingChildDaysOldNotificationEntity";
        }
        // Unmatched classes throw instead of returning a fallback, so callers never receive null
        // or an empty string as a class name from this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy object for clazz bound to a given row. The realm, row, column info,
     * default-value flag and excluded-field list are placed in a shared object context just before
     * the proxy's no-argument constructor runs, and are removed again whichever way the method
     * exits. baseRealm arrives as Object and is cast to BaseRealm, so any other type raises
     * ClassCastException inside the try.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try because a variable declared inside the try block would not be
        // visible to the finally block, which needs it to clear the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filling the context comes before checkClass and the branch tests, so the proxy
            // constructor, which takes no arguments, runs while the context holds this call's
            // realm, row and column info. Within this method acceptDefaultValue and excludeFields
            // are used nowhere else; this set call is the only place they are passed on.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed after the context is filled, so even when checkClass throws, the finally
            // block clears what set stored and no values from this call remain in the context.
            checkClass(clazz);

            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz. This
                // holds because each proxy type is used as a subclass of its model class, which
                // the superclass lookups in the object-based methods also rely on. The cast also
                // gives the caller type E without an unchecked warning.
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                return clazz.cast(new jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy());
            }
            // Throwing from inside the try still runs the finally block, so an unknown class
            // leaves none of this call's row or column info in the context for the next object
            // created through it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Also runs after a successful return, because the return value is computed before
            // finally executes. The proxy is built while the context is filled and is handed back
            // after the context has been emptied, so each newInstance call must fill the context
            // again.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls are cheap and all
     * return the same object with the same 17 classes. A caller that needs to change the
     * collection must copy it first.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Dispatches a copy or update of obj to the matching proxy's copyOrUpdate. It supplies the
     * column info that realm's schema returns for the model class and passes update, cache and
     * flags through unchanged; this method reads none of the three. cache is typed as a map from
     * source objects to proxies and is shared with the caller, so entries the proxy adds remain
     * visible to the caller afterwards.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // clazz, worked out just above, is the model class for both a proxy instance (its
        // superclass) and a plain instance (its own class), so one branch serves both. For
        // example, a PostEntity proxy gives getSuperclass() equal to PostEntity.class and lands in
        // the PostEntity branch. obj must not be null, since obj.getClass() is called before any
        // test.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            // The column info comes from realm.getSchema() for the model class and is cast down to
            // the proxy's own ColumnInfo subtype. A schema entry of another subtype would raise
            // ClassCastException here, before the proxy is called. The cast of obj to the model
            // type holds because clazz was derived from obj itself.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.ParentingCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.PregnancyCategorySectionEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.ParentingCategorySectionEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.PregnancyTimelineEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.PregnancyDaysEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.PregnancyDateEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.PostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PostEntity.class), (jp.co.briratia.papaninaru.Entity.PostEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.ParentingChildDaysOldEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.ParentingTimelineEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.PregnancyNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.PregnancyCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.PregnancySuggestKeywordEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.ParentingChildMonthsOldEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.ParentingChildMonthsOldNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.ParentingChildDateEventEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.ParentingChildSuggestSearchWordEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.copyOrUpdate(realm, (jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.ParentingChildDaysOldNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) obj, update, cache, flags));
        }
        // Also reached for a plain instance of an unlisted subclass of a model class, since the
        // equality tests ignore inheritance and such a class equals none of the 17.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's static insert. cache is the caller's map from objects
     * to Long values and is handed on as is, so entries from earlier inserts that used the same
     * map are visible to this one, and entries added now remain visible to the caller.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Dispatch mirrors copyOrUpdate, but the proxy receives no column info and no update flag,
        // and nothing is returned, so the caller gets no handle on the written object from this
        // method.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            // The cast to the model type cannot fail here, because clazz came from object itself:
            // either object's own class is this model class, or its superclass is.
            jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
        } else {
            // The else arm throws instead of skipping, so an unsupported object never leaves this
            // method looking as though it had been written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection in two steps. The first element is inserted alone, which fixes the
     * model class, and then the partly consumed iterator is handed in one call to that class's
     * bulk insert. All elements are therefore expected to share the first element's model class,
     * because the routing never looks at the class of any later element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is created for each call and shared by the
        // first-element insert and the bulk call, so both steps see each other's entries, and
        // nothing from an earlier call carries over. For a collection of 10 objects the map starts
        // with capacity 10, which HashMap rounds up to 16 buckets with a resize threshold of 12.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection this test fails, object stays null, no proxy is called and the
        // method returns normally without touching realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // This chain has the same effect as calling the single-object insert with this call's
            // cache. It keeps the first element's write inside this method so that clazz stays
            // available for the bulk step that follows.
            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first insert. Otherwise the iterator,
            // already advanced past the first element, is passed on, so the bulk call begins with
            // the second element and the first is never written twice. For example, with [a, b,
            // c], a goes through the single insert above, and b and c go through the iterator.
            if (iterator.hasNext()) {
                // clazz is tested a second time instead of remembering which branch matched. The
                // two chains must list the same classes, or a class inserted singly above would
                // throw here once a second element exists.
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                    // The iterator is typed over RealmModel, not over the model class, and no cast
                    // is applied to the remaining elements here, so each one reaches the proxy
                    // exactly as the collection yields it.
                    jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but routes to each proxy's insertOrUpdate. The object's
     * class is found the same way, and the caller's cache is passed through unchanged, so one map
     * can be reused across several calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // As in the other object-based methods, the class is resolved purely from the object's
        // type; nothing here compares the object's own realm with the realm argument.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same two-step routing as the collection insert, with the first element alone and
     * the rest through the iterator, but calls each proxy's insertOrUpdate in place of insert. The
     * first element's model class again decides the helper used for every element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Created fresh for each call and shared by both steps. Unlike the single-object overload,
        // the caller can neither supply nor inspect this map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here without touching realm. A null collection fails
        // earlier, with NullPointerException at objects.iterator(), before the cache is created.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Guarding with hasNext keeps the bulk helper from being called with an exhausted
            // iterator when the collection holds exactly one object.
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
                    jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a parsed JSONObject by delegating to the proxy's
     * createOrUpdateUsingJsonObject with realm, json and update unchanged. JSONException raised by
     * the proxy propagates to the caller, and the result is cast back to clazz.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Dispatch uses the caller's clazz, not anything inside json, so the same JSON object sent
        // with two different classes goes to two different proxies.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            // clazz.cast converts the proxy's result to E. A null result would pass the cast
            // unchanged, since Class.cast accepts null.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // No proxy is called for an unlisted clazz, so json is not read at all before the
        // exception is thrown.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from a JsonReader by delegating to the proxy's
     * createUsingJsonStream. Unlike the JSONObject path it has no update flag, and IOException
     * from reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The reader is passed at its current position, and this method never advances it itself,
        // so where the object starts in the stream depends entirely on the caller.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            // The cast to clazz happens only after the proxy returns, so a failing cast would
            // surface after the object's tokens had already been consumed from reader.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thrown before any token is consumed, so a caller that catches it finds reader at the
        // position it was in when the method was called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces a copy of an object through its proxy's createDetachedCopy, passing maxDepth and
     * cache through unchanged. realmObject is expected to be a proxy instance, because its model
     * class is read unconditionally from its superclass, with no instanceof test like the one used
     * by copyOrUpdate and insert.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Every branch passes the constant 0 ahead of maxDepth, so only maxDepth and cache come
        // from the caller, and any check of maxDepth against that 0 happens inside the proxy, not
        // here.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity.class)) {
            // The cast to the model type holds because clazz is realmObject's superclass, and
            // every object is an instance of its own class's superclass.
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategoryEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategorySectionEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingCategorySectionEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyTimelineEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDaysEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyDateEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyDateEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PostEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingTimelineEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingTimelineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancyCategoryEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_PregnancySuggestKeywordEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancySuggestKeywordEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildMonthsOldNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildMonthsOldNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDateEventEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDateEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildSuggestSearchWordEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildSuggestSearchWordEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity.class)) {
            return clazz.cast(jp_co_briratia_papaninaru_Entity_ParentingChildDaysOldNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldNotificationEntity) realmObject, 0, maxDepth, cache));
        }
        // Also reached for an object that is not a proxy instance when its superclass is not one
        // of the 17 model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers true unconditionally; no argument or state can change the result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
