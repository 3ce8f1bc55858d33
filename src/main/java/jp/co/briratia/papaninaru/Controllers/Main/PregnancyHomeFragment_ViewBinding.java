/*
 * Connects PregnancyHomeFragment to its inflated layout. The constructor finds each required view
 * in source, casts it to the field's type and assigns it. It also wires the baby-body container to
 * changeBabyImage and the more-reading button to onClickMoreReadingButton. Neither handler
 * receives the tapped view, since each view has its own method. The two clickable views are kept
 * here so that unbind can take their listeners off after clearing every field; a failed lookup
 * throws during construction, and a second unbind throws too.
 */
package jp.co.briratia.papaninaru.Controllers.Main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

/**
 * Connects PregnancyHomeFragment's bound fields and its two click methods (the baby image swap and
 * "more reading") to views inside source. unbind clears them again.
 */
public class PregnancyHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that to refuse a second call.
   */
  private PregnancyHomeFragment target;

  /**
   * The baby-body image container, the view whose listener calls changeBabyImage.
   */
  private View view7f0901f0;

  /**
   * The more-reading button, the view whose listener calls onClickMoreReadingButton.
   */
  private View view7f0901e0;

  public PregnancyHomeFragment_ViewBinding(final PregnancyHomeFragment target, View source) {
    this.target = target;

    View view;
    // The order of these lookups does not matter, since each is independent. Any missing id or
    // wrong view type throws an IllegalStateException that names the field.
    target.mCalendarAnimation = Utils.findRequiredViewAsType(source, R.id.calendar_animation, "field 'mCalendarAnimation'", ImageView.class);
    target.mCalendarPopupLayout = Utils.findRequiredViewAsType(source, R.id.calendar_popup_layout, "field 'mCalendarPopupLayout'", FrameLayout.class);
    target.mCalendarPopupText = Utils.findRequiredViewAsType(source, R.id.calendar_popup_text, "field 'mCalendarPopupText'", TextView.class);
    target.mMonthsText = Utils.findRequiredViewAsType(source, R.id.months_text, "field 'mMonthsText'", TextView.class);
    target.mWeeksText = Utils.findRequiredViewAsType(source, R.id.weeks_text, "field 'mWeeksText'", TextView.class);
    target.mWeekDaysText = Utils.findRequiredViewAsType(source, R.id.week_days_text, "field 'mWeekDaysText'", TextView.class);
    target.mCurrentDateText = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'mCurrentDateText'", TextView.class);
    target.mRemainingDaysText = Utils.findRequiredViewAsType(source, R.id.remaining_days_text, "field 'mRemainingDaysText'", TextView.class);
    target.mRemainDaysBackground = Utils.findRequiredViewAsType(source, R.id.remaining_days_background, "field 'mRemainDaysBackground'", ImageView.class);
    target.mAdviceTitle = Utils.findRequiredViewAsType(source, R.id.advice_title, "field 'mAdviceTitle'", TextView.class);
    target.mAdviceMessage = Utils.findRequiredViewAsType(source, R.id.advice_message, "field 'mAdviceMessage'", TextView.class);
    target.mAdvicePersonImage = Utils.findRequiredViewAsType(source, R.id.advice_person_icon, "field 'mAdvicePersonImage'", ImageView.class);
    target.mAdviceMessageArea = Utils.findRequiredViewAsType(source, R.id.advice_message_area, "field 'mAdviceMessageArea'", RelativeLayout.class);
    target.mDateEventMessage = Utils.findRequiredViewAsType(source, R.id.date_event_message, "field 'mDateEventMessage'", TextView.class);
    target.mDateEventMessageArea = Utils.findRequiredViewAsType(source, R.id.date_event_message_area, "field 'mDateEventMessageArea'", RelativeLayout.class);
    target.mDateEventMessageTitle = Utils.findRequiredViewAsType(source, R.id.date_event_message_title, "field 'mDateEventMessageTitle'", TextView.class);
    target.mTodaysBabyMessage = Utils.findRequiredViewAsType(source, R.id.todays_baby_message, "field 'mTodaysBabyMessage'", TextView.class);
    target.mTodaysBabyMessageArea = Utils.findRequiredViewAsType(source, R.id.todays_baby_message_area, "field 'mTodaysBabyMessageArea'", RelativeLayout.class);
    target.mTodaysPapaMessage = Utils.findRequiredViewAsType(source, R.id.todays_papa_message, "field 'mTodaysPapaMessage'", TextView.class);
    target.mTodaysPapaMessageArea = Utils.findRequiredViewAsType(source, R.id.todays_papa_message_area, "field 'mTodaysPapaMessageArea'", RelativeLayout.class);
    target.mNewArticlesListView = Utils.findRequiredViewAsType(source, R.id.new_article_list, "field 'mNewArticlesListView'", ListView.class);
    target.mPastArticlesListView = Utils.findRequiredViewAsType(source, R.id.past_article_list, "field 'mPastArticlesListView'", ListView.class);
    // Only the container below gets a click listener; this image is bound as a plain field.
    target.mBabyBodyImage = Utils.findRequiredViewAsType(source, R.id.baby_body_image, "field 'mBabyBodyImage'", ImageView.class);
    // Fetched as a plain view first because it serves both as the mBabyBodyImageContainer field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.baby_body_image_container, "field 'mBabyBodyImageContainer' and method 'changeBabyImage'");
    target.mBabyBodyImageContainer = Utils.castView(view, R.id.baby_body_image_container, "field 'mBabyBodyImageContainer'", FrameLayout.class);
    view7f0901f0 = view;
    // The debouncing listener ignores a tap that comes before the main thread has moved on from
    // the previous one, so a quick double tap calls changeBabyImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because changeBabyImage takes no argument.
        target.changeBabyImage();
      }
    });
    target.mBabyFaceImage = Utils.findRequiredViewAsType(source, R.id.baby_face_image, "field 'mBabyFaceImage'", ImageView.class);
    // The face container is bound as a field only and gets no listener, unlike the body container.
    target.mBabyFaceImageContainer = Utils.findRequiredViewAsType(source, R.id.baby_face_image_container, "field 'mBabyFaceImageContainer'", FrameLayout.class);
    // The field name mToChildModeButton is bound from the to_parenting_mode_button id, as an
    // ImageView with no listener here.
    target.mToChildModeButton = Utils.findRequiredViewAsType(source, R.id.to_parenting_mode_button, "field 'mToChildModeButton'", ImageView.class);
    target.mNewArticleHeaderTitle = Utils.findRequiredViewAsType(source, R.id.new_article_header_title, "field 'mNewArticleHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_reading_button, "field 'mMoreReadingButton' and method 'onClickMoreReadingButton'");
    target.mMoreReadingButton = Utils.castView(view, R.id.more_reading_button, "field 'mMoreReadingButton'", ImageButton.class);
    view7f0901e0 = view;
    // Same debouncing as the container: a quick double tap calls onClickMoreReadingButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreReadingButton();
      }
    });
    target.mPastArticleArea = Utils.findRequiredViewAsType(source, R.id.past_article_area, "field 'mPastArticleArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes the next unbind
    // throw "Bindings already cleared."
    PregnancyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves no references from the fragment to views of the discarded layout.
    target.mCalendarAnimation = null;
    target.mCalendarPopupLayout = null;
    target.mCalendarPopupText = null;
    target.mMonthsText = null;
    target.mWeeksText = null;
    target.mWeekDaysText = null;
    target.mCurrentDateText = null;
    target.mRemainingDaysText = null;
    target.mRemainDaysBackground = null;
    target.mAdviceTitle = null;
    target.mAdviceMessage = null;
    target.mAdvicePersonImage = null;
    target.mAdviceMessageArea = null;
    target.mDateEventMessage = null;
    target.mDateEventMessageArea = null;
    target.mDateEventMessageTitle = null;
    target.mTodaysBabyMessage = null;
    target.mTodaysBabyMessageArea = null;
    target.mTodaysPapaMessage = null;
    target.mTodaysPapaMessageArea = null;
    target.mNewArticlesListView = null;
    target.mPastArticlesListView = null;
    target.mBabyBodyImage = null;
    target.mBabyBodyImageContainer = null;
    target.mBabyFaceImage = null;
    target.mBabyFaceImageContainer = null;
    target.mToChildModeButton = null;
    target.mNewArticleHeaderTitle = null;
    target.mMoreReadingButton = null;
    target.mPastArticleArea = null;

    // The listeners hold the fragment, so they are removed before the stored views are dropped.
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
  }
}
