/*
 * Collects a child's sex, birthday and nickname during the tutorial and then switches the app into
 * child mode. The birthday starts as today, is replaced by the date picker result through
 * onDateSet, and is kept only as formatted text in mBirthdayText. On submit that text is parsed
 * back with the same format. The submit button is enabled only while the nickname is non-empty,
 * and its label then includes the nickname. startChildMode then creates the child record, reloads
 * models, schedules notifications, updates preference flags and sends an analytics event, in that
 * order.
 */
package jp.co.briratia.papaninaru.Controllers.Tutorial;

import android.content.Context;
import android.content.SharedPreferences;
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
import java.util.Map;

import jp.co.briratia.papaninaru.Common.ModeManager;
import jp.co.briratia.papaninaru.Common.ModelLocatorManager;
import jp.co.briratia.papaninaru.Common.NinaruDateUtil;
import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * [チュートリアル画面(パパにんプラス)] 子供の情報入力画面
 * @see {@link TutorialParentingSettingActivity}
 */
public class TutorialParentingSettingFragment extends Fragment implements ParentingDatePickerFragment.OnDatePickerListener, TextWatcher {

    private static final String TAG = TutorialParentingSettingFragment.class.getName();

    private static final String DATEPICKER_FRAGMENT_TAG = "datePicker";

    /**
     * False until the first layout change. The initial layout pass is skipped, and only later
     * changes, such as the window resizing for the keyboard, scroll the form to the bottom.
     */
    private boolean mIsScrollViewResize = false;

    @BindView(R.id.child_scrollview) ScrollView mScrollView;
    @BindView(R.id.sex_select) RadioGroup mSexSelect;
    @BindView(R.id.birthday_text) TextView mBirthdayText;
    @BindView(R.id.calendar_button) Button mCalendarButton;
    @BindView(R.id.nickname_text) EditText mNicknameText;
    @BindView(R.id.submit_button) Button mSubmitButton;

    public TutorialParentingSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Viewのインスタンスを生成する
        View view = inflater.inflate(R.layout.tutorial_child_setting_fragment, container, false);
        // Must run before the setup calls below, since they all use the bound views.
        ButterKnife.bind(this, view);

        // レイアウト変更時のリスナー設定
        setupLayoutChangeListener();
        // 出産日文字列の表示
        setupBirthdayString();
        // リスナーインタフェースの登録
        setupNicknameField();
        setupSubmitButton();

        return view;
    }

    private void setupSubmitButton() {
        // The nickname field starts empty, so the button starts disabled and shows the plain start
        // label.
        disabledSubmitButton();
        mSubmitButton.setAllCaps(false);
    }

    private void enabledSubmitButton(String editTextText) {
        mSubmitButton.setEnabled(true);
        // The label is the nickname followed by the start_with_papa string; for the nickname
        // "Taro" it reads "Taro" plus that string.
        mSubmitButton.setText(String.format("%s%s", editTextText, getString(R.string.start_with_papa)));
        mSubmitButton.setBackgroundResource(R.drawable.child_setting_start_on);
    }

    private void disabledSubmitButton() {
        mSubmitButton.setEnabled(false);
        mSubmitButton.setText(getString(R.string.start));
        mSubmitButton.setBackgroundResource(R.drawable.child_setting_start_off);
    }

    private void setupNicknameField() {
        mNicknameText.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only length is checked, so whitespace alone enables the button; clearing the field
        // disables it again.
        if (charSequence.length() > 0) {
            enabledSubmitButton(charSequence.toString());
        } else {
            disabledSubmitButton();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // 引数から選択された日付を取得する
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so monthOfYear is passed through
        // unchanged. The time of day stays at the current time, but only the date is displayed.
        calendar.set(year, monthOfYear, dayOfMonth);
        // 選択した日付を画面に表示する
        displayBirthdayString(calendar);
    }

    @OnClick({R.id.calendar_button, R.id.submit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_button:
                // カレンダーを表示する
                showCalender();
                break;

            case R.id.submit_button:
                // 始めるボタンのタップでチャイルドモードに切り替え
                startChildMode();
        }
    }

    private void startChildMode() {
        // キーボードを閉じる
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed before the data work starts.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        // 子供の情報をDBに作成する
        Date birthDate = NinaruDateUtil.stringToDate(mBirthdayText.getText().toString(), NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT);
        // The sex is passed as the 1-based child index from getCheckedRadioButtonId.
        ModelLocator.getInstance().getParentingChildModel().createChildInfo(
                birthDate,
                mNicknameText.getText().toString(), getCheckedRadioButtonId());

        // 子供のアーティクル情報を再度読み込み
        ModelLocator.getInstance().getParentingChildArticleModel().refreshChildArticleEntityTable();

        // モデルのリロード
        ModelLocatorManager modelLocatorManager = new ModelLocatorManager();
        // Child-mode models are loaded before the models shared by both modes.
        modelLocatorManager.loadModelsForChildMode();
        modelLocatorManager.loadModelsForBothModes();

        // 入力された生年月日からローカル通知のスケジュールを作成する
        ModelLocator.getInstance().getLocalNotificationModel().createChildSchedule(NinaruDateUtil.stringToDate(mBirthdayText.getText().toString(), NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT));

        // この時点で 1) 生後14日後以内 and  2) チュートリアル時 and 3) 出産時とみなす
        SharedPreferences prefs = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // USER_NEED_INPUT_CHILD_INFO defaults to false, so the review flag is set only when that
        // key was stored as true and the child is at most 14 days old. For example, 10 days old
        // sets the flag and 15 days old does not. The flag is never cleared here.
        if (prefs.getBoolean(PrefKeys.USER_NEED_INPUT_CHILD_INFO.getKey(), false)) {
            if (ParentingCalculator.getCurrentDaysOld(birthDate) <= 14) {
                prefs.edit().putBoolean(PrefKeys.CAN_SEND_REVIEW_FOR_RIGHT_AFTER_BIRTH.getKey(), true).apply();
            }
        }
        // チャイルドモード情報を保存する
        ModeManager.writeParentingyMode(getActivity().getApplicationContext());
        // 生後日数をイベントとして送信する
        Map<String, String> param = new HashMap<>();
        // The age in days is sent as a decimal string, for example "10".
        param.put("days_old", String.valueOf((ParentingCalculator.getCurrentDaysOld(birthDate))));
        FAEventName.BIRTHDAY_REGISTER.sendEvent(getActivity().getApplication(), param);
        // チュートリアル画面のフラグを変更する
        boolean isInitialInput = prefs.getBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), true);
        // IS_INITIAL_INPUT defaults to true, so the first completed input writes false and later
        // runs leave it as it is.
        if (isInitialInput) {
            prefs.edit().putBoolean(PrefKeys.IS_INITIAL_INPUT.getKey(), false).apply();
        }

        // タイムラインごと作っておく
        ModelLocator.getInstance().getChildTimelineModel().prepareTimelineObject();

    }

    /**
     * 選択中の性別の番号(1始まり)を取得する
     * @return int 選択中の性別の番号
     */
    private int getCheckedRadioButtonId() {
        // With nothing checked, the id is -1, findViewById(-1) returns null and indexOfChild(null)
        // is -1, so the method returns 0. With the second child checked it returns 2. The index
        // counts every child of the group, so non-button children placed before the buttons shift
        // the numbers.
        int checkedRadioButtonId = mSexSelect.getCheckedRadioButtonId();
        View checkedRadioButton = mSexSelect.findViewById(checkedRadioButtonId);
        int index = mSexSelect.indexOfChild(checkedRadioButton);

        return index+1;
    }

    private void showCalender() {
        String dateString = mBirthdayText.getText().toString();
        // The picker opens on the date currently shown; if the text does not parse, it falls back
        // to today.
        Date lastDateOfPeriod = NinaruDateUtil.stringToDate(dateString, NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT);

        if (lastDateOfPeriod == null) {
            lastDateOfPeriod = new Date();
        }

        // This fragment is passed so the picker can report back through onDateSet.
        ParentingDatePickerFragment dialog = ParentingDatePickerFragment.newInstance(this, lastDateOfPeriod);
        dialog.show(getFragmentManager(), DATEPICKER_FRAGMENT_TAG);
    }

    private void setupLayoutChangeListener() {
        mScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The first callback only arms the flag; every later one scrolls to the bottom so
                // the lower fields stay visible.
                if (mIsScrollViewResize) {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                }
                mIsScrollViewResize = true;
            }
        });
    }

    // 出産日文字列の表示・更新
    private void setupBirthdayString() {
        // Today's date is shown as the initial birthday.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);

        displayBirthdayString(calendar);
    }

    private void displayBirthdayString(Calendar calendar) {
        // Locale.JAPAN and the shared format keep the displayed text parseable by
        // NinaruDateUtil.stringToDate in startChildMode and showCalender.
        SimpleDateFormat sdf = new SimpleDateFormat(NinaruDateUtil.FormatType.DISPLAY_DATE_FORMAT.getValue(), Locale.JAPAN);
        mBirthdayText.setText(sdf.format(calendar.getTime()));
    }

    // ===================================================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Like beforeTextChanged, this callback is empty; only onTextChanged drives the button state.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
