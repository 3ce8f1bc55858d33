/*
 * Connects ParentingHomeFragment to its inflated layout. The constructor looks up each required
 * view in source, casts it and stores it in the fragment's field, and hooks the more-reading and
 * child-timeline buttons to the fragment's onClick through debouncing listeners. It keeps its own
 * references to those two button views so that unbind can detach their listeners, and unbind
 * clears every field it set. The constructor must run after the layout is inflated, and unbind
 * once before the view is discarded; a second unbind throws.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.briratia.papaninaru.R;

/**
 * Assigns the bound views of ParentingHomeFragment and sends the timeline and more-reading taps
 * to onClick.
 */
public class ParentingHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ParentingHomeFragment target;

  /**
   * Held only so unbind can remove its listener; the fragment has no field for this button.
   */
  private View viewChildTimelineButton;

  /**
   * Same view as the fragment's mMoreReadingButton, kept here so unbind still reaches it after the
   * fragment's field is nulled.
   */
  private View viewMoreReadingButton;

  @UiThread
  public ParentingHomeFragment_ViewBinding(final ParentingHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing from the layout or the view has a different
    // type, naming the field in the message, so a layout change fails here rather than later with
    // a null field.
    target.mTodaysDate = Utils.findRequiredViewAsType(source, R.id.todays_date, "field 'mTodaysDate'", TextView.class);
    target.mMonthsText = Utils.findRequiredViewAsType(source, R.id.months_text, "field 'mMonthsText'", TextView.class);
    target.mDaysText = Utils.findRequiredViewAsType(source, R.id.days_text, "field 'mDaysText'", TextView.class);
    target.mYearsText = Utils.findRequiredViewAsType(source, R.id.years_text, "field 'mYearsText'", TextView.class);
    target.mMonthsOldMessageArea = Utils.findRequiredViewAsType(source, R.id.months_old_message_area, "field 'mMonthsOldMessageArea'", RelativeLayout.class);
    target.mMonthsOldMessageTitle = Utils.findRequiredViewAsType(source, R.id.months_old_message_title, "field 'mMonthsOldMessageTitle'", TextView.class);
    target.mMonthsOldMessage = Utils.findRequiredViewAsType(source, R.id.months_old_message, "field 'mMonthsOldMessage'", TextView.class);
    target.mDateEventMessageArea = Utils.findRequiredViewAsType(source, R.id.date_event_message_area, "field 'mDateEventMessageArea'", RelativeLayout.class);
    target.mDateEventMessageTitle = Utils.findRequiredViewAsType(source, R.id.date_event_message_title, "field 'mDateEventMessageTitle'", TextView.class);
    target.mDateEventMessage = Utils.findRequiredViewAsType(source, R.id.date_event_message, "field 'mDateEventMessage'", TextView.class);
    target.mDaysOldMessageArea = Utils.findRequiredViewAsType(source, R.id.days_old_message_area, "field 'mDaysOldMessageArea'", RelativeLayout.class);
    target.mDaysOldMessageTitle = Utils.findRequiredViewAsType(source, R.id.days_old_message_title, "field 'mDaysOldMessageTitle'", TextView.class);
    target.mDaysOldMessage = Utils.findRequiredViewAsType(source, R.id.days_old_message, "field 'mDaysOldMessage'", TextView.class);
    target.mAdviceMessageArea = Utils.findRequiredViewAsType(source, R.id.advice_message_area, "field 'mAdviceMessageArea'", RelativeLayout.class);
    target.mAdviceTitle = Utils.findRequiredViewAsType(source, R.id.advice_title, "field 'mAdviceTitle'", TextView.class);
    target.mAdviceMessage = Utils.findRequiredViewAsType(source, R.id.advice_message, "field 'mAdviceMessage'", TextView.class);
    target.mAdvicePersonImage = Utils.findRequiredViewAsType(source, R.id.advice_person_icon, "field 'mAdvicePersonImage'", ImageView.class);
    target.mNewArticlesListView = Utils.findRequiredViewAsType(source, R.id.new_article_list, "field 'mNewArticlesListView'", ListView.class);
    target.mPastArticlesListView = Utils.findRequiredViewAsType(source, R.id.past_article_list, "field 'mPastArticlesListView'", ListView.class);
    target.mPastArticleArea = Utils.findRequiredViewAsType(source, R.id.past_article_area, "field 'mPastArticleArea'", LinearLayout.class);
    target.mCalendarAnimation = Utils.findRequiredViewAsType(source, R.id.calendar_animation, "field 'mCalendarAnimation'", ImageView.class);
    target.mCalendarPopupText = Utils.findRequiredViewAsType(source, R.id.calendar_popup_text, "field 'mCalendarPopupText'", TextView.class);
    target.mCalendarPopupLayout = Utils.findRequiredViewAsType(source, R.id.calendar_popup_layout, "field 'mCalendarPopupLayout'", FrameLayout.class);
    // The button is both a field and a click source, so the plain view is fetched once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.more_reading_button, "field 'mMoreReadingButton' and method 'onClick'");
    target.mMoreReadingButton = Utils.castView(view, R.id.more_reading_button, "field 'mMoreReadingButton'", ImageButton.class);
    viewMoreReadingButton = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has moved
    // on from the first, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the single onClick method receives which of the two
        // buttons fired.
        target.onClick(p0);
      }
    });
    target.mYearsLabel = Utils.findRequiredViewAsType(source, R.id.years_label, "field 'mYearsLabel'", TextView.class);
    target.mPostnatalLabel = Utils.findRequiredViewAsType(source, R.id.postnatal_label, "field 'mPostnatalLabel'", TextView.class);
    target.mCongratulationsTitleImage = Utils.findRequiredViewAsType(source, R.id.congratulations_title, "field 'mCongratulationsTitleImage'", ImageView.class);
    // No field is bound for this button, only its click handler, so the error message for a
    // missing view names the method instead.
    view = Utils.findRequiredView(source, R.id.child_timeline_button, "method 'onClick'");
    viewChildTimelineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target first, so a second call hits the exception below rather than clearing
    // an already cleared fragment.
    ParentingHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.mTodaysDate = null;
    target.mMonthsText = null;
    target.mDaysText = null;
    target.mYearsText = null;
    target.mMonthsOldMessageArea = null;
    target.mMonthsOldMessageTitle = null;
    target.mMonthsOldMessage = null;
    target.mDateEventMessageArea = null;
    target.mDateEventMessageTitle = null;
    target.mDateEventMessage = null;
    target.mDaysOldMessageArea = null;
    target.mDaysOldMessageTitle = null;
    target.mDaysOldMessage = null;
    target.mAdviceMessageArea = null;
    target.mAdviceTitle = null;
    target.mAdviceMessage = null;
    target.mAdvicePersonImage = null;
    target.mNewArticlesListView = null;
    target.mPastArticlesListView = null;
    target.mPastArticleArea = null;
    target.mCalendarAnimation = null;
    target.mCalendarPopupText = null;
    target.mCalendarPopupLayout = null;
    target.mMoreReadingButton = null;
    target.mYearsLabel = null;
    target.mPostnatalLabel = null;
    target.mCongratulationsTitleImage = null;

    // Each listener captures the fragment, so removing it cuts the path from the old views back to
    // the fragment.
    viewMoreReadingButton.setOnClickListener(null);
    viewMoreReadingButton = null;
    viewChildTimelineButton.setOnClickListener(null);
    viewChildTimelineButton = null;
  }
}
