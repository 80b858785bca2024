package uz.nisd.stronginternet_aloqa;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the chosen company id (see Theme) in SharedPreferences. */
public class Utils {

    private static final String KEY_THEME = "theme";

    private final SharedPreferences preferences;

    public Utils(Activity activity) {
        preferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void setTheme(int companyId) {
        preferences.edit().putInt(KEY_THEME, companyId).apply();
    }

    // 1, mobiuz, is the company until one is chosen.
    public int loadTheme() {
        return preferences.getInt(KEY_THEME, 1);
    }
}
