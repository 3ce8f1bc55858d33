/*
 * Pregnancy search screen. It has a free-text search box, keyword buttons suggested for the user's
 * current pregnancy week, and a sectioned list of categories. Both searches build a query URL and
 * open it in ArticlesWebviewActivity. A category tap opens PregnancyCategoryListActivity if the
 * category has children, and PregnancySearchArticleListActivity otherwise. onCreateView binds the
 * views and runs each setup step once. The scroll listener registered in setScrollEvent is held in
 * a field so that onDestroyView can remove it. The category list is a flat BindData list that a
 * nested RecyclerView adapter renders as header, title and footer rows.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategorySectionEntity;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class PregnancySearchFragment extends Fragment {

  private static final String TAG = PregnancySearchFragment.class.getName();

  @BindView(R.id.search_view) SearchView mSearchView;
  @BindView(R.id.keyword_title) TextView mKeywordTitle;
  @BindView(R.id.keyword_item_layout) FlexboxLayout mKeywordLayout;
  @BindView(R.id.pregnancy_search_category_listview) RecyclerView mRecyclerView;
  @BindView(R.id.pregnancy_search_scroll_view) ScrollView mPregnancySearchScrollView;
  // Added to the window's observer with this fragment's view, and removed with it.
  private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;

  public static Fragment newInstance() {
    return new PregnancySearchFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    mKeywordTitle.requestFocus();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.pregnancy_search_fragment, container, false);
    ButterKnife.bind(this, rootView);

    setupSearchView();
    setupKeywordTitle();
    setupSuggestKeyword();
    setupCategoryList();
    setScrollEvent();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    getActivity().getWindow().getDecorView().getViewTreeObserver()
        .removeOnScrollChangedListener(mOnScrollChangedListener);
    super.onDestroyView();
  }

  /**
   * Flattens the sections into rows. Each section gives one header, then one title row per
   * top-level category, then one footer. A section with 3 top-level categories therefore yields 5
   * rows: header, 3 titles, footer.
   */
  private void setupCategoryList() {
    RealmResults<PregnancyCategorySectionEntity> sections =
        ModelLocator.getInstance().getPregnancyCategorySectionModel().getCategorySection();
    final List<BindData> data = new ArrayList<>();
    for (PregnancyCategorySectionEntity section : sections) {
      // The header image is found by name from the section id: section 4 looks for drawable
      // "pregnancy_search_subtitle_4". getIdentifier returns 0 when no such drawable exists.
      String drawableImageTitle = "pregnancy_search_subtitle_" + section.getId();
      int resourceId =
          getActivity().getResources()
              .getIdentifier(
                  drawableImageTitle, "drawable", getActivity().getPackageName());
      BindData separatorHeaderBindData = new BindData(section.getTitle(), resourceId, 0, CategoryListType.VIEW_TYPE_SEPARATOR_HEADER);
      data.add(separatorHeaderBindData);
      RealmList<PregnancyCategoryEntity> topLevelCategories = section.getTopLevelCategories();
      for (PregnancyCategoryEntity category : topLevelCategories) {
         data.add(new BindData(category.getTitle(), 0, category.getId(), CategoryListType.VIEW_TYPE_CATEGORY_TITLE));
      }
      BindData separatorFooterBindData = new BindData("", 0, 0, CategoryListType.VIEW_TYPE_SEPARATOR_FOOTER);
      data.add(separatorFooterBindData);
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // An anonymous subclass overrides the adapter's empty onClickCategoryTitle hook, so title taps
    // start an activity.
    CategoryTopRecyclerAdapter adapter =
        new CategoryTopRecyclerAdapter(getActivity(), data) {
          @Override
          protected void onClickCategoryTitle(String title, int categoryId) {
            Intent intent;
            PregnancyCategoryEntity categoryEntity = ModelLocator.getInstance().getPregnancyCategoryModel().getPregnancyCategory(categoryId);
            // A category with at least one child opens another category level under the key
            // "categoryId". A leaf opens its article list under "parentCategoryId", the key that
            // PregnancySearchArticleListActivity reads.
            if (categoryEntity.getChildCategories().size() > 0) {
              intent = new Intent(getActivity(), PregnancyCategoryListActivity.class);
              intent.putExtra("categoryTitle", title);
              intent.putExtra("categoryId", categoryId);
            } else {
              intent = new Intent(getActivity(), PregnancySearchArticleListActivity.class);
              intent.putExtra("categoryTitle", title);
              intent.putExtra("parentCategoryId", categoryId);
            }
            startActivity(intent);
          }
        };
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * Turns a RecyclerView view-type int back into the enum by matching ids. Any unknown value falls
   * back to the category title type: 2 gives the footer, but 7 gives the title.
   */
  private static CategoryListType getType(int viewType) {
    for (CategoryListType type: CategoryListType.values()) {
      if (type.getId() == viewType) {
        return type;
      }
    }
    return CategoryListType.VIEW_TYPE_CATEGORY_TITLE;
  }

  /**
   * Adds one button per suggested keyword for the current week, or hides both the title and the
   * keyword area when the list is empty.
   */
  private void setupSuggestKeyword() {
    // ユーザーの妊娠週ごとのおすすめキーワード
    int currentWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
    List<String> keyword =
        ModelLocator.getInstance().getPregnancySuggestKeywordModel().getSuggestKeyword(currentWeeks);
    if (keyword.size() > 0) {
      for (int i = 0; i < keyword.size(); i++) {
        Button button = new Button(getContext());
        // The button's id is its index in the keyword list, and the click handler uses that id to
        // get the word back, so ids run 0 to size-1 in list order.
        button.setId(i);
        button.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_keyword_state));
        button.setMinHeight(0);
        button.setMinWidth(0);
        button.setMinimumHeight(0);
        button.setMinimumWidth(0);
        button.setText(keyword.get(i));
        button.setTextColor(ContextCompat.getColor(getActivity(), R.color.base_color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding: at density 2.0, 13 dp gives (int) 26.5 = 26 px and 8 dp
        // gives (int) 16.5 = 16 px.
        int pxHorizontal = (int) (13 * scale + 0.5f);
        int pxVertical = (int) (8 * scale + 0.5f);
        button.setPadding(pxHorizontal, pxVertical, pxHorizontal, pxVertical);
        button.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                int id = view.getId();
                String word = keyword.get(id);
                // An empty keyword does nothing. Any other keyword is URL-encoded into the search
                // query and opened in the web view.
                if (word.length() > 0) {
                  String urlWithQuery = "https://search.example/?s=" + Uri.encode(word);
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
   * The keyword title is formatted with the same current-week value that selects the suggested
   * keywords.
   */
  private void setupKeywordTitle() {
    // おすすめキーワードタイトル
    int currentWeeks = ModelLocator.getInstance().getUserModel().getCurrentWeeks();
    mKeywordTitle.setText(getString(R.string.pregnancy_search_keyword, currentWeeks));
  }

  private void setupSearchView() {
    // 検索UIのセットアップ
    int searchPlateId =
        mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
    View searchPlate = mSearchView.findViewById(searchPlateId);
    if (searchPlate != null) {
      searchPlate.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
    // Reaches the query text field by child position (0, then 2, then 1, then 0). The casts assume
    // the SearchView's internal layout has exactly this shape and throw ClassCastException if it
    // does not.
    LinearLayout searchBar = (LinearLayout) mSearchView.getChildAt(0);
    LinearLayout searchEditFrame = (LinearLayout) searchBar.getChildAt(2);
    LinearLayout searchPlateLayout = (LinearLayout) searchEditFrame.getChildAt(1);
    AutoCompleteTextView autoComplete = (AutoCompleteTextView) searchPlateLayout.getChildAt(0);
    autoComplete.setTextSize(13);
    mSearchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            // A blank submit is ignored. Returning false in both callbacks lets SearchView carry
            // out its own default handling as well.
            if (query.length() > 0) {
              String url = "https://search.example/?s=" + Uri.encode(query);
              showWebView(url);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            return false;
          }
        });
  }

  /**
   * The search URL goes into both the article URL extra and the hack URL extra. The search flag
   * marks the web view as a search result.
   */
  private void showWebView(String url) {
    Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
    intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", url);
    intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", url);
    intent.putExtra("EXTRA_IS_SEARCH_WEBVIEW", true);
    startActivity(intent);
  }

  /**
   * The listener stays in mOnScrollChangedListener so that onDestroyView can remove it. The
   * preferences object is captured by the listener and by the catch block.
   */
  private void setScrollEvent() {
    SharedPreferences pref =
        getActivity()
            .getApplication()
            .getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
    try {
      mPregnancySearchScrollView
          .getViewTreeObserver()
          .addOnScrollChangedListener(
              mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                  // The bottom is reached when the content's bottom equals the viewport height
                  // plus the scroll offset. With content 2000 px tall and a viewport of 800 px,
                  // that happens at scrollY 1200.
                  if (mPregnancySearchScrollView.getChildAt(0).getBottom()
                      == (mPregnancySearchScrollView.getHeight()
                          + mPregnancySearchScrollView.getScrollY())) {
                    // The flag changes only from true to false, and it is written only when it is
                    // currently set.
                    if (pref.getBoolean(PrefKeys.GA_PREGNANCY_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false)) {
                      pref.edit()
                          .putBoolean(PrefKeys.GA_PREGNANCY_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false)
                          .apply();
                    }
                  }
                }
              });
    } catch (IllegalStateException e) {
      // addOnScrollChangedListener throws IllegalStateException when the observer is no longer
      // alive. In that case no listener is registered, and the flag is reset the same way as when
      // the bottom is reached.
      if (pref.getBoolean(PrefKeys.GA_PREGNANCY_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false)) {
        pref.edit().putBoolean(PrefKeys.GA_PREGNANCY_SEARCH_FIRST_SENDING_BOTTOM_SCREEN_VIEW.getKey(), false).apply();
      }
    }
  }

  /**
   * View-type ids that the adapter passes to RecyclerView and that getType maps back. The ids 0, 1
   * and 2 must stay distinct.
   */
  private enum CategoryListType {
    VIEW_TYPE_SEPARATOR_HEADER(0),
    VIEW_TYPE_CATEGORY_TITLE(1),
    VIEW_TYPE_SEPARATOR_FOOTER(2);

    private final int mId;

    CategoryListType(int id) {
      mId = id;
    }

    public int getId() {
      return mId;
    }
  }

  /**
   * One row of the category list. Headers use the title and imageResourceId, titles use the title
   * and categoryId, and footers use only the type.
   */
  private class BindData {
    private int imageResourceId;
    private String title;
    private int categoryId;
    private CategoryListType categoryListType;

    BindData(String title, int imageResourceId, int categoryId, CategoryListType type) {
        this.title = title;
        this.imageResourceId = imageResourceId;
        this.categoryId = categoryId;
        this.categoryListType = type;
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
  }

  /**
   * Renders the flat BindData list. getItemViewType turns each row's enum into its id, and
   * onCreateViewHolder and onBindViewHolder turn that id back through getType.
   */
  private class CategoryTopRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private final List<BindData> mData;

    CategoryTopRecyclerAdapter(Context context, List<BindData> data) {
      mInflater = LayoutInflater.from(context);
      mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The header and footer cases return early. Every other type, including unknown ids, falls
      // through to a clickable category title holder.
      switch (PregnancySearchFragment.getType(viewType)) {
        case VIEW_TYPE_SEPARATOR_HEADER:
          return new ViewHolderSeparatorHeader(
              mInflater.inflate(ViewHolderSeparatorHeader.LAYOUT_ID, parent, false));
        case VIEW_TYPE_SEPARATOR_FOOTER:
          return new ViewHolderSeparatorFooter(
              mInflater.inflate(ViewHolderSeparatorFooter.LAYOUT_ID, parent, false));
      }
      final ViewHolderCategoryTitle viewHolderCategoryTitle =
          new ViewHolderCategoryTitle(
              mInflater.inflate(ViewHolderCategoryTitle.LAYOUT_ID, parent, false));
      viewHolderCategoryTitle.textView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The position is read when the tap happens, so a recycled holder reports the row it
              // currently shows rather than the row it was created for.
              int position = viewHolderCategoryTitle.getAdapterPosition();
              String title = mData.get(position).getTitle();
              int categoryId =  mData.get(position).getCategoryId();
              onClickCategoryTitle(title, categoryId);
            }
          });
      return viewHolderCategoryTitle;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The type comes from the same getItemViewType that chose the holder, so each cast below
      // matches the holder that was created for it.
      switch (PregnancySearchFragment.getType(getItemViewType(position))) {
        case VIEW_TYPE_SEPARATOR_HEADER:
          ViewHolderSeparatorHeader viewHolderSeparatorHeader = (ViewHolderSeparatorHeader) holder;
          viewHolderSeparatorHeader.onBindItemViewHolder(mData.get(position));
          break;
        case VIEW_TYPE_SEPARATOR_FOOTER:
          ViewHolderSeparatorFooter viewHolderSeparatorFooter = (ViewHolderSeparatorFooter) holder;
          viewHolderSeparatorFooter.onBindItemViewHolder();
          break;
          default:
            ViewHolderCategoryTitle viewHolder = (ViewHolderCategoryTitle) holder;
            viewHolder.onBindItemViewHolder(mData.get(position));
      }
    }

    @Override
    public int getItemCount() {
      return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
      switch (mData.get(position).getCategoryListType()) {
        case VIEW_TYPE_SEPARATOR_HEADER:
          return CategoryListType.VIEW_TYPE_SEPARATOR_HEADER.getId();
        case VIEW_TYPE_SEPARATOR_FOOTER:
          return CategoryListType.VIEW_TYPE_SEPARATOR_FOOTER.getId();
        default:
          return CategoryListType.VIEW_TYPE_CATEGORY_TITLE.getId();
      }
    }

    /**
     * Does nothing here. setupCategoryList overrides it to start the next screen.
     */
    protected void onClickCategoryTitle(String title, int categoryId) {}
  }

  private class ViewHolderSeparatorHeader extends RecyclerView.ViewHolder {

    static final int LAYOUT_ID = R.layout.category_list_separator_header;
    final ImageView imageView;

    ViewHolderSeparatorHeader(View root) {
      super(root);
      imageView = root.findViewById(R.id.category_separator_image);
    }

    void onBindItemViewHolder(BindData data) {
      // Passing resource id 0, which happens when the section's drawable is missing, clears the
      // image's background.
      imageView.setBackgroundResource(data.getImageResourceId());
    }
  }

  private class ViewHolderSeparatorFooter extends RecyclerView.ViewHolder {

    static final int LAYOUT_ID = R.layout.category_list_separator_footer;

    ViewHolderSeparatorFooter(View root) {
      super(root);
    }

    void onBindItemViewHolder() {
      // 境界線をつくるだけなので処理は何も書いていない
    }
  }

  private class ViewHolderCategoryTitle extends RecyclerView.ViewHolder {

    static final int LAYOUT_ID = R.layout.view_text_cell;

    final TextView textView;

    ViewHolderCategoryTitle(View root) {
      super(root);
      textView = root.findViewById(R.id.view_text_cell_title);
    }

    /**
     * Only the title is shown. The category id is read from mData when the row is tapped.
     */
    void onBindItemViewHolder(BindData data) {
      textView.setText(data.getTitle());
    }
  }
}
