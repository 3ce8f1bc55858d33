/*
 * Routes each per-type Realm operation to the proxy class of one of eight model types: schema
 * description, column lookup, proxy construction, copy, bulk insert, JSON import and detached
 * copy. Each method first resolves the model class, either from a Class argument or from the
 * object's runtime class. For a RealmObjectProxy instance it steps up to the superclass. It then
 * tests that class against the eight known classes in the same if/else order and calls the
 * matching proxy's static method. An unmatched class ends in getMissingProxyClassException. The
 * only shared state is the unmodifiable MODEL_CLASSES set and the object context that newInstance
 * fills before building a proxy and clears afterwards.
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
 * The module annotation marks this mediator as covering the model classes it lists. checkClass and
 * getMissingProxyClassException are not defined here, so they come from RealmProxyMediator. Every
 * dispatch chain below relies on the latter to turn an unmatched class into a thrown exception. A
 * model type is handled only in the methods where it has its own branch, so a new type needs a
 * branch in each chain, an entry in MODEL_CLASSES and an entry in the schema map.
 */
@RealmModule
class DefaultModuleMediator extends RealmProxyMediator {

    /**
     * Holds the eight model types this mediator serves. It is assigned exactly once, in the static
     * block below, and is read only by getModelClasses, which hands out this same instance on
     * every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local variable and assigned to MODEL_CLASSES only after all
        // eight adds, so the field never refers to a partly filled set. A HashSet discards
        // duplicates, so adding a class twice would still leave one entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(8);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PostReadEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.ChildEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.UserEntity.class);
        modelClasses.add(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class);
        // The unmodifiable wrapper makes add or remove calls on the returned set throw
        // UnsupportedOperationException. This lets getModelClasses return the shared instance
        // without copying it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, so callers may change the returned map without affecting
     * later calls. Each key is a model class and each value is the schema description its proxy
     * reports through its static getExpectedObjectSchemaInfo. The keys are the same eight classes
     * as in MODEL_CLASSES. A class present in one but not the other would be reported as a model
     * but have no schema here, or the reverse.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(8);
        infoMap.put(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PostReadEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.ChildEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.UserEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class, io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * checkClass runs before the equality tests. The returned ColumnInfo is the proxy's own
     * subtype, built from the supplied schemaInfo. copyOrUpdate later casts
     * realm.getSchema().getColumnInfo(...) to that proxy-specific subtype, and the cast succeeds
     * only if the stored column info is of that subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Each class satisfies exactly one equals test, so branch order does not change the
        // result, only how many comparisons run. For example, PregnancyPostEntity is tested
        // eighth, after seven failed comparisons.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached when the class passes checkClass but matches none of the eight branches. The
        // helper only builds the exception; the throw here ends the method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the unqualified model name as a string literal rather than calling
     * clazz.getSimpleName(). Each literal therefore stays fixed even if the class it is paired
     * with is renamed, and must be kept equal by hand.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return "LocalNotificationEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return "BookmarkEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return "ParentingPostEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return "FavoriteEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return "PostReadEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return "ChildEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return "PregnancyPostEntity";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The proxies are built with no-argument constructors, so the realm, row, column info,
     * default-value flag and excluded field list are placed in the object context first.
     * Construction happens only between that set call and the clear in finally.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and is reused, not created per
        // call. That is why it must be cleared before the method returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. Even if checkClass throws, the finally
            // block still clears what was set here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast is a checked cast: it throws ClassCastException if the new proxy is not
            // an instance of the requested model class. It also gives the result the generic type
            // E without an unchecked warning.
            if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy());
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                return clazz.cast(new io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit path, including a normal return, an exception from checkClass and
            // the throw for an unmatched class. This way the row and realm set for this call do
            // not stay in the context for a later construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, so repeated calls yield the same instance and no copy
     * is made.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves the model class without calling checkClass, so a foreign class reaches the final
     * else. For example, a managed BookmarkEntity has the BookmarkEntity proxy as its runtime
     * class; getSuperclass() yields BookmarkEntity, and the second branch runs. The update flag,
     * cache and import flags are passed unchanged to the proxy's static copyOrUpdate, and the
     * result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch looks up the column info for its class in the realm's schema at call time
        // and downcasts it to that proxy's ColumnInfo subtype. This means the copy uses the column
        // layout of the target realm.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.LocalNotificationEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class), (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.BookmarkEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class), (jp.co.briratia.papaninaru.Entity.BookmarkEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.ParentingPostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class), (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.FavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class), (jp.co.briratia.papaninaru.Entity.FavoriteEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.PostReadEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PostReadEntity.class), (jp.co.briratia.papaninaru.Entity.PostReadEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.ChildEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.ChildEntity.class), (jp.co.briratia.papaninaru.Entity.ChildEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.UserEntity.class), (jp.co.briratia.papaninaru.Entity.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.copyOrUpdate(realm, (io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.PregnancyPostEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class), (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same superclass-or-own-class resolution as copyOrUpdate, with no checkClass. A null
     * object fails with NullPointerException at getClass() before any dispatch. The caller's cache
     * map is passed through unchanged, so successive calls that share a map also share its
     * entries.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The object is cast to the matched model type, which is safe here because the branch was
        // chosen by that same class or its proxy subclass.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache shared between the first object and the rest. An
     * empty collection skips all work and throws nothing. A one-element collection runs only the
     * first chain. With three BookmarkEntity objects, the first goes through the single-object
     * insert, and the remaining two go to the BookmarkEntity proxy's iterator-based insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection so the map need not grow while every object is recorded. An
        // empty collection gives capacity 0, which HashMap accepts.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  The first object determines the proxy class used for the whole collection.
            RealmModel object = iterator.next();
            // Class resolution is done once, on the first element only, and the chosen proxy is
            // then used for the rest of the iteration.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the iterator-based insert
            // sees only the remaining ones. Passing the same cache lets anything recorded while
            // inserting the first object be found while inserting the rest.
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but it calls each proxy's insertOrUpdate. The
     * caller's cache map is passed through unchanged, and a null obj fails at getClass().
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branch order and casts mirror the single-object insert above, so a model type must be
        // added to both chains in matching form.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) obj, cache);
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert, using insertOrUpdate on both the first element and the
     * remaining iterator. An empty collection does nothing, and a single element skips the
     * iterator call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache, sized to the collection, is shared by the first call and the iterator call
        // below.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  The first object determines the proxy class used for the whole collection.
            RealmModel object = iterator.next();
            // Only the first element is inspected. Its class picks the proxy that receives every
            // remaining element.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.BookmarkEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ParentingPostEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.FavoriteEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PostReadEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.ChildEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.UserEntity) object, cache);
            } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, (jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is already past the first element here, so the proxy's iterator-based
            // insertOrUpdate processes elements two onward with the same cache.
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
                    io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Validates the class with checkClass, then passes the realm, the JSON object and the update
     * flag to the matching proxy. Any JSONException raised while reading the object propagates to
     * the caller unchanged. The proxy's returned object is cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        // Dispatch is on the requested class, not on any field inside the JSON. The same JSON
        // object can therefore be read as whichever model type the caller names.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Stream variant of the JSON import: checkClass runs first, then the matching proxy reads from
     * the android.util.JsonReader. Unlike the JSONObject path, it takes no update flag.
     * IOException from reading propagates to the caller. The cast suppression covers the
     * clazz.cast calls below.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        // The reader is handed over as-is, so the proxy consumes tokens from wherever the caller
        // left the reader positioned.
        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes the superclass unconditionally, with no RealmObjectProxy check. For a managed proxy
     * this is the model class. For an object whose superclass is none of the eight, such as an
     * unmanaged model, no branch matches and the final else throws.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(jp.co.briratia.papaninaru.Entity.LocalNotificationEntity.class)) {
            // The root call passes 0 ahead of maxDepth, together with the caller's cache, so the
            // proxy starts counting from this object. The copy is cast back to E.
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_LocalNotificationEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.LocalNotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.BookmarkEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_BookmarkEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.BookmarkEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ParentingPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ParentingPostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ParentingPostEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.FavoriteEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_FavoriteEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.FavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PostReadEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PostReadEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PostReadEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.ChildEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_ChildEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.ChildEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.UserEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_UserEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.briratia.papaninaru.Entity.PregnancyPostEntity.class)) {
            return clazz.cast(io.realm.jp_co_briratia_papaninaru_Entity_PregnancyPostEntityRealmProxy.createDetachedCopy((jp.co.briratia.papaninaru.Entity.PregnancyPostEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true; the result depends on no field or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
