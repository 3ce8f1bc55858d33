/*
 * Pairs each app's Android package name with its two-letter short code.
 */
package jp.co.briratia.esappsinfo_android

enum class ESApp(val packageName: String, val shortCode: String) {
  NINARU("jp.co.briratia.ninaru", "nr"),
  NINARUBABY("jp.co.briratia.ninarubaby", "nb"),
  NINARUPOCKE("jp.co.briratia.ninarupocke", "np");
}
