/*
 * Builds a yes/no alert dialog that asks whether to move to parenting mode and reports the answer
 * to a NoticeDialogListener. The listener is chosen when the fragment attaches: the target
 * fragment when one is set, otherwise the host context, and attaching fails with
 * ClassCastException if that object lacks the interface. Yes calls the listener and then sends an
 * analytics event tagged with this class's name; no only calls the listener. The listener is
 * cleared on detach.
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
import java.util.Map;

import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.R;

public class ParentingModeConfirmationDialogFragment extends DialogFragment {

    private static final String TAG = ParentingModeConfirmationDialogFragment.class.getName();
    
    public interface NoticeDialogListener {
        void onConfirmationForChildModeDialogPositiveClick();
        void onConfirmationForChildModeDialogNegativeClick();
    }

    /**
     * Assigned in onAttach and set to null in onDetach; the button handlers read it directly.
     */
    NoticeDialogListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.move_to_parenting_mode_dialog_title)
               .setMessage(R.string.move_to_parenting_mode_dialog_message)
               .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       // The callback runs before the analytics event, so the host's navigation is
                       // started first.
                       mListener.onConfirmationForChildModeDialogPositiveClick();

                       Map<String, String> paramsMap = new HashMap<>();
                       // The value is the fully qualified class name of this dialog.
                       paramsMap.put("from", ParentingModeConfirmationDialogFragment.class.getName());
                       FAEventName.TO_PARENTINGMODE.sendEvent(getActivity(), paramsMap);
                   }
               })

               .setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       mListener.onConfirmationForChildModeDialogNegativeClick();
                   }
               });

        // Create the AlertDialog object and return
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Above API level 22 this overload returns right after super; the Context overload below
        // assigns the listener on every API level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        // Up to Lollipop MR1
        Fragment startFragment = getTargetFragment();
        try {
            // A target fragment takes priority over the host activity as the receiver of the
            // answers.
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
            // Same choice as in the Activity overload: target fragment first, otherwise the
            // attached context.
            mListener = (startFragment != null)
                    ?(NoticeDialogListener) startFragment
                    :(NoticeDialogListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a fixed message so the failure names the required interface.
            throw new ClassCastException("Don't implement NoticeDialogListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog does not keep a reference to the host after it detaches.
        mListener = null;
    }
}
