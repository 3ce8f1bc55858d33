/*
 * Builds an AlertDialog around the review_dialog layout, filling its image, title and message from
 * values set before the dialog is created. onAttach picks the listener, preferring the target
 * fragment from newInstance and falling back to the host context. Each of the three buttons calls
 * one listener method, and the listener is held only between onAttach and onDetach.
 */
package jp.co.briratia.papaninaru.Controllers.Review;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import jp.co.briratia.papaninaru.R;

/**
 * Asks for a review: image, title and message, then review, opinion or close. The answer goes to
 * the target fragment if one is set, otherwise to the host.
 */
public class ReviewDialogFragment extends DialogFragment {

    /**
     * Its first three methods answer the review, contact and cancel buttons, in that order.
     */
    public interface NoticeDialogListener {
        void onStartPositiveReviewClick();
        void onStartNegativeReviewClick();
        void onStartCloseReviewClick();
        boolean onReviewRequest();
    }

    /**
     * Set in onAttach and cleared in onDetach; the button handlers rely on it being set while the
     * dialog is shown.
     */
    private NoticeDialogListener mListener;

    // The setters run right after show(), before the dialog is made, so the values wait here.
    private String mTitle;
    private String mMessage;
    private int mImageRes;

    /**
     * The target fragment set here is what onAttach casts to the listener, so a fragment passed in
     * must implement NoticeDialogListener.
     */
    public static ReviewDialogFragment newInstance(Fragment fragment) {
        ReviewDialogFragment dialog = new ReviewDialogFragment();
        dialog.setTargetFragment(fragment, 0);
        return dialog;
    }

    public void setReviewDialogTitle(String title) {
        mTitle = title;
    }

    public void setReviewDialogMessage(String message) {
        mMessage = message;
    }

    public void setDialogImage(int imageRes) {
        mImageRes = imageRes;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog places the view in its own content area.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.review_dialog, null);
        ((ImageView) view.findViewById(R.id.review_dialog_image)).setImageResource(mImageRes);
        ((TextView) view.findViewById(R.id.review_dialog_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.review_dialog_message)).setText(mMessage);

        // AlertDialog dismisses itself after any of these buttons runs its listener, so the
        // handlers only pass the choice on.
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.review, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onStartPositiveReviewClick();
                    }
                })
                .setNegativeButton(R.string.contact, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onStartNegativeReviewClick();
                    }
                })
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onStartCloseReviewClick();
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        try {
            // A target fragment wins even if the activity also implements the interface. A
            // receiver that implements neither fails in onAttach with the ClassCastException
            // below.
            mListener = targetFragment != null ? (NoticeDialogListener) targetFragment : (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Don't implement NoticeDialogListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
