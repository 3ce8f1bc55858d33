/*
 * Runs process-wide setup once, when the application is created. Its onCreate steps run in a fixed
 * order: open the shared preferences file, enable Crashlytics, register with the event bus,
 * initialise Realm, handle a version change, set up the default Realm, start AdMob, load all
 * models, reset the screen-view flags, increase the launch count, and send the LAUNCH event. Every
 * preference step works on a single SharedPreferences file, and the application context is also
 * kept in a static field for code that has no Context.
 */
package jp.co.briratia.papaninaru;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Common.RealmSupport;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Event.EventBusHolder;

public class NinaruApplication extends Application {
    private static final String TAG = NinaruApplication.class.getName();
    /**
     * Static copy of the application context, assigned in onCreate and returned by
     * getPapaninaruApplicationContext.
     */
    private static Context mContext;
    private SharedPreferences mSharedPreferences;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "NinaruApplication onCreate");
        mContext = getApplicationContext();
        // Same preferences file that MainActivity reads the app mode from.
        mSharedPreferences = mContext.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);

        Log.d(TAG, "SETUP Crashlytics");
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        Log.i(TAG, "SETUP EVENT_BUS");
        EventBusHolder.EVENT_BUS.register(mContext);

        // Realm.init runs before both the version-up import and setupDefaultRealm, so Realm is
        // initialised when either one runs.
        Realm.init(mContext);
        executeIfVersionUp();

        RealmSupport.setupDefaultRealm();

        // Init AdMob
        MobileAds.initialize(mContext, getString(R.string.admob_appid));

        ModelLocatorManager modelLocatorManager = new ModelLocatorManager();
        // Models are loaded only after the default Realm has been set up above.
        modelLocatorManager.loadAllModels();

        initSharedPrefForUniqueSV();
        countUpLaunchTime();

        Map<String, String> params = new HashMap<>();
        // Sent with an empty parameter map.
        FAEventName.LAUNCH.sendEvent(getApplicationContext(), params);
    }

    private void executeIfVersionUp() {
        int newAppVersion = getVersionCode();
        if (checkVersionUp(newAppVersion)) {
            // The new version code is stored before the readonly import is attempted.
            mSharedPreferences.edit().putInt(PrefKeys.APP_VERSION.getKey(), newAppVersion).apply();
            RealmSupport.importReadonlyRealmIfNeeded(mContext);
        }
    }

    private boolean checkVersionUp(int newAppVersion) {
        int oldAppVersion = mSharedPreferences.getInt(PrefKeys.APP_VERSION.getKey(), -1);
        // A fresh install hits the -1 default and returns true. Otherwise any change counts, e.g.
        // stored 12 and current 13 gives true, and a lower code gives true as well.
        return (oldAppVersion == -1 || oldAppVersion != newAppVersion);
    }

    private int getVersionCode() {
        int versionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup the code stays 0, and that 0 is then compared and stored like any
            // other version.
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     *
     * @return tracker
     */
    synchronized public Tracker getTracker() {
        // Created lazily the first time, under the method's lock, with advertising ID collection
        // turned on. Every later call returns the same instance.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.app_tracker);
            mTracker.enableAdvertisingIdCollection(true);
        }
        return mTracker;
    }

    public static Context getPapaninaruApplicationContext(){
        // Returns null if called before onCreate has assigned the field.
        return NinaruApplication.mContext;
    }

    /**
     * このアプリ固有のスクリーンビュー（自分からの初回送信のみ）に関するフラグを保持させたSharedPreferenceの初期化
     */
    private void initSharedPrefForUniqueSV() {
        // Every flag is set back to true on each process start, so "first" here means first since
        // this process began, not first ever.
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_HOME_UNIQUE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_HOME_UNIQUE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_FIRST_DISPLAY_SEARCH_PAGE.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_FIRST_DISPLAY_SEARCH_PAGE.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_NEW_ARTICLE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_PAST_ARTICLE_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_HOME_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PREGNANCY_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), true).apply();
        mSharedPreferences.edit().putBoolean(PrefKeys.GA_PARENTING_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), true).apply();
    }

    /**
     * アプリ起動回数をカウントアップ
     */
    private void countUpLaunchTime() {
        // Counts Application creations, meaning process starts, not activity openings. A missing
        // key reads as 0, so the first launch stores 1, and a stored 4 becomes 5.
        int launchTime = mSharedPreferences.getInt(PrefKeys.APP_LAUNCH_TIME.getKey(), 0);
        mSharedPreferences.edit().putInt(PrefKeys.APP_LAUNCH_TIME.getKey(), launchTime + 1).apply();
    }
}
