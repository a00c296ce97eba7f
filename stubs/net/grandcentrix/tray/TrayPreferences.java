// Stand-in for Tray's TrayPreferences: a preference module whose values are stored in the
// SharedPreferences file named after the module.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {

    private final SharedPreferences mPreferences;

    /** version would drive Tray's module upgrades; the app's module defines none, so it is unused. */
    public TrayPreferences(Context context, String module, int version) {
        mPreferences = context.getSharedPreferences(module, Context.MODE_PRIVATE);
    }

    public boolean put(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }
}
