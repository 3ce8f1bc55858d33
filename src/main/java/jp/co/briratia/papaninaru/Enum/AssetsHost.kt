/*
 * Lists the asset CDN base URLs for each environment; getByEnv picks the one to use.
 */
package jp.co.briratia.papaninaru.Enum

enum class AssetsHost(val url: String) {
    PRODUCTION("https://cdn.sample-host.example"),
    DEVELOPMENT("https://dev-cdn.sample-host.example");

    companion object {
        fun getByEnv(): AssetsHost {
            return PRODUCTION
        }
    }
}
