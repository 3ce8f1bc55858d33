/*
 * Builds the pregnancy-mode settings screen: a list of pregnancy actions, a list of other links, a
 * recommended-app list, a version label and a schedule row that opens the pregnancy timeline.
 * onViewCreated fills the first two lists from enum values and maps each tap back to the same enum
 * array by position. Each onResume registers with the event bus, sends an ad request and rebuilds
 * the recommend list for the current week; the ad callback then puts the loaded custom-template ad
 * into that list's adapter, and onPause unregisters. Confirming the mode-change dialog either
 * opens parenting setup or switches to parenting mode.
 */
package jp.co.briratia.papaninaru.Controllers.Setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.co.briratia.papaninaru.Common.DFPManager
import jp.co.briratia.papaninaru.Common.ModeManager
import jp.co.briratia.papaninaru.Controllers.ParentingHomeActivity
import jp.co.briratia.papaninaru.Controllers.Search.NonScrollListView
import jp.co.briratia.papaninaru.Controllers.SettingsWebviewActivity
import jp.co.briratia.papaninaru.Controllers.Timeline.PregnancyTimelineActivity
import jp.co.briratia.papaninaru.Controllers.Tutorial.DueDatePickerFragment
import jp.co.briratia.papaninaru.Controllers.Tutorial.TutorialParentingSettingActivity
import jp.co.briratia.papaninaru.Enum.FAEventName
import jp.co.briratia.papaninaru.Enum.RecommendAppItem
import jp.co.briratia.papaninaru.Enum.SettingOtherItems
import jp.co.briratia.papaninaru.Enum.SettingPregnancyItems
import jp.co.briratia.papaninaru.Event.EventBusHolder
import jp.co.briratia.papaninaru.Model.ModelLocator
import jp.co.briratia.papaninaru.Model.RecommendAppModel
import jp.co.briratia.papaninaru.R

/**
 * Implements the dialog listener so that PregnancyChangeModeDialogFragment.newInstance(this) can
 * call onPositiveClick back on this fragment.
 */
class PregnancySettingFragment : androidx.fragment.app.Fragment(), PregnancyChangeModeDialogFragment.OnClickAlertListener {

    /**
     * Kept so the click listener can turn a list position back into its enum entry; it keeps the
     * enum's declaration order, which is also the display order.
     */
    private var mSettingPregnancyItems: Array<SettingPregnancyItems>? = null
    private var mSettingOtherItems: Array<SettingOtherItems>? = null
    /**
     * Replaced on every setupRecommendApp call; the ad callback dereferences it with !!, so it
     * expects setupRecommendApp to have run first, as onResume does right after sending the
     * request.
     */
    private var mRecommendAppAdapter: RecommendAppAdapter? = null

    /**
     * One model per fragment; getListPregnancyMode on it supplies the recommend rows for a given
     * week count.
     */
    private val mRecommendAppModel = RecommendAppModel()

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.pregnancy_setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup helpers read the fragment's view through view!!, so they must run here, after
        // onCreateView has returned it, not in onCreate.
        setupSettingPregnancyList()
        setupSettingOtherList()
        setupVersionInfo()

        view.findViewById<RelativeLayout>(R.id.settingPregnancyScheduleLayout).setOnClickListener {
            val intent = Intent(activity, PregnancyTimelineActivity::class.java)
            startActivity(intent)
        }
    }

// ====================
// 初期化
// ====================

    private fun setupSettingPregnancyList() {
        // values() returns entries in declaration order, so label i and mSettingPregnancyItems[i]
        // refer to the same entry both when the list is built and when a tap is resolved.
        mSettingPregnancyItems = SettingPregnancyItems.values()
        val listCount = mSettingPregnancyItems!!.size
        val listItems = arrayOfNulls<String>(listCount)

        for (i in 0 until listCount) {
            listItems[i] = resources.getString(mSettingPregnancyItems!![i].resourceId)
        }

        // activity is null when the fragment is detached; the adapter is then null and the list
        // stays empty.
        val settingPregnancyArrayAdapter = activity?.let { ArrayAdapter(it, R.layout.view_text_cell, R.id.view_text_cell_title, listItems) }
        view!!.findViewById<NonScrollListView>(R.id.settingListView).adapter = settingPregnancyArrayAdapter
        // If the enum holds entries other than these two, tapping them does nothing, because this
        // when is a statement with no else branch.
        view!!.findViewById<NonScrollListView>(R.id.settingListView).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = mSettingPregnancyItems!![position]

            when (item) {
                SettingPregnancyItems.DUE_DATE -> showDueDateCalender()
                SettingPregnancyItems.CHANGE_PARENTING_MODE -> showChandeModeConfirmDialog()
            }
        }
    }

    private fun setupSettingOtherList() {
        mSettingOtherItems = SettingOtherItems.values()
        val listCount = mSettingOtherItems!!.size
        val listItems = arrayOfNulls<String>(listCount)

        for (i in 0 until listCount) {
            listItems[i] = resources.getString(mSettingOtherItems!![i].resourceId)
        }

        // Built the same way as the pregnancy list, so a tapped position maps straight onto
        // mSettingOtherItems.
        val settingPregnancyArrayAdapter = activity?.let { ArrayAdapter(it, R.layout.view_text_cell, R.id.view_text_cell_title, listItems) }
        view!!.findViewById<NonScrollListView>(R.id.setting_others_list_view).adapter = settingPregnancyArrayAdapter
        view!!.findViewById<NonScrollListView>(R.id.setting_others_list_view).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, SettingsWebviewActivity::class.java)
            // The web-view branches share one intent and differ only in the URL and title put
            // under the same two extra keys; SHARE and REVIEW ignore it and start intents of their
            // own.
            val item = mSettingOtherItems!![position]

            when (item) {
                SettingOtherItems.CONTACTS ->{
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.CONTACTS.url)
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", resources.getString(R.string.contact))
                    startActivity(intent)
                }
                SettingOtherItems.FAQ ->{
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.FAQ.url)
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", resources.getString(R.string.faq))
                    startActivity(intent)
                }
                SettingOtherItems.TERMS ->{
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.TERMS.url)
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", resources.getString(R.string.terms))
                    startActivity(intent)
                }
                SettingOtherItems.ABOUT_APP ->{
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.ABOUT_APP.url)
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", resources.getString(R.string.about_app))
                    startActivity(intent)
                }
                SettingOtherItems.SHARE -> {
                    // The share text is the full app name, one space, then the store web URL, so a
                    // receiving app gets both in a single plain-text line.
                    var message: String = ""
                    message += resources.getString(R.string.app_name_full)
                    message += " "
                    message += resources.getString(R.string.google_play_url)

                    // ACTION_SEND with text/plain lets the system offer any app that accepts plain
                    // text; no chooser is wrapped around it.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, message)
                    startActivity(shareIntent)
                }
                SettingOtherItems.REVIEW -> {
                    var uriString = resources.getString(R.string.google_play_uri_scheme)
                    var uri = Uri.parse(uriString)
                    var intent = Intent(Intent.ACTION_VIEW, uri)
                    // The store URI scheme is tried first; resolveActivity returns null when no
                    // installed app handles it, then the web URL is tried, and if that fails too
                    // nothing is started.
                    if (intent.resolveActivity(activity!!.packageManager) != null) {
                        startActivity(intent)
                    } else {
                        uriString = resources.getString(R.string.google_play_url)
                        uri = Uri.parse(uriString)
                        intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(activity!!.packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                }
                SettingOtherItems.LICENSES ->{
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.LICENSES.url)
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE", resources.getString(R.string.licenses))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Passing this lets the dialog call onPositiveClick here; fragmentManager!! throws if the
     * fragment is not attached.
     */
    private fun showChandeModeConfirmDialog() {
        val fragment = PregnancyChangeModeDialogFragment.newInstance(this)
        fragment.show(fragmentManager!!, "PregnancyChangeModeDialogFragment")
    }

// ====================
// ライフサイクル
// ====================

    override fun onResume() {
        super.onResume()
        // イベントバスの登録
        EventBusHolder.EVENT_BUS.register(this)

        // 広告リクエスト
        requestDFP()
        // レコメンドアプリのセットアップ
        setupRecommendApp(false)
    }

    /**
     * Paired with the register call in onResume, so bus events reach this fragment only while it
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        // イベントバスの登録解除
        EventBusHolder.EVENT_BUS.unregister(this)
    }

    /**
     * The picker opens at the stored due date and gets this fragment as its target.
     */
    private fun showDueDateCalender() {
        val modelLocator = ModelLocator.getInstance()
        val userModel = modelLocator.userModel

        val dueDate = userModel.dueDate
        val fragment = DueDatePickerFragment.newInstance(this, dueDate)
        fragment.show(fragmentManager!!, "DueDatePickerFragment")
    }

    /**
     * Each call makes the recommend layout visible and replaces the adapter with a fresh one for
     * the current week, dropping any ad set on the previous adapter; this is why the ad callback
     * sets the ad only after rebuilding.
     */
    private fun setupRecommendApp(hasDFP: Boolean) {
        // 現在の週数を取得
        val modelLocator = ModelLocator.getInstance()
        val currentWeeks = modelLocator.userModel.getCurrentWeeks()

        // レイアウトを表示
        view!!.findViewById<LinearLayout>(R.id.setting_pregnancy_recommend_app_layout).visibility = View.VISIBLE
        // アダプター作成
        mRecommendAppAdapter = RecommendAppAdapter(activity!!, mRecommendAppModel.getListPregnancyMode(currentWeeks))
        // リストビューをセットアップ
        view!!.findViewById<NonScrollListView>(R.id.settingPregnancyRecommendListView).adapter = mRecommendAppAdapter
        // Rows are either RecommendAppItem entries, opened with ACTION_VIEW when some app resolves
        // the URI, or the loaded custom-template ad, whose click is reported under the asset name
        // from dfp_recommend_title; any other row type is ignored.
        view!!.findViewById<NonScrollListView>(R.id.settingPregnancyRecommendListView).onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            if (parent.adapter.getItem(position) is RecommendAppItem) {
                val item = parent.adapter.getItem(position) as RecommendAppItem
                val uri = item.getUri(activity!!.applicationContext)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(intent)
                }
            } else if (parent.adapter.getItem(position) is NativeCustomTemplateAd) {
                val ad = parent.adapter.getItem(position) as NativeCustomTemplateAd
                ad.performClick(resources.getString(R.string.dfp_recommend_title))
            }
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the tag for the debug logs in the ad callbacks.
         */
        private val TAG = PregnancySettingFragment::class.java.name

        @JvmStatic
        fun newInstance(): Fragment {
            return PregnancySettingFragment()
        }
    }

    private fun setupVersionInfo() {
        // Safe calls leave the label untouched if the view or the text view is missing.
        view?.findViewById<TextView>(R.id.version_text)?.text = "version: 2.10(69)"
    }

    // ====================
    // PregnancyChangeModeDialogFragment.OnClickAlertListener
    // ====================

    override fun onPositiveClick() {
        val modelLocator = ModelLocator.getInstance()
        val parentingChildEntity = modelLocator.parentingChildModel.entity

        // With no parenting child entity the tutorial parenting setup screen opens; otherwise
        // notifications are scheduled from the child's birthday, parenting mode is recorded and
        // the parenting home screen starts.
        if (parentingChildEntity == null) {
            startActivity(Intent(activity, TutorialParentingSettingActivity::class.java))
        } else {
            // ローカル通知を登録
            modelLocator.localNotificationModel.createChildSchedule(parentingChildEntity.birthday)
            // 子育てモードで起動することを記録
            ModeManager.writeParentingyMode(activity!!.applicationContext)
            // 子育てモードに遷移
            startActivity(Intent(activity, ParentingHomeActivity::class.java))
            // 子育てモード遷移完了のイベントを送信
            val params = HashMap<String, String>()
            // The from parameter is this class's fully qualified name, which marks this settings
            // screen as the source of the switch.
            params["from"] = PregnancySettingFragment::class.java.name
            FAEventName.TO_PARENTINGMODE.sendEvent(activity, params)
        }
    }

    // ====================
    // DFP
    // ====================

    private fun requestDFP() {
        // Builds a loader for one custom-template native ad on the recommend-app unit; the null
        // argument is the optional custom-click listener, so none is installed.
        val adLoader = AdLoader.Builder(activity!!, getString(R.string.dfp_ad_unit_id_recommend_app)).forCustomTemplateAd(
                getString(R.string.dfp_custom_template_id_recommend_app),
                NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener { ad ->
                    Log.d(TAG, "onCustomTemplateAdLoaded")

                    val modelLocator = ModelLocator.getInstance()
                    // The ad callback rebuilds the recommend list only before week 28 and while the
                    // view exists; otherwise it keeps the adapter built in onResume and only adds
                    // the ad to it.
                    if (modelLocator.userModel.getCurrentWeeks() < 28 && view != null){
                        setupRecommendApp(true)
                    }

                    // DFP広告をアダプターに指定
                    mRecommendAppAdapter!!.setupByCustomTemplateAd(ad)
                    // アダプターの更新を指定
                    mRecommendAppAdapter!!.notifyDataSetChanged()
                    Log.d(TAG, "recordImpression")
                    // Custom-template ads leave impression recording to the app, so the impression
                    // is reported here once the ad is in the adapter and the list is refreshed.
                    ad.recordImpression()
                },
                null
        ).withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        // エラーコードで分岐
                        when (errorCode) {
                            // Only the internal-error and invalid-request codes are sent to
                            // Crashlytics; every other code, such as no fill or a network error,
                            // is only logged.
                            AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST -> {
                                crashlytics.recordException(Exception("DFPリクエストでエラーが発生しました。 errorCode = $errorCode"))
                            }
                        }
                        Log.d(TAG, "onAdFailedToLoad errorCode:$errorCode")
                    }
                }
        ).withNativeAdOptions(
                NativeAdOptions.Builder()
                        .build()
        )
                .build()

        // DFPManager builds the request from the application context; loadAd returns at once, and
        // the result arrives later through the listeners above.
        adLoader.loadAd(DFPManager.getRequest(activity!!.applicationContext))
    }
}
