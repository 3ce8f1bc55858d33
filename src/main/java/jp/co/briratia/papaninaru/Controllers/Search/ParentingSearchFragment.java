/*
 * Builds the parenting search screen inside one scroll view: a free-text search box, a wrap-around
 * row of keyword buttons chosen from the child's age and today's date, and a list of category
 * sections read from ModelLocator. A submitted query and a tapped keyword both end in showWebView,
 * which opens ArticlesWebviewActivity on a search URL with the text URL-encoded. A tapped category
 * opens either a further category list or an article list, depending on whether that category has
 * children. onCreateView binds the views first and then runs each setup method against those bound
 * fields. setScrollEvent registers a scroll listener that clears a stored preference flag once the
 * user reaches the bottom.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.briratia.papaninaru.Common.ParentingCalculator;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Entity.ParentingCategoryEntity;
import jp.co.briratia.papaninaru.Entity.ParentingCategorySectionEntity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class ParentingSearchFragment extends Fragment {
    @SuppressWarnings("unused")
    private static final String TAG = ParentingSearchFragment.class.getCanonicalName();

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.keyword_title)
    TextView mKeywordTitle;
    @BindView(R.id.keyword_item_layout)
    FlexboxLayout mKeywordLayout;
    @BindView(R.id.parenting_search_category_listview)
    RecyclerView mRecyclerView;
    @BindView(R.id.parenting_search_scroll_view)
    ScrollView mParentingSearchScrollView;
    // Added to the window's observer with this fragment's view, and removed with it.
    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;

    /**
     * Takes no arguments: everything the screen shows is read from ModelLocator when the view is
     * created.
     */
    public static Fragment newInstance() {
        return new ParentingSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested for the keyword title on every resume, so focus is pulled back to it
        // each time the screen returns.
        mKeywordTitle.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parenting_search_fragment, container, false);
        // Binding must happen before the setup calls below, because each of them reads the bound
        // view fields and they are null until then.
        ButterKnife.bind(this, view);

        // The birthday is read once and passed to both keyword methods, so the title and the
        // suggestions are worked out from the same date.
        Date birthday = ModelLocator.getInstance().getParentingChildModel().getEntity().getBirthday();
        setupSearchView();
        setupKeywordTitle(birthday);
        setupSuggestKeyword(birthday);
        setupCategoryList();
        setScrollEvent();

        return view;
    }

    @Override
    public void onDestroyView() {
        getActivity().getWindow().getDecorView().getViewTreeObserver()
                .removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onDestroyView();
    }

    /**
     * Flattens the sections into one row list: for each section, a header row, one title row per
     * top-level category, then a footer row. Two sections with 3 and 2 categories give 3 + 2 + 2 ×
     * 2 = 9 rows.
     */
    private void setupCategoryList() {
        RealmResults<ParentingCategorySectionEntity> sections =
                ModelLocator.getInstance().getChildCategorySectionModel().getChildCategorySection();
        List<BindData> itemList = new ArrayList<>();

        for (ParentingCategorySectionEntity section : sections) {
            // The header image is found by resource name, so a section with id 3 looks up the
            // drawable child_search_subtitle_3. getIdentifier returns 0 when no such drawable
            // exists.
            String imageResourceName = "child_search_subtitle_";
            imageResourceName += section.getId();
            int imageResourceId = getActivity().getResources().getIdentifier(imageResourceName,
                    "drawable", getActivity().getPackageName());
            itemList.add(new BindData(section.getTitle(), imageResourceId, 0, CategoryListType.VIEW_TYPE_SEPARATOR_HEADER));
            for (ParentingCategoryEntity topCategory : section.getTopLevelCategories()) {
                // Only title rows carry a real category id. Header and footer rows pass 0, and the
                // footer also has an empty title.
                itemList.add(new BindData(topCategory.getTitle(), 0, topCategory.getId(), CategoryListType.VIEW_TYPE_CATEGORY_TITLE));
            }
            itemList.add(new BindData("", 0, 0, CategoryListType.VIEW_TYPE_SEPARATOR_FOOTER));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The anonymous subclass supplies the click behaviour. The base adapter's
        // onClickCategoryTitle does nothing.
        CategoryTopRecyclerAdapter adapter = new CategoryTopRecyclerAdapter(getActivity(), itemList) {
            @Override
            protected void onClickCategoryTitle(String title, int parentCategoryId) {
                Intent intent;
                // The number of child categories picks the target screen. With children, the user
                // drills into another category list; without them, the article list opens.
                int childCount = ModelLocator.getInstance().getChildCategoryModel().getChildCategoryEntity(parentCategoryId)
                        .getChildCategories().size();
                if (childCount > 0) {
                    intent = new Intent(getActivity(), ParentingCategoryListActivity.class);
                    intent.putExtra("categoryTitle", title);
                    // The two screens are given the id under different extra keys: "categoryId"
                    // here and "parentCategoryId" for the article list.
                    intent.putExtra("categoryId", parentCategoryId);

                } else {
                    intent = new Intent(getActivity(), ParentingSearchArticleListActivity.class);
                    intent.putExtra("categoryTitle", title);
                    intent.putExtra("parentCategoryId", parentCategoryId);

                }
                startActivity(intent);
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The ids 0, 1 and 2 double as RecyclerView view-type ints, and getType turns them back into
     * constants.
     */
    private enum CategoryListType {
        VIEW_TYPE_SEPARATOR_HEADER(0),
        VIEW_TYPE_CATEGORY_TITLE(1),
        VIEW_TYPE_SEPARATOR_FOOTER(2),
        ;
        CategoryListType(int id) {
            mId = id;
        }

        private final int mId;

        public int getId() {
            return mId;
        }

    }
    private class CategoryTopRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BindData> mData;
        private final LayoutInflater mInflater;

        CategoryTopRecyclerAdapter(Context context, List<BindData> data) {
            mInflater = LayoutInflater.from(context);
            mData = data;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;

            CategoryListType type = getType(viewType);

            switch (type) {
                case VIEW_TYPE_SEPARATOR_HEADER:
                    holder = new ViewHolderSeparatorHeader(
                            mInflater.inflate(ViewHolderSeparatorHeader.LAYOUT_ID, parent, false));
                    break;
                case VIEW_TYPE_SEPARATOR_FOOTER:
                    holder = new ViewHolderSeparatorFooter(
                            mInflater.inflate(ViewHolderSeparatorFooter.LAYOUT_ID, parent, false));
                    break;
                case VIEW_TYPE_CATEGORY_TITLE:
                default:
                    // Only category-title rows get a click listener. Header and footer rows do not
                    // respond to taps.
                    final ViewHolderCategoryTitle viewHolderCategoryTitle;
                    viewHolderCategoryTitle = new ViewHolderCategoryTitle(
                            mInflater.inflate(ViewHolderCategoryTitle.LAYOUT_ID, parent, false));
                    // adapter の position（≒データの位置）,tag(データのcategoryId)を取得して値をセット
                    viewHolderCategoryTitle.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the holder is
                            // created, because RecyclerView reuses the same holder for different
                            // rows while scrolling.
                            int position = viewHolderCategoryTitle.getAdapterPosition();
                            String title = mData.get(position).getTitle();
                            int tag = mData.get(position).getCategoryId();
                            onClickCategoryTitle(title, tag);
                        }
                    });
                    holder = viewHolderCategoryTitle;
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The switch casts the holder by the same view type that onCreateViewHolder used to
            // create it, so each cast matches. Footer rows bind no data.
            CategoryListType type = getType(getItemViewType(position));
            switch (type) {
                case VIEW_TYPE_SEPARATOR_HEADER:
                    ((ViewHolderSeparatorHeader) holder).onBindItemViewHolder(mData.get(position));
                    break;
                case VIEW_TYPE_CATEGORY_TITLE:
                    ((ViewHolderCategoryTitle) holder).onBindItemViewHolder(mData.get(position));
                    break;
                case VIEW_TYPE_SEPARATOR_FOOTER:
                    ((ViewHolderSeparatorFooter) holder).onBindItemViewHolder();
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The enum constant stored in each row is mapped to its int id, and unknown types fall
            // back to the title type.
            switch (mData.get(position).getCategoryListType()) {
                case VIEW_TYPE_SEPARATOR_HEADER:
                    return CategoryListType.VIEW_TYPE_SEPARATOR_HEADER.getId();
                case VIEW_TYPE_SEPARATOR_FOOTER:
                    return CategoryListType.VIEW_TYPE_SEPARATOR_FOOTER.getId();
                case VIEW_TYPE_CATEGORY_TITLE:
                default:
                    return CategoryListType.VIEW_TYPE_CATEGORY_TITLE.getId();
            }
        }

        /**
         * This is an empty hook in the base adapter, overridden by the subclass built in
         * setupCategoryList.
         */
        protected void onClickCategoryTitle(String title, int categoryId) {
        }
    }
    /**
     * Searches the three constants in turn for a matching id. Any int that matches none, such as
     * 5, returns VIEW_TYPE_CATEGORY_TITLE, in line with the adapter's default branches.
     */
    private static CategoryListType getType(int which) {
        for (CategoryListType type : CategoryListType.values()) {
            if (type.getId() == which) {
                return type;
            }
        }
        return CategoryListType.VIEW_TYPE_CATEGORY_TITLE;
    }
    private class ViewHolderSeparatorHeader extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.category_list_separator_header;
        final ImageView imageView;

        ViewHolderSeparatorHeader(View view) {
            super(view);
            imageView = view.findViewById(R.id.category_separator_image);
        }

        void onBindItemViewHolder(BindData item) {
            // An image id of 0, which is what an unknown section image resolves to, removes the
            // background instead of setting one.
            imageView.setBackgroundResource(item.getImageResourceId());

        }
    }

    private class ViewHolderCategoryTitle extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.view_text_cell;
        final TextView textView;

        ViewHolderCategoryTitle(View view) {
            super(view);
            textView = view.findViewById(R.id.view_text_cell_title);
        }

        void onBindItemViewHolder(BindData item) {
            textView.setText(item.getTitle());
        }
    }

    private class ViewHolderSeparatorFooter extends RecyclerView.ViewHolder {

        static final int LAYOUT_ID = R.layout.category_list_separator_footer;

        ViewHolderSeparatorFooter(View view) {
            super(view);
        }

        void onBindItemViewHolder() {

        }
    }

    /**
     * Holds the data for one list row. The image id is used only by header rows, the category id
     * only by title rows, and the list type selects the row's layout.
     */
    private class BindData {

        BindData(String title, int image, int categoryId, CategoryListType listType) {
            this.title = title;
            this.imageResourceId = image;
            this.categoryId = categoryId;
            this.categoryListType = listType;
        }

        int getImageResourceId() {
            return imageResourceId;
        }

        String getTitle() {
            return title;
        }

        int getCategoryId() {
            return categoryId;
        }

        CategoryListType getCategoryListType() {
            return categoryListType;
        }

        private String title;
        private int imageResourceId;
        private int categoryId;
        private CategoryListType categoryListType;
    }

    /**
     * Adds one styled button per suggested keyword to the flexbox. If the model returns no
     * keywords, the title and the flexbox are hidden instead.
     */
    private void setupSuggestKeyword(Date birthday) {
        final Calendar todayCal = Calendar.getInstance();
        // childMonthsOld holds the value from getCurrentMonthsOld, the same figure setupKeywordTitle
        // treats as months.
        int childMonthsOld = ParentingCalculator.getCurrentMonthsOld(birthday);
        // The model picks suggestions from three inputs: the age in months, the days counted by
        // getDaysOldOfTheAge, and today's day of the month.
        int childDays = ParentingCalculator.getDaysOldOfTheAge(birthday);
        int day = todayCal.get(Calendar.DATE);
        final List<String> suggestKeywordList = ModelLocator.getInstance().getChildSuggestSearchWordModel()
                .getSuggestSearchWord(childMonthsOld, childDays, day);

        if (suggestKeywordList.size() > 0) {

            for (int i = 0; i < suggestKeywordList.size(); i++) {
                Button button = new Button(getContext());
                // Each button's id is its index in suggestKeywordList, so ids run 0, 1, 2 and so
                // on. The click listener reads that id back to find the button's keyword.
                button.setId(i);
                Drawable drawable = ContextCompat.getDrawable(
                        getActivity(), R.drawable.search_keyword_state);

                button.setBackground(drawable);
                // Let the button shrink to fit its text
                button.setMinHeight(0);
                button.setMinWidth(0);
                button.setMinimumHeight(0);
                button.setMinimumWidth(0);

                String suggestTitle = suggestKeywordList.get(i);
                button.setText(suggestTitle);

                int textColor = ContextCompat.getColor(getActivity(), R.color.base_color);
                button.setTextColor(textColor);
                button.setTextSize(Dimension.SP, 13);

                final float scale = getResources().getDisplayMetrics().density;
                // This converts dp to pixels and rounds to nearest. At density 2.0, 13 × 2 + 0.5 =
                // 26.5 gives 26 px and 8 × 2 + 0.5 = 16.5 gives 16 px. At density 1.5 the results
                // are 20 px and 12 px.
                int dpWidthInPx = (int) (13 * scale + 0.5f);
                int dpHeightInPx = (int) (8 * scale + 0.5f);

                button.setPadding(dpWidthInPx, dpHeightInPx, dpWidthInPx, dpHeightInPx);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = view.getId();
                        String keyword = suggestKeywordList.get(id);

                        // An empty keyword opens nothing.
                        if (keyword.length() > 0) {
                            String urlWithQuery = "https://papa-search.example/?s=" + Uri.encode(keyword);
                            showWebView(urlWithQuery);
                        }
                    }
                });

                mKeywordLayout.addView(button);
            }

        } else {
            mKeywordTitle.setVisibility(View.GONE);
            mKeywordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the child's age as a years-and-months text inside the keyword heading string, starting
     * from the months value of getCurrentMonthsOld.
     */
    private void setupKeywordTitle(Date birthday) {
        int childOldInMonth = ParentingCalculator.getCurrentMonthsOld(birthday);
        String childAgeText = ParentingCalculator.getYearsAndMonthsOldText(getActivity(), childOldInMonth);
        mKeywordTitle.setText(getString(R.string.parenting_search_keyword, childAgeText));
    }

    private void setupSearchView() {
        // The platform's search_plate view is looked up by resource name. Its background is
        // cleared only if a view with that id is found.
        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plate = mSearchView.findViewById(plateId);
        if (plate != null) {
            plate.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }

        // Reaches the inner text field through fixed child indexes: child 0, then child 2, then
        // child 1, then child 0. Each cast throws ClassCastException if the SearchView's children
        // are laid out differently.
        final LinearLayout searchBar = (LinearLayout) mSearchView.getChildAt(0);
        final LinearLayout searchEditFrame = (LinearLayout) searchBar.getChildAt(2);
        LinearLayout searchPlateLayout = (LinearLayout) searchEditFrame.getChildAt(1);
        AutoCompleteTextView searchText = (AutoCompleteTextView) searchPlateLayout.getChildAt(0);
        searchText.setTextSize(13);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty queries are ignored. Any other query opens the search page in the web
                // view.
                if (query.length() > 0) {
                    String urlWithQuery = "https://papa-search.example/?s=" + Uri.encode(query);
                    showWebView(urlWithQuery);
                }
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * The same search URL goes into two extras, and the search flag is set, for
     * ArticlesWebviewActivity to read.
     */
    private void showWebView(String url) {
        Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
        intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", url);
        intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", url);
        intent.putExtra("EXTRA_IS_SEARCH_WEBVIEW", true);
        startActivity(intent);
    }

    /**
     * The flag key is stored in the application's private preferences file. The listener clears it
     * only when it is currently true, so stored values other than true are never written back.
     */
    private void setScrollEvent() {
        final SharedPreferences sharedPreferences = getActivity().getApplication()
                .getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        try {
            mParentingSearchScrollView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View view = mParentingSearchScrollView.getChildAt(0);
                    // The bottom is reached when the content's bottom edge equals the visible
                    // height plus the scroll offset. For example, content ending at 2000 px, a
                    // view 800 px high and scrollY 1200 matches.
                    if (view.getBottom() == mParentingSearchScrollView.getHeight() + mParentingSearchScrollView.getScrollY()) {
                        boolean gaParentingSearchFlag = sharedPreferences.getBoolean(PrefKeys.GA_PARENTING_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false);
                        if (gaParentingSearchFlag) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean(PrefKeys.GA_PARENTING_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false).apply();

                        }
                    }
                }
            });
        } catch (IllegalStateException e) {
            // If registering the listener throws IllegalStateException, the flag is cleared
            // straight away in the same way, without waiting for a scroll.
            boolean gaParentingSearchFlag = sharedPreferences.getBoolean(PrefKeys.GA_PARENTING_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false);
            if (gaParentingSearchFlag) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(PrefKeys.GA_PARENTING_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false).apply();
            }
        }
    }
}
