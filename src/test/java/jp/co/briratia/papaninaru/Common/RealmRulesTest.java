/*
 * Checks the migration of the default Realm file. The test writes a version 3 file as JSON, with a
 * version and per-table field lists and rows, then opens it through Realm.getDefaultInstance. It
 * then checks that the user row survives, that the saved file is now version 4 with a ChildEntity
 * table, and that later writes reach the same file.
 */
package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;

/** The default.realm migration. */
@RunWith(RobolectricTestRunner.class)
public class RealmRulesTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aVersion3DefaultRealmOpensAtVersion4ThroughDefaultRealmMigration() throws Exception {
        // The file must exist before Realm.init so that opening the default instance finds version
        // 3 data to migrate.
        File file = new File(app.getFilesDir(), "default.realm");
        // Dates are stored as epoch milliseconds: 100 * DAY is 8,640,000,000.
        Files.write(file.toPath(), ("{\"version\":3,\"tables\":{"
                + "\"UserEntity\":{\"fields\":[\"id\",\"dueDate\",\"createdAt\"],\"rows\":[{\"id\":1,\"dueDate\":" + 100 * DAY + ",\"createdAt\":0}]},"
                + "\"PostReadEntity\":{\"fields\":[\"postId\"],\"rows\":[]},"
                + "\"FavoriteEntity\":{\"fields\":[\"postId\",\"createdAt\"],\"rows\":[]}}}").getBytes(StandardCharsets.UTF_8));
        Realm.init(app);

        Realm realm = Realm.getDefaultInstance();
        // The version 3 user row must read back unchanged after the migration.
        assertEquals(new Date(100 * DAY), realm.where(UserEntity.class).findFirst().getDueDate());
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(4, saved.getInt("version"));
        // The migration adds ChildEntity with exactly these fields, in this order.
        assertEquals("[\"id\",\"birthdayString\",\"nickname\",\"sex\"]", saved.getJSONObject("tables").getJSONObject("ChildEntity").getJSONArray("fields").toString());
        // A write made after the migration must land in the same file, so the new child's nickname
        // shows up in the file's text.
        realm.beginTransaction();
        realm.createObject(ChildEntity.class, 1).setNickname("Hana");
        realm.commitTransaction();
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Hana"));
    }
}
