/*
 * Maps stored integer codes 0 to 2 to sex values and back.
 */
package jp.co.briratia.papaninaru.Enum;

public enum SexEnum {
    NONE(0),
    BOY(1),
    GIRL(2),
    ;

    public static SexEnum getSexEnum(int index) {
        for (SexEnum sexEnum : SexEnum.values()) {
            if (sexEnum.getIndex() == index) {
                return sexEnum;
            }
        }
        // Unmatched codes fall back to BOY, not NONE, e.g. getSexEnum(5) returns BOY.
        return BOY;
    }

    private final int index;

    private SexEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
