/*
 * Checks the model layer through the same calls the app makes, against real Realm files in the
 * test's files directory. Most tests write through a model, call restart to drop the open Realm
 * instances, then build a fresh model or query default.realm directly. That way each assertion
 * reads what was stored in the file rather than what is cached in memory. The bundled
 * readonly.realm import is checked separately: as a byte-for-byte copy, by the MD5 preference it
 * saves, and by a retry after a failed copy. openDefaultRealms reads Realm's private reference
 * count to show which calls leave default.realm open.
 */
package jp.co.briratia.papaninaru.Model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import jp.co.briratia.papaninaru.Common.NinaruUtil;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Entity.PostReadEntity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.NinaruApplication;
import jp.co.briratia.papaninaru.R;

/** The models as the app starts them, each read back from default.realm after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ModelLayerTest {

    /**
     * The application object Robolectric builds for the test; the first test casts it to
     * NinaruApplication to rerun its startup.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aFreshInstallImportsTheBundledFileAndLoadsEveryModel() throws Exception {
        // a fresh install: no files, no preferences, no models from an earlier test
        File readonly = new File(app.getFilesDir(), "readonly.realm");
        // Deleting the file forces the import; delete simply returns false if the file is missing.
        readonly.delete();
        prefs().edit().clear().commit();
        // The reset depends on the private field being named mInstance; renaming it breaks this
        // test.
        ReflectionHelpers.setStaticField(ModelLocator.class, "mInstance", null);

        ((NinaruApplication) app).onCreate();

        try (InputStream raw = app.getResources().openRawResource(R.raw.readonly)) {
            // The copy has to match the raw resource exactly, byte for byte.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(readonly.toPath()));
        }
        // A stored MD5 marks the import as done.
        assertNotNull(prefs().getString(PrefKeys.READONLY_REALM_MD5_KEY.getKey(), null));
        // Each non-static get* method is called through reflection, so a getter added later is
        // checked without editing this test; the getter's name is the failure message.
        for (Method getter : ModelLocator.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("get") && !Modifier.isStatic(getter.getModifiers())) {
                assertNotNull(getter.getName(), getter.invoke(ModelLocator.getInstance()));
            }
        }
    }

    /** A copy of the bundled file that fails saves no MD5, so the next start copies it again. */
    @Test
    public void aFailedCopyOfTheBundledFileIsTriedAgainAtTheNextStart() {
        File readonly = new File(app.getFilesDir(), "readonly.realm");
        readonly.delete();
        prefs().edit().clear().commit();
        // A folder at the file's path makes the copy fail.
        assertTrue(readonly.mkdir()); // no file can be written where a folder is

        RealmSupport.importReadonlyRealmIfNeeded(app);
        assertNull(prefs().getString(PrefKeys.READONLY_REALM_MD5_KEY.getKey(), null));

        // The folder is empty, so delete removes it and clears the way for a real file.
        readonly.delete();
        // With no MD5 saved, the second start copies the file again and this time succeeds.
        RealmSupport.importReadonlyRealmIfNeeded(app);
        assertTrue(readonly.isFile());
    }

    @Test
    public void aBookmarkIsAddedOncePerPathAndRemoved() {
        BookmarkModel bookmarks = BookmarkModel.createInstance(app);
        bookmarks.add("/a", "First", "https://img.example/a.png");
        // The second add uses a path that is already stored and must be ignored, so the first
        // title and thumbnail are kept.
        bookmarks.add("/a", "Second", "https://img.example/b.png");
        // Removing a path that was never added must do nothing and must not throw.
        bookmarks.remove("/missing");

        restart();
        bookmarks = BookmarkModel.createInstance(app);
        assertTrue(bookmarks.hasFavorite("/a"));
        assertFalse(bookmarks.hasFavorite("/b"));
        BookmarkEntity stored = Realm.getDefaultInstance().where(BookmarkEntity.class).findFirst();
        // A count of one proves the duplicate path was never written.
        assertEquals(1, Realm.getDefaultInstance().where(BookmarkEntity.class).findAll().size());
        assertEquals("First", stored.getTitle());
        assertEquals("https://img.example/a.png", stored.getThumbnailUrl());

        bookmarks.remove("/a");
        // The restart proves the removal reached the file, not just the in-memory state.
        restart();
        assertFalse(BookmarkModel.createInstance(app).hasFavorite("/a"));
    }

    @Test
    public void aPostMarkedReadTwiceIsReadOnceAfterARestart() {
        PostReadModel read = PostReadModel.createInstance(app);
        assertFalse(read.hasPostId(7));
        read.setPostId(7);
        // Marking the same post twice must not store a second row.
        read.setPostId(7);

        restart();
        read = PostReadModel.createInstance(app);
        assertTrue(read.hasPostId(7));
        assertFalse(read.hasPostId(8));
        // Exactly one row shows the repeated mark was ignored.
        assertEquals(1, Realm.getDefaultInstance().where(PostReadEntity.class).findAll().size());
    }

    /** Each call closes the default.realm it opens; a replaced article model closes the one it held. */
    @Test
    public void markingPostsReadAndReplacingTheArticleModelLeaveNoDefaultRealmOpen() {
        // Starting from a restart means no earlier step's open instances are counted.
        restart();
        PostReadModel read = PostReadModel.createInstance(app);
        read.setPostId(7);
        assertTrue(read.hasPostId(7));
        // Zero means setPostId and hasPostId each closed the instance they opened.
        assertEquals(0, openDefaultRealms());

        ModelLocator.getInstance().setPregnancyArticleModel(PregnancyArticleModel.createInstance());
        ModelLocator.getInstance().setPregnancyArticleModel(PregnancyArticleModel.createInstance());
        // One reference remains, the one held by the second model; the first model's reference was
        // closed when it was replaced.
        assertEquals(1, openDefaultRealms());
    }

    /** How many references to the default.realm instance are open. */
    private static int openDefaultRealms() {
        Realm realm = Realm.getDefaultInstance();
        int references = ReflectionHelpers.getField(realm, "references");
        realm.close();
        // The getDefaultInstance call above adds a reference of its own, so one is subtracted; if
        // one model holds the realm, references is 2 and the method returns 1.
        return references - 1;
    }

    /** Drops the open instances, so the next model reads default.realm from the file. */
    private void restart() {
        // Realm.init is what clears the cached instances here, so the next model opens
        // default.realm again from the file.
        Realm.init(app);
    }

    private SharedPreferences prefs() {
        // The same preferences file that holds the MD5 key checked above.
        return app.getSharedPreferences(NinaruUtil.PACKAGE_NAME, Context.MODE_PRIVATE);
    }
}
