/*
 * Lists the two child-mode setting entries, each carrying the Android string resource id for its
 * label text.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.R;

public enum SettingChildItems {
    CHILD_INFORMATION(R.string.setting_child_information),
    CHANGE_PREGNANCY_MODE(R.string.setting_change_pregnancy_mode)
    ;

    private final int resourceId;

    private SettingChildItems(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
