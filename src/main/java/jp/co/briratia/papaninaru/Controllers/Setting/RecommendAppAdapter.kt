/*
 * Backs a list of recommended apps that holds two kinds of rows. The constructor copies the given
 * RecommendAppItem entries, and setupByCustomTemplateAd appends ad objects after them, so ads
 * follow the built-in items in the order they are added. getView reuses recycled rows through a
 * ViewHolder kept in the view tag. It then fills the title, subtitle and icon in one of two ways,
 * depending on the runtime type of the row's object.
 */
package jp.co.briratia.papaninaru.Controllers.Setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import jp.co.briratia.papaninaru.Enum.RecommendAppItem
import jp.co.briratia.papaninaru.R
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class RecommendAppAdapter(private val mContext: Context, items: List<RecommendAppItem>?) : BaseAdapter() {
    /**
     * The element type is Any because the list mixes RecommendAppItem and NativeCustomTemplateAd
     * objects, and getView branches on each object's runtime type.
     */
    private val mItems = mutableListOf<Any>()
    private var mLayoutInflater: LayoutInflater?

    init {
        // The !! throws a NullPointerException when items is null, so callers must pass a list,
        // which may be empty.
        mItems.addAll(items!!)
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getItem(position: Int): Any? {
        return mItems[position]
    }

    /**
     * Ids are just positions, so an id follows the slot and not the object in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder
        var view: View? = convertView

        if (view == null) {
            view = mLayoutInflater!!.inflate(R.layout.view_setting_recommend_app, null)
            holder = ViewHolder()
            holder.title = view.findViewById(R.id.recommend_apps_title)
            holder.subtitle = view.findViewById(R.id.recommend_apps_subtitle)
            holder.icon = view.findViewById(R.id.recommend_apps_icon)
            // Keeping the holder in the tag lets the else branch skip the findViewById lookups
            // when the list hands back this row for reuse.
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        // Icons of both row kinds get corners of radius 6 with a margin of 0.
        val transformation: Transformation = RoundedCornersTransformation(6, 0)

        when (getItem(position)) {
             is RecommendAppItem -> {
                 val item: RecommendAppItem = getItem(position) as RecommendAppItem
                 holder.title?.text = item.getTitle(mContext)
                 holder.subtitle?.text = item.getSubtitle(mContext)
                 // The plain drawable shows at once, and Picasso then loads the same resource
                 // again and replaces it with the rounded version.
                 holder.icon?.setImageDrawable(ContextCompat.getDrawable(mContext, item.iconId))
                 Picasso.get().load(item.iconId).transform(transformation).into(holder.icon)
             }
             is NativeCustomTemplateAd -> {
                 val ad: NativeCustomTemplateAd = getItem((position)) as NativeCustomTemplateAd
                 // The ad's fields are read by asset names stored in string resources; for example
                 // the subtitle is the PR resource string followed by the ad's subtitle text.
                 holder.title?.text = ad.getText(mContext.getString(R.string.dfp_recommend_title))
                 val subtitle = mContext.getString(R.string.dfp_recommend_pr) + ad.getText(mContext.getString(R.string.dfp_recommend_sub_title))
                 holder.subtitle?.text = subtitle
                 // The ad icon comes from the image asset's uri and goes through the same
                 // rounded-corner transformation as the app icons.
                 Picasso.get().load(ad.getImage(mContext.getString(R.string.dfp_recommend_icon)).uri).transform(transformation).into(holder.icon)
             }
        }

        return view
    }

    class ViewHolder {
        var title: TextView? = null
        var subtitle: TextView? = null
        var icon: ImageView? = null
    }

    /**
     * The ad is appended after every existing entry, so it lands at position getCount() - 1.
     */
    fun setupByCustomTemplateAd(customTemplateAd: NativeCustomTemplateAd) {
        mItems.add(customTemplateAd)
    }

    companion object {
        private val TAG = RecommendAppAdapter::class.java.name
    }
}
