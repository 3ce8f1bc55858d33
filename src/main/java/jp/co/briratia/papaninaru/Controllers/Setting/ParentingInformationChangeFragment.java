/*
 * Lets the user edit the current child's sex, nickname and birthday, and saves them through the
 * model layer. onCreateView binds the views, loads the child entity and fills the form from it.
 * The submit button starts disabled. It becomes enabled once the nickname is non-empty, or after a
 * sex or date change while a nickname is present. The calendar button opens a date picker that
 * reports back through onDateSet, which rewrites the displayed birthday text. On submit, the
 * birthday is parsed back from that text and the child is updated. Timeline, article and
 * notification data are then rebuilt, an analytics event is sent, and the host is notified through
 * OnChangeInformation.
 */
package jp.co.briratia.papaninaru.Controllers.Setting;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Controllers.Tutorial.ParentingDatePickerFragment;
import jp.co.briratia.papaninaru.Entity.ChildEntity;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.SexEnum;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * 子ども情報変更画面
 */
public class ParentingInformationChangeFragment extends Fragment implements
    ParentingDatePickerFragment.OnDatePickerListener, TextWatcher {

    private final static String TAG = ParentingInformationChangeFragment.class.getName();

    /** DatePickerフラグメント用タグ */
    private static final String DATEPICKER_FRAGMENT_TAG = "datePicker";

    /** 編集結果コールバック用インターフェース */
    public interface OnChangeInformation {
        /** 子ども情報編集の成功通知 */
        void onChangeInformation();
    }

    /** スクロールビューのリサイズFLAGメンバ変数 */
    private boolean mIsScrollViewResize = false;

    /** 編集結果コールバック用インターフェースメンバ変数 */
    private OnChangeInformation mListener;

    /** スクロールビューフィールド */
    @BindView(R.id.child_information_scrollview)
    ScrollView mScrollView;

    /** 性別選択フィールド */
    @BindView(R.id.child_information_sex_select)
    RadioGroup mSexSelect;

    /** 子ども愛称入力フィールド */
    @BindView(R.id.child_information_nickname_text)
    EditText mNicknameText;

    /** 誕生日表示フィールド */
    @BindView(R.id.child_information_birthday_text)
    TextView mBirthdayText;

    /** 登録ボタンフィールド */
    @BindView(R.id.child_information_submit_button)
    Button mSubmitButton;

    /** カレンダーボタンフィールド */
    @BindView(R.id.child_information_calendar_button)
    Button mCalendarButton;


    /** 子ども情報EntityMember */
    ChildEntity mCurrentChildInfo;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Above API 22 this overload returns early and leaves the listener lookup to the Context
        // overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }

        final Fragment target = getTargetFragment();
        try {
            // The target fragment is preferred over the host activity as listener;
            // ParentingInformationChangeActivity implements OnChangeInformation.
            mListener = target != null ? (OnChangeInformation) target : (OnChangeInformation) activity;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException("Don't implement " + OnChangeInformation.class.getSimpleName() + ".");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final Fragment target = getTargetFragment();
        try {
            // Without a target fragment, the host context must implement OnChangeInformation, or
            // attaching throws with the interface name.
            mListener = target != null ? (OnChangeInformation) target : (OnChangeInformation) context;
        }
        catch (final ClassCastException e) {
            throw new ClassCastException("Don't implement " + OnChangeInformation.class.getSimpleName() + ".");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.child_information_change_fragment, container, false);
        // Binding must come before the setup calls below, because each of them uses the bound
        // views.
        ButterKnife.bind(this, view);

        // The setup methods read sex, birthday and nickname from this entity, so they assume the
        // model holds a current child.
        mCurrentChildInfo = ModelLocator.getInstance().getParentingChildModel().getEntity();
        setupLayoutChangeListener();

        setupSexSelect();
        setupBirthdayString();
        setupNicknameField();
        // Runs last, so the button ends up disabled even though setting the nickname text has just
        // fired onTextChanged and may have enabled it.
        setupSubmitButton();

        return view;
    }

    @OnClick({R.id.child_information_submit_button, R.id.child_information_calendar_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.child_information_submit_button:
                // Saving comes before the notification because the activity's callback finishes
                // the screen.
                changeChildInformation();
                mListener.onChangeInformation();
                break;
            case R.id.child_information_calendar_button:
                showCalender();
                break;
            default:
                break;
        }
    }

    /**
     * 子ども情報を編集
     */
    private void changeChildInformation() {
        // 键盘隐藏
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus, and then there is no window token for
        // hiding the keyboard.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // The birthday is read back from the displayed text, so the text written by
        // displayBirthdayString is the only record of the picked date.
        Date birthday = NinaruDateUtil.stringToDate(
                mBirthdayText.getText().toString(), NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT);
        // 子ども情報を変更
        ModelLocator.getInstance().getParentingChildModel()
            .updateChildInfo(birthday, mNicknameText.getText().toString(), getCheckedRadioButtonId());

        // These rebuild steps run after updateChildInfo; the notification schedule is built from
        // the same parsed birthday.
        ModelLocator.getInstance().getChildTimelineModel().prepareTimelineObject();
        ModelLocator.getInstance().getParentingChildArticleModel().refreshChildArticleEntityTable();
        ModelLocator.getInstance().getLocalNotificationModel().createChildSchedule(birthday);

        // 「登録」イベント送信
        HashMap<String, String> params = new HashMap<>();
        // The event is sent with an empty parameter map.
        FAEventName.BIRTHDAY_EDIT.sendEvent(getActivity(), params);
    }

    /**
     * 性別選択RadioButtonの選択値を取得。
     * @return 選択中RadioButtonのインデックス + 1
     */
    private int getCheckedRadioButtonId() {
        // Returns the checked button's position among the group's children plus one, not its
        // resource id: the first child gives 1 and the second gives 2.
        int id = mSexSelect.getCheckedRadioButtonId();
        View radioButton = mSexSelect.findViewById(id);
        // If nothing were checked, the id would be -1, findViewById would return null and
        // indexOfChild would return -1, so the result would be 0; setupSexSelect always checks a
        // button first.
        return mSexSelect.indexOfChild(radioButton) + 1;
    }

    /**
     * カレンダーを表示。
     */
    private void showCalender() {
        final Date birthday = NinaruDateUtil.stringToDate(
                mBirthdayText.getText().toString(), NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT);
        // When stringToDate returns null for the text, the picker opens on today's date.
        final Date defaultDate = (birthday == null ? new Date() : birthday);
        ParentingDatePickerFragment pickerFragment = ParentingDatePickerFragment.newInstance(this
            , defaultDate);
        // This fragment is passed to newInstance and implements OnDatePickerListener, so the
        // chosen date comes back through onDateSet.
        pickerFragment.show(getFragmentManager(), DATEPICKER_FRAGMENT_TAG);
    }

    /**
     * 登録ボタンのセットアップ。
     */
    private void setupSubmitButton() {
        disabledSubmitButton();
    }

    /**
     * 登録ボタンを有効化。
     */
    private void enabledSubmitButton() {
        mSubmitButton.setEnabled(true);
        // The background is swapped together with the enabled state, so the look always matches
        // whether submit works.
        mSubmitButton.setBackgroundResource(R.drawable.child_setting_start_on);
    }

    /**
     * 登録ボタンを無効化。
     */
    private void disabledSubmitButton() {
        mSubmitButton.setEnabled(false);
        mSubmitButton.setBackgroundResource(R.drawable.child_setting_start_off);
    }

    /**
     * 子どもの名前のEditTextフィールドのセットアップ
     */
    private void setupNicknameField() {
        // The watcher is added before setText, so loading the saved nickname runs onTextChanged.
        mNicknameText.addTextChangedListener(this);
        mNicknameText.setText(mCurrentChildInfo.getNickname());
    }

    /**
     * 誕生日をカレンダーにセットし、其れを文字列にして表示。
     */
    private void setupBirthdayString() {
        Date birthday = mCurrentChildInfo.getBirthday();
        Calendar calendar = Calendar.getInstance();
        // Calendar.setTime throws on a null date, so the stored birthday must be set.
        calendar.setTime(birthday);
        displayBirthdayString(calendar);
    }

    /**
     * calendarを文字列にして表示。
     */
    private void displayBirthdayString(Calendar calendar) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT.getValue(), Locale.JAPAN);
        mBirthdayText.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * 性別選択フィールドのセットアップ
     */
    private void setupSexSelect() {
        // デフォルトの選択
        SexEnum sex = SexEnum.getSexEnum(mCurrentChildInfo.getSex());
        // Any value other than girl, including unrecognised ones, falls back to checking boy.
        switch (sex) {
            case BOY:
                mSexSelect.check(R.id.radio_boy);
                break;
            case GIRL:
                mSexSelect.check(R.id.radio_girl);
                break;
            default:
                mSexSelect.check(R.id.radio_boy);
                break;
        }

        // Attached after the initial check, so loading the saved sex does not enable the button;
        // later changes enable it only when a nickname is present, and never disable it.
        mSexSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mNicknameText.getText().length() > 0) {
                    enabledSubmitButton();
                }
            }
        });
    }

    /**
     * Layout変更のListener。キーボード表示<->リターンで画面がリサイズされたときに、最下部までスクロールする。
     */
    private void setupLayoutChangeListener() {
        mScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // The first layout pass only sets the flag, so the screen does not jump to the
                // bottom when it first appears; every later layout change, such as the keyboard
                // resizing the window, scrolls to the bottom.
                if (mIsScrollViewResize) {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
                mIsScrollViewResize = true;
            }
        });
    }

    /**
     * Left empty; only onTextChanged drives the submit button state.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty nickname disables submit no matter what sex or date changes came before.
        if (charSequence.length() > 0) {
            enabledSubmitButton();
        } else {
            disabledSubmitButton();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        final Calendar calendar = Calendar.getInstance();
        // month arrives zero-based from DatePicker, which is what Calendar.set expects, so it is
        // passed through unchanged; only the date part is displayed.
        calendar.set(year, month, day);
        displayBirthdayString(calendar);

        // A picked date enables submit only when a nickname is present; otherwise the button stays
        // as it was.
        if (mNicknameText.getText().length() > 0) {
            enabledSubmitButton();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
