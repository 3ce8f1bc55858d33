package jp.co.briratia.papaninaru.Enum;

/**
 * Kinds of article list the app loads. The constants carry no data.
 */
public enum ArticleTypeEnum {
    // 最新のおすすめの記事
    NEW_ARTICLE,
    // スクロールの下、過去に遡って読み込まれる記事
    PAST_ARTICLE,
    // 過去の記事
    ARCHIVE_ARTICLE,
    // ブックマークされている記事
    BOOKMARK_ARTICLE,
    // サーチしてのっている記事
    SEARCH_ARTICLE,
}
