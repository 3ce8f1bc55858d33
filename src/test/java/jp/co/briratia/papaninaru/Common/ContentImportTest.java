package jp.co.briratia.papaninaru.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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

    /** An item with a row that lacks a field stores none of its rows, even while the Realm stays open. */
    @Test
    public void anItemWithABrokenRowStoresNoneOfItsRows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "broken.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/papaninaru_datasources.json"));
            zip.write(("{\"Post\":[],\"PregnancyDaysEvent\":[{\"pastDays\":1,\"babyText\":\"b\",\"fatherText\":\"f\","
                    + "\"advicePerson\":0,\"adviceText\":\"a\",\"postIds\":\"\"},{\"pastDays\":2}]}").getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
        new File(app.getFilesDir(), "readonly.realm").delete();
        Realm.init(app);
        Realm realm = RealmSupport.getReadonlyInstance();

        RealmSupport.importResources(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });

        assertEquals(0, realm.where(PregnancyDaysEventEntity.class).findAll().size());
    }

    private static JSONObject tables(InputStream in) throws Exception {
        try (InputStream stream = in) {
            JSONObject root = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(3, root.getInt("version"));
            return root.getJSONObject("tables");
        }
    }
}
