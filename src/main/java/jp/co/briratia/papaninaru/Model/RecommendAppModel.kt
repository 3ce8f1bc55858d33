/*
 * Chooses which related apps to recommend, either by pregnancy week or by the child's age in
 * years, then drops any that are already installed on the device. Both list builders pass their
 * ordered candidates to removeInstalledApp, which checks each one through ESAppsInfo. The filter
 * keeps the order in which the chosen list was built.
 */
package jp.co.briratia.papaninaru.Model

import jp.co.briratia.esappsinfo_android.ESApp
import jp.co.briratia.esappsinfo_android.ESAppsInfo
import jp.co.briratia.papaninaru.Enum.RecommendAppItem
import jp.co.briratia.papaninaru.NinaruApplication

class RecommendAppModel {
    fun getListPregnancyMode(weeks: Int): List<RecommendAppItem> {
        var list: ArrayList<RecommendAppItem>
        // From week 28 onward NINARU_BABY is inserted second, while week 27 still gets the
        // three-item list.
        if (weeks >= recommendAppChangeThresholdInPregnancy) {
            list = arrayListOf(
                RecommendAppItem.NINARU,
                RecommendAppItem.NINARU_BABY,
                RecommendAppItem.POCKE,
                RecommendAppItem.SOFUBO
            )
        }
        else {
            list = arrayListOf(
                RecommendAppItem.NINARU,
                RecommendAppItem.POCKE,
                RecommendAppItem.SOFUBO
            )
        }
        return removeInstalledApp(list)
    }

    fun getListChildMode(yearsOld: Int): List<RecommendAppItem> {
        // Ages 0 and 1 differ only in the order of the last two items, and any other value,
        // including a negative age, gets the short three-item list.
        val list = when (yearsOld) {
            0 -> {
                arrayListOf(
                    RecommendAppItem.NINARU_BABY,
                    RecommendAppItem.POCKE,
                    RecommendAppItem.SOFUBO,
                    RecommendAppItem.BABYFOOD,
                    RecommendAppItem.NAKIYAMI
                )
            }
            1 -> {
                arrayListOf(
                    RecommendAppItem.NINARU_BABY,
                    RecommendAppItem.POCKE,
                    RecommendAppItem.SOFUBO,
                    RecommendAppItem.NAKIYAMI,
                    RecommendAppItem.BABYFOOD
                )
            }
            else -> {
                arrayListOf(
                    RecommendAppItem.NINARU_BABY,
                    RecommendAppItem.POCKE,
                    RecommendAppItem.SOFUBO
                )
            }
        }

        return removeInstalledApp(list)
    }

    private fun removeInstalledApp(list: List<RecommendAppItem>): List<RecommendAppItem> {
        val esAppsInfo = ESAppsInfo(NinaruApplication.getPapaninaruApplicationContext())
        return list.filter { item ->
            val esApp = getESApp(item)
            // Items with no ESApp mapping cannot be checked for installation, so they are always
            // kept.
            esApp == null || !esAppsInfo.isInstalled(esApp)
        }
    }

    /**
     * Only NINARU, NINARU_BABY and POCKE map to an ESApp, and every other item, such as SOFUBO,
     * BABYFOOD or NAKIYAMI, returns null.
     */
    private fun getESApp(item: RecommendAppItem): ESApp? {
        return when (item) {
            RecommendAppItem.NINARU -> ESApp.NINARU
            RecommendAppItem.NINARU_BABY -> ESApp.NINARUBABY
            RecommendAppItem.POCKE -> ESApp.NINARUPOCKE
            else -> null
        }
    }

    companion object {
        private const val recommendAppChangeThresholdInPregnancy = 28
    }
}
