/*
 * Works out once, at construction, which ESApp entries are installed by matching their package
 * names against the package manager's list of installed applications. It then answers membership
 * checks and joins the matching short codes with commas. With a null context or a failing lookup
 * the list stays empty, so isInstalled is false and the joined string is empty.
 */
package jp.co.briratia.esappsinfo_android

import android.content.Context
import android.content.pm.PackageManager

class ESAppsInfo(private val context: Context?) {
  val firebaseUserPropertyKeyOfInstalledApps = "es_apps"
  private var installedApps: List<ESApp> = listOf()

  init {
    setupInstalledApps()
  }

  private fun setupInstalledApps() {
    context ?: return

    try {
      val packageList =
        context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).map {
          it.packageName
        }

      this.installedApps = ESApp.values().filter {
        it.packageName in packageList
      }
    } catch (e: Exception) {
      println(e)
    }
  }

  fun isInstalled(esApp: ESApp) = esApp in installedApps

  fun installedAppsAsShortCodeByCommaSeparated() =
    installedApps.map {
      it.shortCode
    }.joinToString(separator = ",")
}
