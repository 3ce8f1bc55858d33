/*
 * Names the two app modes, pregnancy and parenting, and gives each the lowercase string that
 * getMode returns.
 */
package jp.co.briratia.papaninaru.Enum;

public enum AppMode {
    MODE_PREGNANCY("pregnancy"),
    MODE_PARENTING("parenting"),
    ;

    private final String mode;

    private AppMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
