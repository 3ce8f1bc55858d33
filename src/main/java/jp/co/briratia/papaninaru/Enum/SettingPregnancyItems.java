/*
 * Lists the two pregnancy-mode setting entries, due date and switching to parenting mode, each
 * holding its label's string resource id.
 */
package jp.co.briratia.papaninaru.Enum;

import jp.co.briratia.papaninaru.R;

public enum SettingPregnancyItems {

    DUE_DATE(R.string.setting_due_date),
    CHANGE_PARENTING_MODE(R.string.setting_change_parenting_mode)
    ;

    private final int resourceId;

    private SettingPregnancyItems(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
