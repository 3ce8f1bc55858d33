/*
 * Builds and draws the rows of the parenting article list for a ListView. setArticleEntities and
 * setCustomTemplateAd store their input and rebuild the whole row list in createArticleCellObject;
 * setArticleEntities rebuilds only for a non-empty list. A rebuild adds the articles, with
 * month-age divider rows for past and archive lists, then custom template ads at their computed
 * positions, then GS ads. setGSNativeAdResponse only adds GS rows to the list already built.
 * getView inflates each row as a divider or an article cell, and the article entities must be set
 * before any custom ad arrives.
 */
package jp.co.briratia.papaninaru.Controllers.ArticleListView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.briratia.papaninaru.Entity.PostEntity;
import jp.co.briratia.papaninaru.Enum.ArticleTypeEnum;
import jp.co.briratia.papaninaru.Model.ParentingChildArticleModel;
import jp.co.briratia.papaninaru.R;
import jp.gmossp_sp.GSNativeAdResponse;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * 記事一覧画面でListViewに詰める記事を格納するAdapterクラス
 */
public class ParentingArticleAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater = null;
    private List<PostEntity> mArticleEntities;
    private Context mContext;
    // list of NativeCustomTemplateAd
    private Map<String, NativeCustomTemplateAd> mCustomTemplateAdList = new HashMap<>();
    private ArticleTypeEnum mArticleType;
    /**
     * Null until the first build, which getCount reports as 0 rows; each build replaces it with a
     * new list.
     */
    private RealmList<ArticleItemObject> mItemObjects;
    private final int MONTHS_OF_YEAR = 12;
    /**
     * Month value of the last divider placed; -1 before the first, so a first article at 0 months
     * still gets a divider.
     */
    private int mCurrentMonths = -1;
    // list of GMONativeAdResponse
    private List<GSNativeAdResponse> mGSNativeAdResponse;

    public RealmList<ArticleItemObject> getmItemObjects() {
        return mItemObjects;
    }

    public ParentingArticleAdapter(Context context) {

        mContext = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each arriving ad rebuilds every row, so mArticleEntities must already be non-null, because
     * the rebuild loops over it without a check.
     */
    public void setCustomTemplateAd(String key, NativeCustomTemplateAd ad) {
        mCustomTemplateAdList.put(key, ad);
        createArticleCellObject();
    }

    /**
     * Adds GS rows to the current list without a rebuild; a second call adds another set on top of
     * the first, while a later rebuild leaves only one set, made from the stored list.
     */
    public void setGSNativeAdResponse(List<GSNativeAdResponse> list) {
        mGSNativeAdResponse = list;
        insertGMO();
    }

    public void setArticleEntities(List<PostEntity> articleEntities, ArticleTypeEnum articleType) {
        mArticleEntities = articleEntities;
        mArticleType = articleType;
        // A null or empty list is stored, but no rebuild runs, so the previous rows stay on
        // screen.
        if( articleEntities != null && articleEntities.size() > 0 ) {
            createArticleCellObject();
        }
    }

    private void createArticleCellObject() {
        mItemObjects = new RealmList<>();
        // Maps post id to the child's age in months for that post, read once per build.
        Map<Integer, Integer> monthsOldByPostId = ParentingChildArticleModel.getArticlesWithMonthsOld();
        for (PostEntity item : mArticleEntities) {
            // insert a divider cell whenever the months old changes
            if( mArticleType == ArticleTypeEnum.PAST_ARTICLE || mArticleType == ArticleTypeEnum.ARCHIVE_ARTICLE ) {

                // Unboxing needs every listed post id in the map; a missing id throws
                // NullPointerException here.
                int intMonthsOld = monthsOldByPostId.get(item.getId());

                // A divider goes in only when the month value differs from the previous article's;
                // for example, months 3, 3, 5 give divider 3, article, article, divider 5,
                // article.
                if (mCurrentMonths != intMonthsOld) {
                    ArticleItemObject articleDivider = new ArticleItemObject(mContext, item, mArticleType, intMonthsOld); // divider cell
                    mItemObjects.add(articleDivider);
                    mCurrentMonths = intMonthsOld;
                }
            }

            // -1 marks the row as an ordinary article for getView and insertGMO.
            ArticleItemObject articleItem = new ArticleItemObject(mContext, item, mArticleType, -1);
            mItemObjects.add(articleItem);
        }


        // add NativeCustomTemplateAd
        if (mCustomTemplateAdList != null && mCustomTemplateAdList.size() > 0) {
            // Ads go in by ascending position, so each insertion shifts only rows after the ads
            // already placed and every ad ends at its own position. Positions count divider rows
            // too.
            List<Map.Entry<String, NativeCustomTemplateAd>> entries = new ArrayList<>(mCustomTemplateAdList.entrySet());
            // The comparator subtracts positions, so the bottom unit's -1 sorts first and the else
            // branch below then appends it at the end.
            Collections.sort(entries, (a, b) -> getCustomTemplateAdPosition(a.getKey(), a.getValue())
                    - getCustomTemplateAdPosition(b.getKey(), b.getValue()));
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry)iterator.next();
                NativeCustomTemplateAd ad = (NativeCustomTemplateAd)pair.getValue();
                String adUnitId = (String)pair.getKey(); // ---> dfp_ad_unit_id_main_*
                if (ad != null) {
                    int adPosition = getCustomTemplateAdPosition(adUnitId, ad);
                    // A position at or past the current size appends the ad; for example, Order 30
                    // in a list of 12 rows gives 29 and the ad lands last.
                    if (adPosition >= 0 && adPosition < mItemObjects.size()) {
                        mItemObjects.add(adPosition, new ArticleItemObject(ad));
                    } else {
                        mItemObjects.add(new ArticleItemObject(ad));
                    }
                }
            }
        }

        // GS rows go in after the custom ads, so the slot count treats custom ad rows like
        // articles.
        insertGMO();

        // Reset so that the next build starts the divider grouping afresh.
        mCurrentMonths = -1;
    }

    private void insertGMO() {
        // Nothing is inserted unless there are at least four rows and a stored response list.
        if( mItemObjects != null && mItemObjects.size() >= 4 && mGSNativeAdResponse != null ) {
            List<Integer> insertItemObjectIndexs = new ArrayList<>();
            // Counts of non-divider rows after which a GS row goes, so at most five GS rows are
            // added per call.
            Integer[] indexs = {4, 9, 14, 19, 24};
            int index = 0;
            int nonAdCount = 0;
            int adCount = 0;
            boolean isCell = false;

            for( int i=0; i < mItemObjects.size(); i++ ) {

                // Rows whose pastTime is not -1 are dividers and are counted in adCount; articles
                // and ads carry -1 and are counted in nonAdCount.
                if( mItemObjects.get(i).getPastTime() != -1 ) {
                    isCell = false;
                    adCount++;
                } else {
                    isCell = true;
                    nonAdCount++;
                }

                if( Arrays.asList(indexs).contains(nonAdCount) && isCell ) { // indexs配列の中にnonAdCountが含まれていて、data cellsのindexの時
                    // nonAdCount + adCount equals i + 1, the index just after this row; for
                    // example, the rows divider, a, a, a, a reach nonAdCount 4 at i 4 and record
                    // 5.
                    insertItemObjectIndexs.add(nonAdCount + adCount);
                }
            }

            if( insertItemObjectIndexs.size() > 0 ) {
                // Responses pair with slots in order, and responses beyond the number of slots are
                // dropped; each recorded index is used exactly as computed on the list before any
                // insertion.
                for (index = 0; index < mGSNativeAdResponse.size(); index++) {
                    // An index equal to the size appends at the end.
                    if (index < insertItemObjectIndexs.size() && mItemObjects.size() >= insertItemObjectIndexs.get(index)) {
                        mItemObjects.add(insertItemObjectIndexs.get(index), new ArticleItemObject(mGSNativeAdResponse.get(index)));
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {

        return (mItemObjects == null) ? 0 : mItemObjects.size();
    }

    @Override
    public Object getItem(int position) {

        return mItemObjects.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row position is also the id, so ids change whenever rows are inserted or rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, and every call inflates a fresh view.
        final ArticleItemObject currentItem = mItemObjects.get(position);

        // The type test passes for rows of a past list, or for any row while the adapter holds an
        // archive list; a pastTime other than -1 then picks out the divider, and ad rows carry -1.
        if( (currentItem.getArticleType() == ArticleTypeEnum.PAST_ARTICLE || mArticleType == ArticleTypeEnum.ARCHIVE_ARTICLE) && currentItem.getPastTime() != -1 ) {
            View divider;
            // Splits the month count: 14 gives 1 year 2 months and the year layout, 12 gives 1
            // year 0 months, and 7 gives 0 years and the months-only layout showing 7.
            int years = currentItem.getPastTime() / MONTHS_OF_YEAR;
            int months = currentItem.getPastTime() % MONTHS_OF_YEAR;
            if( years > 0 ) {
                divider = layoutInflater.inflate(R.layout.article_years_old_months_old_divider, parent, false);
                TextView yearsOldMonthsOldDivider = divider.findViewById(R.id.years_old_months_old_divider);
                String txt = mContext.getResources().getString(R.string.parenting_home_past_article_years_old_months_old_divider, years, months);
                yearsOldMonthsOldDivider.setText(txt);
            } else {
                divider = layoutInflater.inflate(R.layout.article_months_old_divider, parent, false);
                TextView monthsOldDivider = divider.findViewById(R.id.months_old_divider);
                monthsOldDivider.setText(mContext.getResources().getString(R.string.parenting_home_past_article_months_old_divider, currentItem.getPastTime()));
            }
            return divider;
        }
        View rootView = layoutInflater.inflate(R.layout.article_cell, parent, false);

        //set article title
        TextView articleTitle = rootView.findViewById(R.id.articleTitle);
        articleTitle.setText(currentItem.getTitle());

        // set article thumbnail
        ImageView thumbnailImage = rootView.findViewById(R.id.article_thumbnail_image);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(6, 0);
        // An ad without an image has an empty URL, which Picasso rejects; null shows no image.
        String thumbnailUrl = currentItem.getThumbnailUrl();
        Picasso.get().load(TextUtils.isEmpty(thumbnailUrl) ? null : thumbnailUrl).transform(transformation).into(thumbnailImage);

        //set badge of new article
        ImageView newArticleIcon = rootView.findViewById(R.id.article_new_icon);
        if (currentItem.isNew()) {
            newArticleIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the ad
            // icons below.
            newArticleIcon.setVisibility(View.INVISIBLE);
        }

        // font weight bold if not read
        if (currentItem.isRead()) {
            articleTitle.setTypeface(Typeface.DEFAULT);
        } else {
            // Ad rows are never marked read, so their titles are always bold.
            articleTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }

        ImageView prIcon = rootView.findViewById(R.id.article_pr_icon);
        ImageView spIcon = rootView.findViewById(R.id.article_sp_icon);
        if (currentItem.isAd()) {
            // Only SP, PR and NEW change a badge; for other icon types the PR and SP icons keep
            // the visibility the layout gives them.
            switch (currentItem.getIconType()) {
                case SP:
                    spIcon.setVisibility(View.VISIBLE);
                    break;
                case PR:
                    prIcon.setVisibility(View.VISIBLE);
                    break;
                case NEW:
                    newArticleIcon.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            prIcon.setVisibility(View.GONE);
            spIcon.setVisibility(View.GONE);
        }

        if( currentItem.isAdGMO() ) {
            // Sent each time this row is built, so a GS row that scrolls out of view and back
            // reports again.
            currentItem.getAdGSNativeAdResponse().sendImpression();
        }

        return rootView;
    }

    /**
     * Gives createArticleCellObject a zero-based row index: 1 for the past infeed unit, -1 for the
     * bottom new-article unit (appended last) and -1 for a null ad. Any other unit uses its Order
     * text minus one, so Order 3 gives index 2.
     */
    public int getCustomTemplateAdPosition(String adUnitId, NativeCustomTemplateAd ad) {
        if (ad == null) {
            return -1;
        }

        int position = 0;
        String bottomNewArticleAdId = mContext.getString(R.string.dfp_ad_unit_id_main_new_bottom_infeed);
        String pastArticleAdId = mContext.getString(R.string.dfp_ad_unit_id_main_past_infeed);
        if (pastArticleAdId.equals(adUnitId)) {
            position = 1;
        } else if (bottomNewArticleAdId.equals(adUnitId)) {
            // 最後尾に表示
            position =  -1;
        } else {
            // Order must be present and numeric, or this line throws.
            position = Integer.parseInt(ad.getText("Order").toString()) - 1;
        }
        return position;
    }
}
