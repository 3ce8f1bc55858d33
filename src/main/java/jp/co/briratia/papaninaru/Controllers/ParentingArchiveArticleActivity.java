/*
 * Shows archived parenting articles mixed with native ads in a list, and opens the entry the user
 * taps. onCreate builds the header, creates the adapter and attaches it to the bound list, then
 * asks the GMO ad SDK for ads. onResume reloads the archive posts from the model into that same
 * adapter each time the screen comes back. The ad callback and onResume both call
 * notifyDataSetChanged on the shared adapter, so it must exist before either runs, and the call
 * order in onCreate makes sure it does.
 */
package jp.co.briratia.papaninaru.Controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.briratia.papaninaru.Controllers.ArticleListView.ArticleItemObject;
import jp.co.briratia.papaninaru.Controllers.ArticleListView.ParentingArticleAdapter;
import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSAdManager;
import jp.gmossp_sp.GSNativeAdListener;
import jp.gmossp_sp.GSNativeAdRequest;
import jp.gmossp_sp.GSNativeAdResponse;

public class ParentingArchiveArticleActivity extends AppCompatActivity {

    private static final String TAG = ParentingArchiveArticleActivity.class.getName();

    @BindView(R.id.archive_article_list)
    ListView mArchiveArticleList;

    private ParentingArticleAdapter mArticleAdapter;

    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_archive_article);
        // ButterKnife.bind fills mArchiveArticleList from the layout. It must come after
        // setContentView and before setArticlesList, which dereferences the list.
        ButterKnife.bind(this);

        setHeader();
        setArticlesList();
        requestGMO();
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow enabled in setHeader closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateArchiveArticles();
    }

    /**
     * Runs on every resume, so the list follows the model's current archive list, and tags the
     * items as ARCHIVE_ARTICLE for the adapter.
     */
    private void updateArchiveArticles() {
        List<PostEntity> archivePost = ModelLocator
                .getInstance()
                .getParentingChildArticleModel()
                .getArchiveArticleList();

        mArticleAdapter.setArticleEntities(
                archivePost,
                ArticleTypeEnum.ARCHIVE_ARTICLE);
        mArticleAdapter.notifyDataSetChanged();
    }


    private void setArticlesList() {

        mArticleAdapter = new ParentingArticleAdapter(this);
        mArchiveArticleList.setAdapter(mArticleAdapter);
        mArchiveArticleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //選択した記事を取得
                ArticleItemObject item = (ArticleItemObject) parent.getAdapter().getItem(position);

                // 遷移先のURL
                String communicationURL = item.getHackURLWithParams();

                // 記事・広告ごとのタップ時の処理
                if (!item.isAd() && item.getArticleEntity() != null) {
                    // A plain article records its id in the read model before navigating. An AdMob
                    // ad reports the click against its "Headline" asset and then falls through to
                    // the same navigation as an article.
                    ModelLocator
                            .getInstance()
                            .getPostReadModel()
                            .setPostId(item.getArticleEntity().getId());
                } else if(item.isAd() && item.getNativeCustomTemplateAd() != null) {

                    // admob広告タップ処理
                    item.getNativeCustomTemplateAd().performClick("Headline");
                } else if (item.isAd() && item.getAdGSNativeAdResponse() != null) {

                    // gmo広告タップ処理
                    item.getAdGSNativeAdResponse().clickEvent(view);

                    // A GMO ad's clickEvent handles the tap itself, so this branch returns and
                    // skips both the URL navigation and the analytics event below.
                    return;

                }

                // In-app items open in the app's web view with both the parameterised and the
                // plain hack URL, plus the post id when the item carries an article. Other items
                // go to whichever app handles ACTION_VIEW for the URL.
                if(item.isBrowseInApp()) {
                    Intent intent = new Intent(getApplicationContext(), ArticlesWebviewActivity.class);
                    intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", communicationURL);
                    intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", item.getHackURL());

                    PostEntity postEntity = item.getArticleEntity();
                    if (postEntity != null) {
                        intent.putExtra("EXTRA_PATH", postEntity.getId());
                    }

                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse(communicationURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                // Analytics ARTICLE_READ
                if (!item.isAd()) {
                    // Only non-ad taps are logged, with the raw URL and the article type.
                    // has_advice is always "false" on this screen.
                    Map<String, String> params = new HashMap<>();
                    params.put("path", item.getRawUrl());
                    params.put("from", String.valueOf(item.getArticleType()));
                    params.put("has_advice", "false");
                    FAEventName.ARTICLE_READ.sendEvent(getApplicationContext(), params);
                }
            }
        });
    }

    private void setHeader() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        setTitle(R.string.action_bar_title_archive_article);
    }

    /**
     * A NullPointerException thrown while building or sending the request is logged and recorded
     * in Crashlytics rather than crashing the screen.
     */
    private void requestGMO() {
        try {
            GSNativeAdRequest request = new GSNativeAdRequest(getString(R.string.ad_gmo_id_parenting_archive_article));
            request.setListener(new GSNativeAdListener() {
                public void onLoadedAds(List<GSNativeAdResponse> ads) {
                    // Ads arrive asynchronously, possibly after the articles are already shown, so
                    // the adapter is given them and redrawn.
                    mArticleAdapter.setGSNativeAdResponse(ads);
                    mArticleAdapter.notifyDataSetChanged();
                }

                // On failure the error is only logged, and the adapter keeps whatever it already
                // holds.
                public void onFailLoadedAds(String errorMessage) {
                    Log.d(TAG, "requestGMO failed: " + errorMessage);
                }

            });
            GSAdManager.requestAds(request);
        } catch (NullPointerException exception) {
            this.crashlytics.log("GMOのnullPointerExceptionが育児の過去記事の一覧で発生");
            this.crashlytics.recordException(exception);
        }
    }
}
