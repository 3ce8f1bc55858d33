/*
 * Date picker dialog for a child's birthday whose latest selectable date is the end of today, with
 * no lower bound. The chosen date is not handled here; it goes to an OnDatePickerListener, which
 * is the target fragment when one is set and otherwise the host. The birthday travels in the
 * fragment arguments and is read back each time the dialog is built. The same Samsung Lollipop
 * check as the due-date picker swaps in a Holo Light dialog theme.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 子供の誕生日を指定する際に利用されるDatePickerのフラグメントです
 */
public class ParentingDatePickerFragment extends DialogFragment {
    /**
     * Receiver for the chosen date, set in onAttach; the dialog callback calls it without a null
     * check.
     */
    private OnDatePickerListener mListener;
    /**
     * Birthday read from the arguments in the most recent onCreateDialog.
     */
    private Date mBirthday;

    public interface OnDatePickerListener {
        /**
         * Receives the picker values unchanged, with month zero-based.
         */
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    /**
     * birthday must not be null, because onCreateDialog passes it to Calendar.setTime, which
     * throws on null. It is kept in the arguments, so a dialog that the system re-creates has it.
     */
    public static ParentingDatePickerFragment newInstance(Fragment targetFragment, Date birthday) {
        ParentingDatePickerFragment fragment = new ParentingDatePickerFragment();
        fragment.setTargetFragment(targetFragment, 0);
        Bundle args = new Bundle();
        args.putSerializable("birthday", birthday);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context broken = getActivity();
        if (isBrokenSamsungDevice()) {
            broken = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }

        Calendar calendar = Calendar.getInstance();
        mBirthday = (Date) getArguments().getSerializable("birthday");
        calendar.setTime(mBirthday);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 日付入力範囲設定
        DatePickerDialog dialog = new DatePickerDialog(broken, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Forwards the values as they are; this class neither checks nor stores them.
                mListener.onDateSet(view, year, month, dayOfMonth);
            }
        }, year, month, day);

        DatePicker datePicker = dialog.getDatePicker();
        // The max date is set only when the picker is not null; otherwise the dialog has no upper
        // limit.
        if (datePicker != null) {
            Calendar maxCalendar = new GregorianCalendar();
            Calendar maxDateCalendar = Calendar.getInstance();
            // Adding zero days keeps the limit on today; the time is then pushed to 23:59:59.999
            // so today itself can still be chosen.
            maxDateCalendar.add(Calendar.DAY_OF_MONTH, 0);
            maxDateCalendar.set(Calendar.HOUR_OF_DAY, maxDateCalendar.getMaximum(Calendar.HOUR_OF_DAY));
            maxDateCalendar.set(Calendar.MINUTE, maxDateCalendar.getMaximum(Calendar.MINUTE));
            maxDateCalendar.set(Calendar.SECOND, maxDateCalendar.getMaximum(Calendar.SECOND));
            maxDateCalendar.set(Calendar.MILLISECOND, maxDateCalendar.getMaximum(Calendar.MILLISECOND));
            maxCalendar.setTime(maxDateCalendar.getTime());
            datePicker.setMaxDate(maxCalendar.getTimeInMillis());
        }

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Above API 22 this returns right after super and leaves the assignment to
        // onAttach(Context); at 22 and below it picks the listener by the same rule as that
        // overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        Fragment target = getTargetFragment();
        try {
            // The target fragment takes priority, and the activity is used only when no target is
            // set. A receiver that does not implement the interface fails here with
            // ClassCastException.
            mListener = target != null ? (OnDatePickerListener) target : (OnDatePickerListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement OnDatePickerListener.");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment target = getTargetFragment();
        try {
            // Same choice as the Activity overload: the target fragment if present, else the
            // context.
            mListener = target != null ? (OnDatePickerListener) target : (OnDatePickerListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement OnDatePickerListener.");
        }
    }

    /**
     * SAMSUNGデバイスのなかでもAndroidVersionが5.0系(API21〜22)のものかどうか
     *
     * @return 特定SAMSUNGデバイスの判定
     */
    private static boolean isBrokenSamsungDevice() {
        // Requires a case-insensitive manufacturer match plus API 21 through 22 inclusive.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions(
                Build.VERSION_CODES.LOLLIPOP,
                Build.VERSION_CODES.LOLLIPOP_MR1));
    }

    /**
     * バージョンコードを入力して範囲内にあるかどうか
     *
     * @return 範囲内にあるかどうか
     */
    private static boolean isBetweenAndroidVersions(int min, int max) {
        // Inclusive at both ends, so min equal to max matches one exact SDK level.
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }

}
