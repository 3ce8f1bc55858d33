package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyPostEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;

/** The Realm replacement's rules that the models rest on, its file, and the default.realm migration. */
@RunWith(RobolectricTestRunner.class)
public class RealmRulesTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Context app = RuntimeEnvironment.getApplication();
    private final long now = System.currentTimeMillis();

    @Test
    public void inWithAnEmptyArrayFindsNothingAndFindFirstWithNoMatchIsNull() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insert(post(3, 0, 0, 1));
        realm.insert(post(1, 0, 0, 2));
        realm.commitTransaction();

        assertEquals(0, realm.where(PregnancyPostEntity.class).in("postId", new Integer[0]).findAll().size());
        assertEquals(List.of(3, 1), postIds(realm.where(PregnancyPostEntity.class).in("postId", new Integer[]{1, 3}).findAll()));
        assertNull(realm.where(PregnancyPostEntity.class).equalTo("postId", 2).findFirst());
    }

    @Test
    public void pastArticlesSortByDateDescendingThenTypeDescendingThenSortNumAscending() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insert(post(1, -2, 0, 1));
        realm.insert(post(2, -1, 0, 2));
        realm.insert(post(3, -1, 1, 2));
        realm.insert(post(4, -1, 0, 1));
        realm.insert(post(5, 1, 9, 0));
        realm.insert(post(6, -1, 0, 1));
        realm.commitTransaction();

        List<PregnancyPostEntity> past = realm.where(PregnancyPostEntity.class)
                .lessThan("publishedOn", new Date())
                .sort(NinaruUtil.ARTICLE_SORT_FIELDS, NinaruUtil.ARTICLE_SORT_TYPE).findAll();
        assertEquals(List.of(3, 4, 6, 2, 1), postIds(past));
    }

    @Test
    public void committedRowsAndLinksAreReadBackFromTheFilesAfterARestart() {
        Date createdAt = new Date(1700000000000L);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        BookmarkEntity bookmark = realm.createObject(BookmarkEntity.class, "/a");
        bookmark.setTitle("A");
        bookmark.setThumbnailUrl("");
        bookmark.setCreatedAt(createdAt);
        realm.commitTransaction();
        realm.close();

        Realm readonly = RealmSupport.getReadonlyInstance();
        readonly.beginTransaction();
        PregnancyCategoryEntity category = new PregnancyCategoryEntity();
        category.setId(900001);
        category.setPostIds(new RealmList<>());
        category.getPostIds().add(readonly.copyToRealm(postEntity(900002)));
        category.getPostIds().add(postEntity(900003));
        readonly.copyToRealmOrUpdate(category);
        readonly.commitTransaction();
        readonly.close();

        Realm.init(app);
        BookmarkEntity read = Realm.getDefaultInstance().where(BookmarkEntity.class).equalTo("path", "/a").findFirst();
        assertEquals("A", read.getTitle());
        assertEquals(createdAt, read.getCreatedAt());
        readonly = RealmSupport.getReadonlyInstance();
        RealmList<PostEntity> posts = readonly.where(PregnancyCategoryEntity.class).equalTo("id", 900001).findFirst().getPostIds();
        assertEquals(2, posts.size());
        assertSame(readonly.where(PostEntity.class).equalTo("id", 900002).findFirst(), posts.get(0));
        assertEquals(900003, posts.get(1).getId());
    }

    @Test
    public void aVersion3DefaultRealmOpensAtVersion4ThroughDefaultRealmMigration() throws Exception {
        File file = new File(app.getFilesDir(), "default.realm");
        Files.write(file.toPath(), ("{\"version\":3,\"tables\":{"
                + "\"UserEntity\":{\"fields\":[\"id\",\"dueDate\",\"createdAt\"],\"rows\":[{\"id\":1,\"dueDate\":" + 100 * DAY + ",\"createdAt\":0}]},"
                + "\"PostReadEntity\":{\"fields\":[\"postId\"],\"rows\":[]},"
                + "\"FavoriteEntity\":{\"fields\":[\"postId\",\"createdAt\"],\"rows\":[]}}}").getBytes(StandardCharsets.UTF_8));
        Realm.init(app);

        Realm realm = Realm.getDefaultInstance();
        assertEquals(new Date(100 * DAY), realm.where(UserEntity.class).findFirst().getDueDate());
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(4, saved.getInt("version"));
        assertEquals("[\"id\",\"birthdayString\",\"nickname\",\"sex\"]", saved.getJSONObject("tables").getJSONObject("ChildEntity").getJSONArray("fields").toString());
        realm.beginTransaction();
        realm.createObject(ChildEntity.class, 1).setNickname("Hana");
        realm.commitTransaction();
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Hana"));
    }

    private PregnancyPostEntity post(int postId, int days, int postType, int sortNum) {
        PregnancyPostEntity post = new PregnancyPostEntity();
        post.setPostId(postId);
        post.setPublishedOn(new Date(now + days * DAY));
        post.setPostType(postType);
        post.setSortNum(sortNum);
        return post;
    }

    private static PostEntity postEntity(int id) {
        PostEntity post = new PostEntity();
        post.setId(id);
        return post;
    }

    private static List<Integer> postIds(List<PregnancyPostEntity> posts) {
        List<Integer> ids = new ArrayList<>();
        for (PregnancyPostEntity post : posts) ids.add(post.getPostId());
        return ids;
    }
}
