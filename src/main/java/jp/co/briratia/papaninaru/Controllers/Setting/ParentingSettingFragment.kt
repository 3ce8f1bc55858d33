/*
 * Runs the settings screen for parenting mode. It builds two text lists from enum values, plus a
 * list of recommended apps that can also hold a native ad, and handles switching back to pregnancy
 * mode. onViewCreated fills the child and other lists once. Each onResume registers on the event
 * bus, starts an ad load and rebuilds the recommend adapter that the ad callback writes into;
 * onPause unregisters. Confirming the mode dialog comes back through onPositiveClick, which either
 * asks for a due date or switches mode and opens the pregnancy home.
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
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Subscribe

import java.util.HashMap

import jp.co.briratia.papaninaru.Common.DFPManager
import jp.co.briratia.papaninaru.Common.ModeManager
import jp.co.briratia.papaninaru.Common.ParentingCalculator
import jp.co.briratia.papaninaru.Controllers.PregnancyHomeActivity
import jp.co.briratia.papaninaru.Controllers.Search.NonScrollListView
import jp.co.briratia.papaninaru.Controllers.SettingsWebviewActivity
import jp.co.briratia.papaninaru.Controllers.Timeline.ParentingTimelineActivity
import jp.co.briratia.papaninaru.Controllers.Tutorial.DueDatePickerFragment
import jp.co.briratia.papaninaru.Enum.FAEventName
import jp.co.briratia.papaninaru.Enum.RecommendAppItem
import jp.co.briratia.papaninaru.Enum.SettingChildItems
import jp.co.briratia.papaninaru.Enum.SettingOtherItems
import jp.co.briratia.papaninaru.Event.ChangedCurrentPastDays
import jp.co.briratia.papaninaru.Event.EventBusHolder
import jp.co.briratia.papaninaru.Model.ModelLocator
import jp.co.briratia.papaninaru.Model.RecommendAppModel
import jp.co.briratia.papaninaru.R

/**
 * Implements the dialog's listener so that ParentingChangeModeDialogFragment can call
 * onPositiveClick on this fragment when the user confirms.
 */
class ParentingSettingFragment : Fragment(), ParentingChangeModeDialogFragment.OnClickAlertListener {

    /**
     * Replaced on every onResume, so the ad load callback fills whichever adapter instance is
     * current when it fires.
     */
    private var mRecommendAppAdapter: RecommendAppAdapter? = null
    /**
     * Keeps the enum order so that a clicked row position maps back to its item: row i shows the
     * string of value i.
     */
    private var mSettingChildItems: Array<SettingChildItems>? = null
    private var mSettingOtherItems: Array<SettingOtherItems>? = null
    private val mRecommendAppModel = RecommendAppModel()
    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * The list views and the schedule row looked up in the methods below must all be in this
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.child_setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSettingChildList()
        setupSettingOtherList()

        // Tapping the schedule row opens the timeline, then logs an analytics event whose "from"
        // value is this class name.
        requireView().findViewById<RelativeLayout>(R.id.settingChildScheduleLayout).setOnClickListener {
            // FA 接触イベント
            val intent = Intent(activity, ParentingTimelineActivity::class.java)
            startActivity(intent)

            val params = HashMap<String, String>()
            params["from"] =  this@ParentingSettingFragment.javaClass.name
            FAEventName.TIMELINE.sendEvent(activity, params)
        }
    }

    private fun setupSettingChildList() {
        // The length has to equal the number of SettingChildItems values, because the loop writes
        // one string into each value's index.
        val settingChildItems = kotlin.arrayOfNulls<String>(2)

        mSettingChildItems = SettingChildItems.values().also {
            for (i in it.indices) {
                settingChildItems[i] = resources.getString(it[i].resourceId)
            }
        }

        // let yields null when no activity is attached, and the list then gets no adapter.
        val adapter =
            activity?.let { ArrayAdapter<String>(it, R.layout.view_text_cell, R.id.view_text_cell_title, settingChildItems) }
        requireView().findViewById<NonScrollListView>(R.id.settingListView)!!.adapter = adapter
        // Only the two handled values act on a tap. Any other value falls through the when and
        // does nothing.
        requireView().findViewById<NonScrollListView>(R.id.settingListView)!!.setOnItemClickListener { _, _, position, _ ->

            when (mSettingChildItems!![position]) {
                (SettingChildItems.CHILD_INFORMATION) -> showChangeChildInformation()
                (SettingChildItems.CHANGE_PREGNANCY_MODE) -> showChangeModeConfirmDialog()
            }
        }
    }

    private fun showChangeChildInformation() {
        val intent = Intent(activity, ParentingInformationChangeActivity::class.java)
        startActivity(intent)
    }

    /**
     * Passing this fragment as the listener is what routes the dialog's confirm button to
     * onPositiveClick.
     */
    private fun showChangeModeConfirmDialog() {
        val dialogFragment =
            ParentingChangeModeDialogFragment.newInstance(this)
        dialogFragment.show(fragmentManager!!, "ParentingChangeModeDialogFragment")
    }

    override fun onResume() {
        super.onResume()

        // Registering here and unregistering in onPause means changedCurrentPastDays runs only
        // while the fragment is resumed.
        EventBusHolder.EVENT_BUS.register(this)
        // DFPリクエスト準備.
        requestDFP()
        // Runs on every resume so that the recommendations and link parameters follow the child's
        // current age.
        setupRecommendApp()
    }

    override fun onPause() {
        super.onPause()

        EventBusHolder.EVENT_BUS.unregister(this)
    }

    /**
     * Otto calls this for each ChangedCurrentPastDays posted while the fragment is registered, and
     * sends the user to the pregnancy home screen.
     */
    @Subscribe
    fun changedCurrentPastDays(event: ChangedCurrentPastDays) {
        Log.d(TAG, "changedCurrentPastDays")

        val intent = Intent(activity, PregnancyHomeActivity::class.java)
        startActivity(intent)
    }

    private fun setupSettingOtherList() {
        // The length has to equal the number of SettingOtherItems values, filled by index in the
        // same way as the child list.
        val settingOtherItems = kotlin.arrayOfNulls<String>(7)

        mSettingOtherItems = SettingOtherItems.values().also {
            for (i in it.indices) {
                settingOtherItems[i] = resources.getString(it[i].resourceId)
            }
        }

        val adapter = activity?.let {
            ArrayAdapter<String>(
                it,
                R.layout.view_text_cell,
                R.id.view_text_cell_title,
                settingOtherItems
            )
        }

        requireView().findViewById<NonScrollListView>(R.id.settingOthersListView)!!.adapter = adapter
        requireView().findViewById<NonScrollListView>(R.id.settingOthersListView)!!.setOnItemClickListener { _, _, position, _ ->

            val intent = Intent(activity, SettingsWebviewActivity::class.java)
            when (mSettingOtherItems!![position]) {
                (SettingOtherItems.CONTACTS) -> {
                    // The receiving activity gets the page address from the enum and a localized
                    // title under these two extra keys.
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.CONTACTS.url)
                    intent.putExtra(
                        "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE",
                        resources.getString(R.string.contact)
                    )
                    startActivity(intent)
                }
                (SettingOtherItems.FAQ) -> {
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.FAQ.url)
                    intent.putExtra(
                        "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE",
                        resources.getString(R.string.faq)
                    )
                    startActivity(intent)
                }
                (SettingOtherItems.TERMS) -> {
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.TERMS.url)
                    intent.putExtra(
                        "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE",
                        resources.getString(R.string.terms)
                    )
                    startActivity(intent)
                }
                (SettingOtherItems.ABOUT_APP) -> {
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.ABOUT_APP.url)
                    intent.putExtra(
                        "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE",
                        resources.getString(R.string.about_app)
                    )
                    startActivity(intent)
                }
                (SettingOtherItems.SHARE) -> {
                    // The shared text is the full app name, a space, then the store URL, for
                    // example "<name> <url>".
                    var text = "" + resources.getString(R.string.app_name_full) + " "
                    text += resources.getString(R.string.google_play_url)
                    // ACTION_SEND with text/plain lets the system offer the apps that accept plain
                    // text.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text)
                    startActivity(intent)
                }
                (SettingOtherItems.REVIEW) -> {
                    // Tries the store-app scheme first and falls back to the web URL when nothing
                    // resolves it. If neither resolves, the tap does nothing.
                    val playScheme = resources.getString(R.string.google_play_uri_scheme)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playScheme))
                    if (intent.resolveActivity(activity!!.packageManager) != null) {
                        startActivity(intent)
                    } else {
                        val playUrl = resources.getString(R.string.google_play_url)
                        val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(playUrl))
                        if (intent2.resolveActivity(activity!!.packageManager) != null) {
                            startActivity(intent2)
                        }
                    }
                }
                (SettingOtherItems.LICENSES) -> {
                    intent.putExtra("jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_URL", SettingOtherItems.LICENSES.url)
                    intent.putExtra(
                        "jp.co.briratia.papaninaru.SETTINGS_WEBVIEW_TITLE",
                        resources.getString(R.string.licenses)
                    )
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupRecommendApp() {
        val modelLocator = ModelLocator.getInstance()
        val entity = modelLocator.parentingChildModel.entity
        // The child's birthday becomes an age in whole years. That age picks the list content and
        // is also passed as a link parameter further down.
        val currentYearsOld =
            ParentingCalculator.getCurrentYearsOld(entity.birthday)
        val items = mRecommendAppModel.getListChildMode(currentYearsOld)

        //
        // LisView
        //
        mRecommendAppAdapter = RecommendAppAdapter(activity!!, items)
        requireView().findViewById<NonScrollListView>(R.id.settingChildRecommendListView).adapter =
            mRecommendAppAdapter
        requireView().findViewById<NonScrollListView>(R.id.settingChildRecommendListView).onItemClickListener = object : AdapterView.OnItemClickListener {

            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter can hold RecommendAppItem rows and a NativeCustomTemplateAd added by
                // setupByCustomTemplateAd. Items of any other type are ignored on click.
                if (adapterView!!.adapter.getItem(position) is RecommendAppItem) {

                    val recommendAppItem = adapterView.adapter.getItem(position) as RecommendAppItem
                    // The two apps matched by their localized titles get a plain URI. Every other
                    // recommended app gets a URI that carries the child's age.
                    val intent = if (recommendAppItem.getTitle(activity!!.applicationContext) == getString(R.string.app_title_babyfood) || recommendAppItem.getTitle(activity!!.applicationContext) == getString(R.string.app_title_nakiyami)) {
                        val uri = recommendAppItem.getUri(activity!!.applicationContext)
                        Intent(Intent.ACTION_VIEW, uri)
                    } else {
                        val uri = recommendAppItem.getUriWithParameter(activity!!.applicationContext, currentYearsOld)
                        Intent(Intent.ACTION_VIEW, uri)
                    }
                    // resolveActivity guards startActivity, which would throw
                    // ActivityNotFoundException if no app could open the URI.
                    if (intent.resolveActivity(activity!!.packageManager) != null) {
                        startActivity(intent)
                    }
                } else if (adapterView.adapter.getItem(position) is NativeCustomTemplateAd) {
                    val nativeCustomTemplateAd =
                        adapterView.adapter.getItem(position) as NativeCustomTemplateAd
                    // Reports the click to the ad SDK against the asset name taken from this
                    // string resource.
                    nativeCustomTemplateAd.performClick(resources.getString(R.string.dfp_recommend_title))
                }
            }
        }
    }

    /**
     * A null user entity means there is no due date yet, so a date picker is shown before any mode
     * change.
     */
    override fun onPositiveClick() {
        val entity = ModelLocator.getInstance().userModel.entity
        if (entity == null) {
            showCalender()
        } else {
            val dueDate = entity.dueDate
            // Builds the pregnancy notification schedule from the stored due date and saves
            // pregnancy mode before opening the pregnancy home. The analytics event is then sent
            // with empty params.
            ModelLocator.getInstance().localNotificationModel.createPregnancySchedule(dueDate)
            ModeManager.writePregnancyMode(activity!!.applicationContext)
            val intent = Intent(activity, PregnancyHomeActivity::class.java)
            startActivity(intent)

            val params = HashMap<String, String>()
            FAEventName.TO_PREGNANCYMODE.sendEvent(activity, params)
        }
    }

    private fun showCalender() {
        val dialogFragment = DueDatePickerFragment.newInstance(this)
        dialogFragment.show(fragmentManager!!, DATEPICKER_FRAGMENT_TAG)
    }

    /**
     * Builds a loader for a single custom-template native ad. The unit and template ids come from
     * string resources.
     */
    private fun requestDFP() {
        val adLoader =
            AdLoader.Builder(activity!!, getString(R.string.dfp_ad_unit_id_recommend_app))
                .forCustomTemplateAd(getString(R.string.dfp_custom_template_id_recommend_app),
                    NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener { ad ->
                        Log.d(TAG, "onCustomTemplateAdLoaded")

                        // Hands the ad to the adapter and calls notifyDataSetChanged so the list
                        // redraws with it, then records the impression.
                        mRecommendAppAdapter!!.setupByCustomTemplateAd(ad)
                        mRecommendAppAdapter!!.notifyDataSetChanged()

                        Log.d(TAG, "recordImpression")
                        ad.recordImpression()
                    },
                    null)
                .withAdListener(object : AdListener() {

                    override fun onAdFailedToLoad(errorCode: Int) {
                        // Only invalid-request and internal-error codes go to Crashlytics. Other
                        // failure codes are only logged.
                        if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST || errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                            crashlytics.recordException(Exception("DFPリクエストでエラーが発生しました。 errorCode = $errorCode"))
                        }
                        Log.d(TAG, "onAdFailedToLoad errorCode:" + Integer.toString(errorCode))
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

        // The request itself is built by DFPManager from the application context.
        adLoader.loadAd(DFPManager.getRequest(activity!!.applicationContext))
    }

    companion object {
        /**
         * The fully qualified class name is used as the log tag.
         */
        private val TAG = ParentingSettingFragment::class.java.name
        /**
         * Tag under which the due-date picker dialog is added to the fragment manager.
         */
        private var DATEPICKER_FRAGMENT_TAG = "datePicker"

        /**
         * Factory with no arguments, visible to Java callers as a static method.
         */
        @JvmStatic
        fun newInstance(): Fragment = ParentingSettingFragment()
    }
}
