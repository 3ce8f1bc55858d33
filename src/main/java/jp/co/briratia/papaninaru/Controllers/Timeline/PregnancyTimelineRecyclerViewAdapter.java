/*
 * Feeds a RecyclerView with a pregnancy timeline built from a list of PregnancyTimelineObject rows
 * of three kinds: section headers, four-week month rows and an eight-week final row.
 * getItemViewType turns each row's type into an integer id, and onCreateViewHolder and
 * onBindViewHolder turn that id back into PregnancyTimelineViewType to pick the matching holder.
 * Through StickyHeaderInterface the adapter also helps StickyHeaderItemDecoration draw a pinned
 * header: it finds the header above any row, names the header layout and fills in the pinned copy.
 * The month rows mark the user's current week, read from the ModelLocator singleton on each bind.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.briratia.papaninaru.Enum.PregnancyTimelineViewType;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

/**
 * Any type other than HEADER or BASIC_VIEW gets the last-row layout and its flow button, so new
 * enum values fall into that branch unless a case is added here and in getItemViewType.
 */
public class PregnancyTimelineRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Used both to inflate rows and to format the week, day and description strings.
     */
    private final Context mContext;
    /**
     * Kept as the list passed in, not a copy, so changes the caller makes to it reach the
     * RecyclerView only after a notify call.
     */
    private final List<PregnancyTimelineObject> mData;

    /**
     * Package-private, so only code in this package can create the adapter directly.
     */
    PregnancyTimelineRecyclerViewAdapter(Context context, List<PregnancyTimelineObject> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflating with parent and attachToRoot false lets the layout's params resolve against
        // the RecyclerView without adding the view yet, which the RecyclerView does itself.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // viewType is the id from getItemViewType, so this maps back to the enum value that row
        // was created for.
        PregnancyTimelineViewType type = PregnancyTimelineViewType.getType(viewType);
        switch (type) {
            case HEADER:
                view = mInflater.inflate(ViewHolderHeader.LAYOUT_ID, parent, false);
                return new ViewHolderHeader(view);
            case BASIC_VIEW:
                view = mInflater.inflate(ViewHolderEarchMonth.LAYOUT_ID, parent, false);
                return new ViewHolderEarchMonth(view);
            // The flow button listener is set once here, when the holder is created, rather than
            // on each bind, because the button's action does not depend on which row is shown.
            default:
                view = mInflater.inflate(ViewHolderLastMonth.LAYOUT_ID, parent, false);
                ViewHolderLastMonth lastMonthViewHolder = new ViewHolderLastMonth(view);
                // The click is forwarded to onClickFlowButton so a subclass can decide what the
                // button does.
                lastMonthViewHolder.pregnancyTimelineFlowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickFlowButton();
                    }
                });
                return lastMonthViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again through getItemViewType, so each cast below matches the holder
        // class that onCreateViewHolder built for that same id.
        PregnancyTimelineViewType type = PregnancyTimelineViewType.getType(getItemViewType(position));
        switch (type) {
            case HEADER:
                ((ViewHolderHeader) holder).onBindItemViewHolder(mData.get(position));
                break;
            case BASIC_VIEW:
                ((ViewHolderEarchMonth) holder).onBindItemViewHolder(mData.get(position), mContext);
                break;
            default:
                ((ViewHolderLastMonth) holder).onBindItemViewHolder(mData.get(position), mContext);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Runs for every visible position, so the data type alone decides the layout. For example,
        // a BASIC_VIEW row always gets the four-week layout.
        PregnancyTimelineViewType type = mData.get(position).getType();
        switch (type) {
            case HEADER:
                return PregnancyTimelineViewType.HEADER.getId();
            case BASIC_VIEW:
                return PregnancyTimelineViewType.BASIC_VIEW.getId();
            // Any type other than the first two reports LAST_VIEW, matching the default branch in
            // onCreateViewHolder.
            default:
                return PregnancyTimelineViewType.LAST_VIEW.getId();
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backward from the row itself, so a header row returns its own position. For
        // example, with headers at 0 and 5, item 7 checks 7, 6 and 5, then returns 5.
        int headerPosition = itemPosition;
        // A do-while checks itemPosition before the first decrement, so itemPosition must be a
        // valid index into mData.
        do {
            if (isHeader(headerPosition)) {
                break;
            }
            headerPosition--;
        } while (headerPosition >= 0);
        // If no header lies at or above the row, the loop exits once headerPosition drops to -1,
        // and -1 is returned.
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Called with the position from getHeaderPositionForItem, so it must be a valid index and
        // not -1.
        PregnancyTimelineViewType type = mData.get(headerPosition).getType();
        // The pinned view comes from getHeaderLayout, so it holds the same icon id that
        // ViewHolderHeader looks up. Rows of other types leave the view unchanged.
        if (type == PregnancyTimelineViewType.HEADER) {
            ImageView imageView = header.findViewById(R.id.pregnancy_timeline_icon_period);
            imageView.setImageResource(mData.get(headerPosition).getPeriodResourceId());
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Reads mData directly, so itemPosition must be within 0 to getItemCount() minus 1.
        PregnancyTimelineViewType type = mData.get(itemPosition).getType();
        return type == PregnancyTimelineViewType.HEADER;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Returns the same layout for every position, identical to ViewHolderHeader.LAYOUT_ID, so
        // the pinned header and the in-list header share their view ids.
        return R.layout.pregnancy_timeline_header;
    }

    /**
     * Empty by default; a subclass overrides this to react to the final row's flow button, which
     * the listener from onCreateViewHolder calls.
     */
    @SuppressWarnings("WeakerAccess")
    protected void onClickFlowButton() {}

    /**
     * In-list section header that shows only the period image of its row.
     */
    private class ViewHolderHeader extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.pregnancy_timeline_header;
        final ImageView imageView;

        ViewHolderHeader(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pregnancy_timeline_icon_period);
        }

        void onBindItemViewHolder(PregnancyTimelineObject sectionData) {
            // The period image is set as the view's background here, whereas bindHeaderData sets
            // it as the image source of the pinned copy.
            imageView.setBackgroundResource(sectionData.getPeriodResourceId());
        }
    }

    /**
     * Four-week month row: a period icon, a month image, four current-week markers with week and
     * day labels, and eight description lines taken two per week.
     */
    private class ViewHolderEarchMonth extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.pregnancy_timeline_view_base;
        final ImageView timelineIconPeriod;
        final ImageView timelineMonthImage;
        final ImageView now1;
        final ImageView now2;
        final ImageView now3;
        final ImageView now4;
        final TextView week1;
        final TextView week2;
        final TextView week3;
        final TextView week4;
        final TextView day1;
        final TextView day2;
        final TextView day3;
        final TextView day4;
        final TextView timelineWeekText_1_1;
        final TextView timelineWeekText_1_2;
        final TextView timelineWeekText_2_1;
        final TextView timelineWeekText_2_2;
        final TextView timelineWeekText_3_1;
        final TextView timelineWeekText_3_2;
        final TextView timelineWeekText_4_1;
        final TextView timelineWeekText_4_2;

        /**
         * All child views are looked up once here and reused on each bind, so no lookups happen
         * while scrolling.
         */
        ViewHolderEarchMonth(View itemView) {
            super(itemView);
            timelineIconPeriod = itemView.findViewById(R.id.timeline_icon_period);
            timelineMonthImage = itemView.findViewById(R.id.pregnancy_timeline_month_image);
            now1 = itemView.findViewById(R.id.now_1);
            now2 = itemView.findViewById(R.id.now_2);
            now3 = itemView.findViewById(R.id.now_3);
            now4 = itemView.findViewById(R.id.now_4);
            week1 = itemView.findViewById(R.id.week_1);
            week2 = itemView.findViewById(R.id.week_2);
            week3 = itemView.findViewById(R.id.week_3);
            week4 = itemView.findViewById(R.id.week_4);
            day1 = itemView.findViewById(R.id.day_1);
            day2 = itemView.findViewById(R.id.day_2);
            day3 = itemView.findViewById(R.id.day_3);
            day4 = itemView.findViewById(R.id.day_4);
            timelineWeekText_1_1 = itemView.findViewById(R.id.timeline_week_text_1_1);
            timelineWeekText_1_2 = itemView.findViewById(R.id.timeline_week_text_1_2);
            timelineWeekText_2_1 = itemView.findViewById(R.id.timeline_week_text_2_1);
            timelineWeekText_2_2 = itemView.findViewById(R.id.timeline_week_text_2_2);
            timelineWeekText_3_1 = itemView.findViewById(R.id.timeline_week_text_3_1);
            timelineWeekText_3_2 = itemView.findViewById(R.id.timeline_week_text_3_2);
            timelineWeekText_4_1 = itemView.findViewById(R.id.timeline_week_text_4_1);
            timelineWeekText_4_2 = itemView.findViewById(R.id.timeline_week_text_4_2);
        }

        void onBindItemViewHolder(PregnancyTimelineObject contentData, Context context) {
            // The period icon is shown only for months 5 and 8. For example, month 6 still gets
            // its image set but stays INVISIBLE, which keeps its space so rows line up.
            if (contentData.getMonth() == 5 || contentData.getMonth() == 8) {
                timelineIconPeriod.setVisibility(View.VISIBLE);
                timelineIconPeriod.setImageResource(contentData.getPeriodResourceId());
            } else {
                timelineIconPeriod.setImageResource(contentData.getPeriodResourceId());
                timelineIconPeriod.setVisibility(View.INVISIBLE);
            }
            timelineMonthImage.setImageResource(contentData.getMonthResourceId());
            // Read from the user model on every bind, so rows bound later reflect a changed week
            // count, while rows already on screen keep their markers until they are rebound.
            int currentWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
            // Each marker is set on every bind, so a reused row shows only the current week's.
            now1.setVisibility(currentWeeks == contentData.getWeek1() ? View.VISIBLE : View.INVISIBLE);
            now2.setVisibility(currentWeeks == contentData.getWeek2() ? View.VISIBLE : View.INVISIBLE);
            now3.setVisibility(currentWeeks == contentData.getWeek3() ? View.VISIBLE : View.INVISIBLE);
            now4.setVisibility(currentWeeks == contentData.getWeek4() ? View.VISIBLE : View.INVISIBLE);
            // Each week number is formatted through the pregnancy_timeline_week string resource
            // with the context's locale.
            week1.setText(context.getString(R.string.pregnancy_timeline_week,
                    contentData.getWeek1()));
            week2.setText(context.getString(R.string.pregnancy_timeline_week,
                    contentData.getWeek2()));
            week3.setText(context.getString(R.string.pregnancy_timeline_week,
                    contentData.getWeek3()));
            week4.setText(context.getString(R.string.pregnancy_timeline_week,
                    contentData.getWeek4()));
            // Day labels use their own format resource, with one day value for each of the four
            // weeks.
            day1.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay1()));
            day2.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay2()));
            day3.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay3()));
            day4.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay4()));

            // Setting description text.
            // 1
            if (!contentData.getWeekTitle1().isEmpty()) {
                // Titles 1 to 8 fill the slots in pairs: titles 1 and 2 go to week 1's two lines,
                // titles 3 and 4 to week 2, and so on. Each title must be non-null, since isEmpty
                // is called on it directly.
                timelineWeekText_1_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle1()));
                // Typeface is set in both branches so a reused row never keeps bold text from a
                // row bound before it.
                if (contentData.isWeekTitleBold1()) {
                    timelineWeekText_1_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_1_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                // Clearing the text stops a reused row from showing another month's description;
                // the typeface is left as is, since nothing is drawn.
                timelineWeekText_1_1.setText("");
            }
            // 2
            if (!contentData.getWeekTitle2().isEmpty()) {
                timelineWeekText_1_2.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle2()));
                if (contentData.isWeekTitleBold2()) {
                    timelineWeekText_1_2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_1_2.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_1_2.setText("");
            }
            // 3
            if (!contentData.getWeekTitle3().isEmpty()) {
                timelineWeekText_2_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle3()));
                if (contentData.isWeekTitleBold3()) {
                    timelineWeekText_2_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_2_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_2_1.setText("");
            }
            // 4
            if (!contentData.getWeekTitle4().isEmpty()) {
                timelineWeekText_2_2.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle4()));
                if (contentData.isWeekTitleBold4()) {
                    timelineWeekText_2_2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_2_2.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_2_2.setText("");
            }
            // 5
            if (!contentData.getWeekTitle5().isEmpty()) {
                timelineWeekText_3_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle5()));
                if (contentData.isWeekTitleBold5()) {
                    timelineWeekText_3_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_3_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_3_1.setText("");
            }
            // 6
            if (!contentData.getWeekTitle6().isEmpty()) {
                timelineWeekText_3_2.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle6()));
                if (contentData.isWeekTitleBold6()) {
                    timelineWeekText_3_2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_3_2.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_3_2.setText("");
            }
            // 7
            if (!contentData.getWeekTitle7().isEmpty()) {
                timelineWeekText_4_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle7()));
                if (contentData.isWeekTitleBold7()) {
                    timelineWeekText_4_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_4_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_4_1.setText("");
            }
            // 8
            if (!contentData.getWeekTitle8().isEmpty()) {
                timelineWeekText_4_2.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle8()));
                if (contentData.isWeekTitleBold8()) {
                    timelineWeekText_4_2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_4_2.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_4_2.setText("");
            }
        }
    }

    /**
     * Final row covering eight weeks: markers and day labels for each of them, no week number
     * labels, three description lines, and the flow button wired in onCreateViewHolder.
     */
    private class ViewHolderLastMonth extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.pregnancy_timeline_view_last;
        final ImageView timelineIconPeriod;
        final ImageView now1;
        final ImageView now2;
        final ImageView now3;
        final ImageView now4;
        final ImageView now5;
        final ImageView now6;
        final ImageView now7;
        final ImageView now8;
        final TextView day1;
        final TextView day2;
        final TextView day3;
        final TextView day4;
        final TextView day5;
        final TextView day6;
        final TextView day7;
        final TextView day8;
        final TextView timelineWeekText_1_1;
        final TextView timelineWeekText_1_2;
        final TextView timelineWeekText_2_1;
        /**
         * Read from outside this holder, by the listener set in onCreateViewHolder.
         */
        final ImageView pregnancyTimelineFlowButton;

        ViewHolderLastMonth(View itemView) {
            super(itemView);
            timelineIconPeriod = itemView.findViewById(R.id.timeline_icon_period);
            now1 = itemView.findViewById(R.id.now_1);
            now2 = itemView.findViewById(R.id.now_2);
            now3 = itemView.findViewById(R.id.now_3);
            now4 = itemView.findViewById(R.id.now_4);
            now5 = itemView.findViewById(R.id.now_5);
            now6 = itemView.findViewById(R.id.now_6);
            now7 = itemView.findViewById(R.id.now_7);
            now8 = itemView.findViewById(R.id.now_8);
            day1 = itemView.findViewById(R.id.day_1);
            day2 = itemView.findViewById(R.id.day_2);
            day3 = itemView.findViewById(R.id.day_3);
            day4 = itemView.findViewById(R.id.day_4);
            day5 = itemView.findViewById(R.id.day_5);
            day6 = itemView.findViewById(R.id.day_6);
            day7 = itemView.findViewById(R.id.day_7);
            day8 = itemView.findViewById(R.id.day_8);
            timelineWeekText_1_1 = itemView.findViewById(R.id.timeline_week_text_1_1);
            timelineWeekText_1_2 = itemView.findViewById(R.id.timeline_week_text_1_2);
            timelineWeekText_2_1 = itemView.findViewById(R.id.timeline_week_text_2_1);
            pregnancyTimelineFlowButton = itemView.findViewById(R.id.pregnancy_timeline_flow_button);
        }

        void onBindItemViewHolder(PregnancyTimelineObject contentData, Context context) {
            // The period icon is hidden on every bind of this row and is never given an image.
            timelineIconPeriod.setVisibility(View.INVISIBLE);
            // The same user model value as in the month rows decides which of the eight markers is
            // visible. If currentWeeks matches none of week1 to week8, all stay hidden.
            int currentWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
            // The same rule as the four-week row, carried over to eight weeks.
            now1.setVisibility(currentWeeks == contentData.getWeek1() ? View.VISIBLE : View.INVISIBLE);
            now2.setVisibility(currentWeeks == contentData.getWeek2() ? View.VISIBLE : View.INVISIBLE);
            now3.setVisibility(currentWeeks == contentData.getWeek3() ? View.VISIBLE : View.INVISIBLE);
            now4.setVisibility(currentWeeks == contentData.getWeek4() ? View.VISIBLE : View.INVISIBLE);
            now5.setVisibility(currentWeeks == contentData.getWeek5() ? View.VISIBLE : View.INVISIBLE);
            now6.setVisibility(currentWeeks == contentData.getWeek6() ? View.VISIBLE : View.INVISIBLE);
            now7.setVisibility(currentWeeks == contentData.getWeek7() ? View.VISIBLE : View.INVISIBLE);
            now8.setVisibility(currentWeeks == contentData.getWeek8() ? View.VISIBLE : View.INVISIBLE);
            // Eight day labels use the same format resource as the month rows, one per week.
            day1.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay1()));
            day2.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay2()));
            day3.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay3()));
            day4.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay4()));
            day5.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay5()));
            day6.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay6()));
            day7.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay7()));
            day8.setText(context.getString(R.string.pregnancy_timeline_day, contentData.getDay8()));

            // Setting description text
            // 1_1
            if (!contentData.getWeekTitle1().isEmpty()) {
                timelineWeekText_1_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle1()));
                if (contentData.isWeekTitleBold1()) {
                    timelineWeekText_1_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_1_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                // Empty titles clear the line so recycled text does not stay behind; each title
                // must be non-null for the isEmpty check.
                timelineWeekText_1_1.setText("");
            }
            // 1_2
            if (!contentData.getWeekTitle2().isEmpty()) {
                timelineWeekText_1_2.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle2()));
                if (contentData.isWeekTitleBold2()) {
                    timelineWeekText_1_2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_1_2.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_1_2.setText("");
            }
            // 2_1
            if (!contentData.getWeekTitle3().isEmpty()) {
                timelineWeekText_2_1.setText(context.getString(R.string.pregnancy_timeline_text,
                        contentData.getWeekTitle3()));
                if (contentData.isWeekTitleBold3()) {
                    timelineWeekText_2_1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    timelineWeekText_2_1.setTypeface(Typeface.DEFAULT);
                }
            } else {
                timelineWeekText_2_1.setText("");
            }
        }
    }
}
