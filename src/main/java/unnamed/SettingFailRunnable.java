/*
 * Shows one fixed message through fail on the settings screen. No Result is involved and no dialog
 * is dismissed.
 */
package unnamed;

import com.norvevio.norvevio.ui.account.SettingActivity;

public class SettingFailRunnable implements Runnable {

    final SettingActivity activity;

    public void run() {
        activity.fail("\u83b7\u53d6\u4fe1\u606f\u5931\u8d25");
    }

    public SettingFailRunnable(SettingActivity settingactivity) {
        activity = settingactivity;
    }
}
