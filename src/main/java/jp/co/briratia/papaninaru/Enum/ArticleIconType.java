/*
 * Article icon kinds, each tied to the text label that identifies it.
 */
package jp.co.briratia.papaninaru.Enum;

public enum ArticleIconType {
    BASIC("hidden"),
    NEW("new"),
    PR("PR"),
    SP("SP");

    private final String label;

    private ArticleIconType(String label) {
        this.label = label;
    }

    /**
     * Labels are matched with case-sensitive equals. A label such as "pr", an unknown label or
     * null all fall through to BASIC.
     */
    public static ArticleIconType getIconType(String label) {
        for (ArticleIconType type: ArticleIconType.values()) {
            if (type.getLabel().equals(label)) return type;
        }
        return BASIC;
    }

    public String getLabel() {
        return this.label;
    }
}
