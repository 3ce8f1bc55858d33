package jp.co.briratia.papaninaru.Controllers.Main;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Base of the two home fragments: the root view they inflate, the crash reporter their ad
 * callbacks write to, and the ad request made when the view is created.
 */
public class HomeFragmentBase extends Fragment {
    private static final String TAG = HomeFragmentBase.class.getName();

    protected View view;
    protected FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Called once the view is inflated and bound. The home layouts hold no AdMob view of their
     * own (their in-feed ads are requested per list in updateView), so there is nothing to load
     * into here.
     */
    protected void requestAdmob() {
        Log.d(TAG, "requestAdmob");
    }
}
