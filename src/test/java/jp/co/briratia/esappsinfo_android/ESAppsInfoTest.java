/*
 * Checks under Robolectric that ESAppsInfo treats as installed only the apps whose package the
 * package manager reports, and that it lists their short codes.
 */
package jp.co.briratia.esappsinfo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ESAppsInfoTest {

    @Test
    public void onlyAppsThePackageManagerReportsAreInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = ESApp.NINARUBABY.getPackageName();
        // Registering the package with the shadow package manager makes it look installed to the
        // code under test; only NINARUBABY is registered, so NINARU must read as absent.
        shadowOf(context.getPackageManager()).installPackage(info);

        ESAppsInfo appsInfo = new ESAppsInfo(context);
        assertTrue(appsInfo.isInstalled(ESApp.NINARUBABY));
        assertFalse(appsInfo.isInstalled(ESApp.NINARU));
        // With one installed app, the comma-separated list is just that app's short code, with no
        // comma.
        assertEquals(ESApp.NINARUBABY.getShortCode(), appsInfo.installedAppsAsShortCodeByCommaSeparated());
    }
}
