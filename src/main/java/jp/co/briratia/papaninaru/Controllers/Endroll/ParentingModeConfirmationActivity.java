/*
 * Presents the screen shown after the end roll, with three buttons: move to parenting mode, replay
 * the end roll, or go back to pregnancy mode. The two mode buttons open confirmation dialog
 * fragments, which call back into this activity through their NoticeDialogListener interfaces;
 * replay starts EndrollActivity directly. Accepting parenting mode branches on whether a child
 * entity exists, either asking for child info first or writing the mode and opening the parenting
 * home. The back key is taken over to open the pregnancy home.
 */
package jp.co.briratia.papaninaru.Controllers.Endroll;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity;
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity;
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialParentingSettingActivity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class ParentingModeConfirmationActivity extends AppCompatActivity implements ParentingModeConfirmationDialogFragment.NoticeDialogListener, PregnancyModeConfirmationDialogFragment.NoticeDialogListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmation_for_parenting_mode);
        ButterKnife.bind(this);

        showActionBar();
    }

    /**
     * Click wiring for these three ids is done by ParentingModeConfirmationActivity_ViewBinding;
     * any other id falls through the switch without action.
     */
    @OnClick({R.id.parenting_mode_btn, R.id.endroll_playback_btn, R.id.back_to_pregnancy_mode_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.parenting_mode_btn:
                showDialogForMovingToChildMode();
                break;
            case R.id.endroll_playback_btn:
                restartEndroll();
                break;
            case R.id.back_to_pregnancy_mode_btn:
                showDialogForBackToPregnancyMode();
                break;
        }
    }

    @Override
    public void onConfirmationForChildModeDialogPositiveClick() {
        // No stored child entity: a preference flag requesting child info is set and the tutorial
        // settings screen opens, and parenting mode is not written in this branch.
        if(ModelLocator.getInstance().getParentingChildModel().getEntity() == null) {
            SharedPreferences prefs = this.getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
            prefs.edit().putBoolean(PrefKeys.USER_NEED_INPUT_CHILD_INFO.getKey(), true).apply();

            startActivity(new Intent(this, TutorialParentingSettingActivity.class));
        } else {
            // The mode is written before the parenting home starts, so the home screen starts with
            // parenting mode already stored.
            ModeManager.writeParentingyMode(getApplicationContext());
            Intent i = new Intent(this, ParentingHomeActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onStartPregnancyModeDialogPositiveClick() {
        // No mode is written here; this only opens the pregnancy home.
        Intent intent = new Intent(this, PregnancyHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Left empty: tapping no just lets the alert dialog dismiss itself.
     */
    @Override
    public void onStartPregnancyModeDialogNegativeClick() {
    }

    @Override
    public void onConfirmationForChildModeDialogNegativeClick() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event is handled, so one press opens the pregnancy home once; returning
        // true stops the default back handling from finishing this activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, PregnancyHomeActivity.class);
            startActivity(intent);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void showDialogForMovingToChildMode() {
        ParentingModeConfirmationDialogFragment dialog = new ParentingModeConfirmationDialogFragment();
        // The tag identifies the dialog inside the fragment manager; its yes and no answers arrive
        // in the listener methods above.
        dialog.show(getSupportFragmentManager(), "transitionToChildModeDialogFragment");
    }

    /**
     * Restarts the end roll directly; no dialog is shown.
     */
    private void restartEndroll() {
        // A new EndrollActivity is started and this one is not finished, so each replay adds
        // another pair of screens to the back stack.
        Intent intent = new Intent(this, EndrollActivity.class);
        startActivity(intent);
    }

    private void showDialogForBackToPregnancyMode() {
        PregnancyModeConfirmationDialogFragment dialog = new PregnancyModeConfirmationDialogFragment();
        dialog.show(getSupportFragmentManager(), "startPregnancyModeDialogFragment");
    }

    private void showActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setElevation(0);
    }
}
