/*
 * Hosts the child information input screen by placing a TutorialParentingSettingFragment in its
 * layout and hiding the action bar.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import jp.co.briratia.papaninaru.R;

/**
 * [チュートリアル画面(パパにんプラス)] 子供の情報入力画面
 * @see {@link TutorialParentingSettingFragment}
 */
public class TutorialParentingSettingActivity extends AppCompatActivity {

    private static final String TAG = TutorialParentingSettingActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layoutを設定する
        setContentView(R.layout.tutorial_child_setting_activity);
        // Backgroundを設定する
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Fragmentをセットする
        // A recreated activity gets its fragment back from the saved state, so it adds none.
        if (savedInstanceState == null) {
            TutorialParentingSettingFragment parentingSettingFragment = new TutorialParentingSettingFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment goes into the container view of the activity's layout, so that view id
            // must exist in tutorial_child_setting_activity.
            transaction.add(R.id.tutorial_child_setting_avtivity, parentingSettingFragment);
            transaction.commit();
        }

        // アクションバーを非表示にする
        hideActionBar();
    }

    /**
     * getSupportActionBar returns null when the theme provides no action bar, so the null check
     * keeps hiding optional.
     */
    private void hideActionBar(){
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.hide();
        }
    }

}
