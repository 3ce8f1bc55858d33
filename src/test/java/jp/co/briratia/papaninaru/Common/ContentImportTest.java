package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.briratia.papaninaru.Entity.ParentingChildDaysOldEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyDaysEventEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyNotificationEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyTimelineEntity;
import jp.co.briratia.papaninaru.R;

/**
 * The bundled read-only file (R.raw.readonly) holds what RealmSupport.importResources builds from
 * assets/papaninaru_datasources.json. With -Dreadonly.out=PATH the imported file is written to
 * PATH instead (how the raw file is made again after the JSON changes).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentImportTest {

    @Test
    public void importingTheAssetGivesTheRowsOfTheBundledFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File imported = new File(app.getFilesDir(), "readonly.realm");
        imported.delete();
        // Drops the instance opened at start on the copied file, so the import starts empty.
        Realm.init(app);
        RealmSupport.importResources(app);

        String out = System.getProperty("readonly.out");
        if (out != null) {
            Files.copy(imported.toPath(), Paths.get(out), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        JSONObject expected = tables(app.getResources().openRawResource(R.raw.readonly));
        JSONObject actual = tables(Files.newInputStream(imported.toPath()));
        assertEquals(17, expected.length());
        assertEquals(expected.length(), actual.length());
        for (Iterator<String> names = expected.keys(); names.hasNext(); ) {
            String name = names.next();
            assertEquals(name, expected.getJSONObject(name).toString(), actual.getJSONObject(name).toString());
        }
    }

    /** What the screens query for any due date or birthday the app accepts. */
    @Test
    public void theBundledContentCoversEveryDayTheScreensAsk() {
        Realm realm = RealmSupport.getReadonlyInstance();
        for (int pastDays = 14; pastDays <= 294; pastDays++) {
            assertNotNull("day " + pastDays, realm.where(PregnancyDaysEventEntity.class).equalTo("pastDays", pastDays).findFirst());
        }
        // The timeline reads 8 rows of each month 2..9 and 16 of months 10 and 11 together.
        for (int month = 2; month <= 9; month++) {
            assertEquals(8, realm.where(PregnancyTimelineEntity.class).equalTo("month", month).findAll().size());
        }
        assertEquals(16, realm.where(PregnancyTimelineEntity.class).equalTo("month", 10).findAll().size()
                + realm.where(PregnancyTimelineEntity.class).equalTo("month", 11).findAll().size());
        assertNotNull(realm.where(ParentingChildDaysOldEventEntity.class).equalTo("yearsOld", 0).equalTo("daysOld", 0).findFirst());
        // A due date 14 days ago (pastDays 294) still has a notification to come.
        assertNotNull(realm.where(PregnancyNotificationEntity.class).greaterThanOrEqualTo("pastDays", 295).findFirst());
    }

    private static JSONObject tables(InputStream in) throws Exception {
        try (InputStream stream = in) {
            JSONObject root = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(3, root.getInt("version"));
            return root.getJSONObject("tables");
        }
    }
}
