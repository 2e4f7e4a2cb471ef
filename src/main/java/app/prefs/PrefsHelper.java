package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a fixed-name, app-private SharedPreferences file and keeps a single Editor created at
 * construction.
 */
public class PrefsHelper {
public android.content.SharedPreferences.Editor editor;

    public SharedPreferences prefs;
    public PrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        // Changes made through this shared editor are not saved until apply or commit is called.
        this.editor = prefs.edit();

    }
}
