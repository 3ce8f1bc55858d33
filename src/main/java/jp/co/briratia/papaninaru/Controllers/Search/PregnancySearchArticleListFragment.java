/*
 * Fragment that lists the posts of one pregnancy category and opens a tapped post in
 * ArticlesWebviewActivity. newInstance stores the category id in the arguments, and onCreate reads
 * it back. onCreateView binds the list and builds the adapter from the category's posts in the
 * model. onResume then refills that adapter, so a later return to the fragment shows the model's
 * current posts. A tap records the post id in the read model, starts the web view, and logs a read
 * event.
 */
package jp.co.briratia.papaninaru.Controllers.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.PregnancyArticleAdapter;
import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Entity.PregnancyCategoryEntity;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;

public class PregnancySearchArticleListFragment extends Fragment {

  @BindView(R.id.article_list_view) ListView mListView;
  private int mParentCategoryId;

  /**
   * The id goes through the arguments bundle, so it survives when the system recreates the
   * fragment, and onCreate reads it back under the same key.
   */
  public static Fragment newInstance(int categoryId) {
    Fragment fragment = new PregnancySearchArticleListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("parentCategoryId", categoryId);
    fragment.setArguments(bundle);
    return fragment;

  }

  private PregnancyArticleAdapter mArticleAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the id stays 0, and that value is what gets looked up in the model.
    if (getArguments() != null) {
      mParentCategoryId = getArguments().getInt("parentCategoryId");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    reloadAdapter();
  }

  /**
   * The adapter exists only after onCreateView has run; before that this does nothing. On the
   * first resume it loads the same posts that setupArticleList has just set.
   */
  private void reloadAdapter() {
    if (mArticleAdapter != null) {
      PregnancyCategoryEntity categoryEntity= ModelLocator.getInstance().getPregnancyCategoryModel().getPregnancyCategory(mParentCategoryId);
      RealmList<PostEntity> posts = categoryEntity.getPostIds();
      mArticleAdapter.setArticleEntities(posts, ArticleTypeEnum.SEARCH_ARTICLE);
      mArticleAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public View onCreateView(
    LayoutInflater layoutInflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    super.onCreateView(layoutInflater, container, savedInstanceState);

    View rootView = layoutInflater.inflate(R.layout.search_article_list_fragment, container, false);
    ButterKnife.bind(this, rootView);
    setupArticleList();
    return rootView;
  }

  /**
   * Builds the adapter, attaches it to the list, and fills it with the category's posts tagged
   * SEARCH_ARTICLE. The adapter field is kept so reloadAdapter can refill it later.
   */
  private void setupArticleList() {
    PregnancyCategoryEntity categoryEntity= ModelLocator.getInstance().getPregnancyCategoryModel().getPregnancyCategory(mParentCategoryId);
    RealmList<PostEntity> posts = categoryEntity.getPostIds();
    mArticleAdapter = new PregnancyArticleAdapter(getActivity());
    mListView.setAdapter(mArticleAdapter);
    mArticleAdapter.setArticleEntities(posts, ArticleTypeEnum.SEARCH_ARTICLE);
    mArticleAdapter.notifyDataSetChanged();

    mListView.setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The adapter returns ArticleItemObject rows, and the cast depends on that.
          ArticleItemObject object = (ArticleItemObject) parent.getAdapter().getItem(position);
          // Webviewに渡すurlにパラメータをつける
          String url = object.getHackURLWithParams();
          // The read model gets the post id before the web view starts, so the post is already
          // marked when that screen opens.
          ModelLocator.getInstance().getPostReadModel().setPostId(object.getArticleEntity().getId());
          Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
          intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", url);
          intent.putExtra(
            "EXTRA_ARTICLE_WEBVIEW_HACK_URL", object.getHackURL());
          PostEntity articleEntity = object.getArticleEntity();
          // EXTRA_PATH is set only when the row carries a post entity.
          if (articleEntity != null) {
            intent.putExtra("EXTRA_PATH", articleEntity.getId());
          }

          startActivity(intent);

          // "from" holds the row's article type as text, and has_advice is always "false" here.
          Map<String, String> parameters = new HashMap<>();
          parameters.put("path", object.getRawUrl());
          parameters.put("from", String.valueOf(object.getArticleType()));
          parameters.put("has_advice", "false");
          FAEventName.ARTICLE_READ.sendEvent(getActivity(), parameters);
        }
      });
  }
}
