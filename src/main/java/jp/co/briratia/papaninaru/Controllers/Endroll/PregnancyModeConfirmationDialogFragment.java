/*
 * Builds a yes/no alert dialog that asks whether to go back to pregnancy mode and forwards the
 * answer to a NoticeDialogListener. The listener is taken from the target fragment when one is
 * set, otherwise from the host context, when the fragment attaches. Yes calls the listener and
 * then sends an analytics event with an empty parameter map; no only calls the listener. The
 * listener is released on detach.
 */
package jp.co.briratia.papaninaru.Controllers.Endroll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.R;

public class PregnancyModeConfirmationDialogFragment extends DialogFragment {

    public interface NoticeDialogListener {
        void onStartPregnancyModeDialogPositiveClick();
        void onStartPregnancyModeDialogNegativeClick();
    }

    /**
     * Set in onAttach and nulled in onDetach; both button handlers read it without a check.
     */
    NoticeDialogListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.back_to_pregnancy_mode_dialog_title)
                .setMessage(R.string.back_to_pregnancy_mode_dialog_message)
                .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The listener callback runs first and the analytics event is sent
                        // afterward, from the same click.
                        mListener.onStartPregnancyModeDialogPositiveClick();
                        HashMap<String, String> paramsMap = new HashMap<>();
                        // The parameter map is empty, so only the event name is reported.
                        FAEventName.TAPPED_BEFORE_BIRTHBUTTON.sendEvent(getActivity(), paramsMap);
                    }
                })
                .setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onStartPregnancyModeDialogNegativeClick();
                    }
                });

        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Above API level 22 this overload stops after super; the Context overload assigns the
        // listener on every API level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        // Up to Lollipop MR1
        Fragment startFragment = getTargetFragment();
        try {
            // A target fragment, when set, receives the answers in place of the host activity.
            mListener = (startFragment != null)
                    ?(NoticeDialogListener) startFragment
                    :(NoticeDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement NoticeDialogListener.");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment startFragment = getTargetFragment();
        try {
            // The cast fails with ClassCastException when the chosen object does not implement
            // this dialog's NoticeDialogListener.
            mListener = (startFragment != null)
                    ?(NoticeDialogListener) startFragment
                    :(NoticeDialogListener) context;
        } catch (ClassCastException e) {
            // The exception is replaced with one whose message names the missing interface.
            throw new ClassCastException("Don't implement NoticeDialogListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the listener here keeps the dialog from holding the detached host.
        mListener = null;
    }
}
