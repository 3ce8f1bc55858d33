/*
 * Shows a date picker dialog for choosing a pregnancy due date and, when the chosen date is in the
 * allowed range, applies it across the app. The user model gets the date, pregnancy articles and
 * models are reloaded, a local notification schedule is built, the mode is switched to pregnancy,
 * an analytics event is sent and the onboarding flag is cleared. The host activity must implement
 * OnChangeDueDate, because onAttach casts it and onDateSet calls it after an edit. The picker
 * limits input to 14 days before through 38 weeks after today, and onDateSet checks the date again
 * through PregnancyCalculator; a date outside the range only shows a toast.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Common.PregnancyCalculator;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Entity.UserEntity;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

// 妊娠モード予定日入力用DatePickerFragment
public class DueDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String TAG = DueDatePickerFragment.class.getName();
    /**
     * Host activity as set in onAttach; it is called only on the edit branch of onDateSet.
     */
    private OnChangeDueDate mListener;
    /**
     * Initial date for the picker, held only in this field and not in the arguments, so an
     * instance the system re-creates starts with null and falls back to
     * PregnancyCalculator.initDueDateCal.
     */
    private Date mDueDate;

    public interface OnChangeDueDate {
        /**
         * Called after an existing due date is changed, so the host can tell the user.
         */
        void showDueDateChangeMessage();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // 予定日設定が可能な範囲かどうか確認
        Calendar dateCal = Calendar.getInstance();
        // month is zero-based as the picker delivers it; hour, minute and second keep the current
        // time of day because only the date fields are set.
        dateCal.set(year, month, day);

        // The picker's min and max already bound the choice; this second check decides whether
        // anything is saved at all, and failing it leads only to the toast at the end.
        if (PregnancyCalculator.checkDueDateRange(dateCal)) {
            // Both entities are read before the new date is saved, so their null state below
            // describes the user as they were before this selection.
            ChildEntity childEntity = ModelLocator.getInstance().getParentingChildModel().getEntity();
            UserEntity userEntity = ModelLocator.getInstance().getUserModel().getEntity();

            // ユーザーエンティティに妊娠モードの予定日を保存する。
            ModelLocator.getInstance().getUserModel().setDueDate(dateCal.getTime());
            // ユーザーエンティティに妊娠モードの予定日を保存する。ここまで

            // 妊娠モードのAPIを再取得する。
            ModelLocator.getInstance().getPregnancyArticleModel().refreshPregnancyArticleEntityTable();
            // Models are reloaded only after the due date is stored and the article table
            // refreshed, the same order PregnancyDueDateSettingFragment.onPositiveClick uses.
            ModelLocatorManager mModelManager = new ModelLocatorManager();
            mModelManager.loadModelsForPregnancyMode();
            mModelManager.loadModelsForBothModes();
            // 妊娠モードのAPIを再取得する。ここまで

            // 妊娠モードのローカルスケジュールを作成する。
            ModelLocator.getInstance().getLocalNotificationModel().createPregnancySchedule(dateCal.getTime());
            // 妊娠モードのローカルスケジュールを作成する。ここまで

            // 経過日数を計算
            long pastDays = PregnancyCalculator.dateToPastDays(dateCal.getTime());

            //妊娠モードに切り替える
            ModeManager.writePregnancyMode(getActivity().getApplicationContext());

            // FA送信
            if (userEntity == null && childEntity == null) {
                // オンボーディング後、はじめて選択時のみイベント送信
                Map<String, String> firstParamMap = new HashMap<>();
                // past_days is the day count from PregnancyCalculator.dateToPastDays for the
                // chosen date, sent as a decimal string.
                firstParamMap.put("past_days", String.valueOf(pastDays));
                FAEventName.DUEDATE_REGISTER.sendEvent(getActivity().getApplication(), firstParamMap);
            } else if (userEntity != null || childEntity == null) {
                // 予定日変更時のみイベント送信
                HashMap<String, String> aParamMap = new HashMap<>();
                // This branch is reached when the entities are not both null and either a user
                // entity exists or no child entity exists, which in effect means only when a user
                // entity exists; with only a child entity, no event is sent and no message is
                // shown. The parameter map is empty.
                FAEventName.DUEDATE_EDIT.sendEvent(getActivity().getApplication(), aParamMap);

                // 予定日変更メッセージを表示
                mListener.showDueDateChangeMessage();
            }
            // FA送信 ここまで

            // SharedPreferenceにオンボーディング未完了フラグを記入する
            // IS_INITIAL_INPUTはインストール後の初回オンボーディング入力完了まで残す。その後フラグを更新しない
            final SharedPreferences preference = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
                // getBoolean defaults to true, so a missing key counts as onboarding not yet done;
                // the flag is written false once and nothing here sets it back.
                if (preference.getBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), true)) {
                    preference.edit().putBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), false).apply();
                }
        } else {
            // For an out-of-range date nothing is saved and the mode is not switched; only a long
            // toast is shown.
            Toast.makeText(getActivity(), R.string.over_range_duedate_alert, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling does only the default handling; no model or preference is touched.
        super.onCancel(dialog);
    }

    /**
     * Opens the picker with no preset date, so onCreateDialog starts from initDueDateCal. The
     * target fragment is recorded with request code 0, but the listener still comes from the host
     * in onAttach.
     */
    public static DueDatePickerFragment newInstance(Fragment targetFragment) {
        DueDatePickerFragment fragment = new DueDatePickerFragment();
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    /**
     * Same as the other factory, except that the picker opens on dueDate.
     */
    public static DueDatePickerFragment newInstance(Fragment targetFragment, Date dueDate) {
        DueDatePickerFragment fragment = new DueDatePickerFragment();
        fragment.setTargetFragment(targetFragment, 0);
        fragment.mDueDate = dueDate;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement OnChangeDueDate fails here with its name in
            // the message, at attach time rather than at the first edit.
            mListener = (OnChangeDueDate) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnChangeDueDate");
        }
    }

    // for executing onAttach method on API23 or more
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Same cast as the Activity overload, so either entry point leaves mListener set to
            // the host.
            mListener = (OnChangeDueDate) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnChangeDueDate");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The plain activity context is used unless the Samsung check swaps in a Holo Light dialog
        // theme.
        Context broken = getActivity();
        if (isBrokenSamsungDevice()) {
            broken = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }

        // Without a stored date, PregnancyCalculator supplies the starting calendar; with one, the
        // current calendar is moved to that instant.
        Calendar cal = mDueDate == null ? PregnancyCalculator.initDueDateCal() : Calendar.getInstance();
        if (mDueDate != null) {
            cal.setTime(mDueDate);
        }
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // 日付入力範囲設定
        // 範囲は(現在日 -14日)から(現在日 + 38週)
        DatePickerDialog dialog = new DatePickerDialog(broken, this, year, month, day);
        DatePicker datePicker = dialog.getDatePicker();

        Calendar minCalendar = new GregorianCalendar();
        Calendar psCal = Calendar.getInstance();
        // Lower bound is today minus 14 days, moved to 00:00:00.000 so that the whole of that day
        // can be chosen.
        psCal.add(Calendar.DAY_OF_MONTH, -14);
        psCal.set(Calendar.HOUR_OF_DAY, psCal.getMinimum(Calendar.HOUR_OF_DAY));
        psCal.set(Calendar.MINUTE, psCal.getMinimum(Calendar.MINUTE));
        psCal.set(Calendar.SECOND, psCal.getMinimum(Calendar.SECOND));
        psCal.set(Calendar.MILLISECOND, psCal.getMinimum(Calendar.MILLISECOND));
        minCalendar.setTime(psCal.getTime());

        Calendar maxCalendar = new GregorianCalendar();
        Calendar peCal = Calendar.getInstance();
        // Upper bound is 38 × 7 = 266 days after today, moved to 23:59:59.999 so that the last day
        // can be chosen in full.
        peCal.add(Calendar.DAY_OF_MONTH, 38 * 7);
        peCal.set(Calendar.HOUR_OF_DAY, peCal.getMaximum(Calendar.HOUR_OF_DAY));
        peCal.set(Calendar.MINUTE, peCal.getMaximum(Calendar.MINUTE));
        peCal.set(Calendar.SECOND, peCal.getMaximum(Calendar.SECOND));
        peCal.set(Calendar.MILLISECOND, peCal.getMaximum(Calendar.MILLISECOND));
        maxCalendar.setTime(peCal.getTime());

        datePicker.setMinDate(minCalendar.getTimeInMillis());
        datePicker.setMaxDate(maxCalendar.getTimeInMillis());
        return dialog;
    }

    /**
     * 特定のSamsung端末＆特定のAndroidのバージョンの場合のみdialogのThemeを変えるための判定。
     *
     * @return 該当Samsung端末かどうか
     */
    private static boolean isBrokenSamsungDevice() {
        // Requires a case-insensitive manufacturer match and API 21 through 22 inclusive; only
        // then does onCreateDialog wrap the context in the Holo Light dialog theme.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions(
                Build.VERSION_CODES.LOLLIPOP,
                Build.VERSION_CODES.LOLLIPOP_MR1));
    }

    /**
     * 引数に設定するのはVersionの定数値
     *
     * @param min 最小の範囲
     * @param max 最大の範囲
     * @return 入力されたバージョンの範囲にいるか.いないか
     */
    private static boolean isBetweenAndroidVersions(int min, int max) {
        // Both ends are inclusive: with min 21 and max 22, SDK 21 and 22 pass and 23 does not.
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }
}
