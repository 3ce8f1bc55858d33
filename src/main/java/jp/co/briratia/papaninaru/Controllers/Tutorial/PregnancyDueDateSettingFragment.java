/*
 * Last tutorial page, offering three routes: open the due-date picker, skip after a confirmation
 * alert, or go to the child setting screen. Each route is wired through the click method that
 * ButterKnife binds. Confirming the skip stores a default due date 266 days from now. It then runs
 * the same reload, schedule, analytics and onboarding-flag steps that the picker runs for a chosen
 * date, but with no mode switch and no change message.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.HashMap;

import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * Implements the alert callbacks so that TutorialNotSettingDialogFragment can report the user's
 * choice back here.
 */
public class PregnancyDueDateSettingFragment extends Fragment
        implements TutorialNotSettingDialogFragment.OnClickAlertListener {

    @BindView(R.id.start_button)
    Button mStartButton;

    @BindView(R.id.text_not_setting)
    ImageView mNotSetting;

    @BindView(R.id.start_parenting_mode)
    ImageView mTextStartParentingMode;

    /**
     * Tags under which the picker and the alert dialogs are added to the fragment manager.
     */
    private static final String DATEPICKER_FRAGMENT_TAG = "datePicker";
    private static final String NOTNOW_FRAGMENT_TAG = "notNowAlert";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_start_tutorial_pregnancy_setting, container, false);
        // Binds the three views and attaches click forwarding to click; the returned Unbinder is
        // not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick ({R.id.start_button, R.id.text_not_setting, R.id.start_parenting_mode})
    public void click(View v) {
        // Dispatches on the view id; any other id does nothing.
        switch (v.getId()) {
            case R.id.start_button:
                // 予定日設定のカレンダー呼び出し
                showCalender();
                break;
            case R.id.text_not_setting:
                // 設定せずに進むためのアラートを呼び出し
                showAlert();
                break;
            case R.id.start_parenting_mode:
                // 子供設定画面へ遷移
                showChildSetting();
                break;
        }
    }

    private void showChildSetting() {
        // Opens the child setting screen on top of this one; the tutorial is not finished here.
        Intent intent = new Intent(getActivity(), TutorialParentingSettingActivity.class);
        startActivity(intent);
    }

    private void showAlert() {
        // Passing this fragment lets the alert call back onPositiveClick or onNegativeClick.
        TutorialNotSettingDialogFragment alert = TutorialNotSettingDialogFragment.newInstance(this);
        alert.show(getFragmentManager(), NOTNOW_FRAGMENT_TAG);
    }

    private void showCalender() {
        // No date is passed, so the picker opens on the calculator's default; its result reaches
        // the host activity, not this fragment.
        DueDatePickerFragment datePicker = DueDatePickerFragment.newInstance(this);
        datePicker.show(getFragmentManager(), DATEPICKER_FRAGMENT_TAG);
    }

    // 妊娠モードで後程予定日を設定してもらうためのsetterを走らせ、その後FAイベントを送信する
    @Override
    public void onPositiveClick() {
        // 予定日(38週後)を設定する
        Calendar pregnantDueDate = Calendar.getInstance();
        // Sets the date 38 × 7 = 266 days from now and keeps the current time of day.
        pregnantDueDate.add(Calendar.DATE, 38 * 7);
        ModelLocator.getInstance().getUserModel().setDueDate(pregnantDueDate.getTime());
        ModelLocator.getInstance().getPregnancyArticleModel().refreshPregnancyArticleEntityTable();
        ModelLocatorManager mModelManager = new ModelLocatorManager();
        mModelManager.loadModelsForPregnancyMode();
        mModelManager.loadModelsForBothModes();

        // 妊娠モードのローカルスケジュールを作成する。
        ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(pregnantDueDate.getTime());

        // 妊娠モードのFA設定をする
        HashMap<String, String> anaParam = new HashMap<>();
        // The event is sent with an empty parameter map.
        FAEventName.DUEDATE_NOTSETTING.sendEvent(getActivity().getApplication(), anaParam);

        // オンボーディングフラグ更新
        // SharedPreferenceにオンボーディング未完了フラグを記入する
        // IS_INITIAL_INPUTはインストール後の初回オンボーディング入力完了まで残す。その後フラグを更新しない
        final SharedPreferences preference = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // The same one-way flag write as in DueDatePickerFragment: a missing key reads as true and
        // is set to false once.
        if (preference.getBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), true)) {
            preference.edit().putBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), false).apply();
        }

    }

    /**
     * Dismissing the alert changes nothing.
     */
    @Override
    public void onNegativeClick() {
    }
}
