/*
 * Keeps one static SharedPreferences, the app-private file named after the package; getInt and
 * setInt use the field that init fills, so calling them first throws NullPointerException.
 */
package com.garrevik.vpnbrowser;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, such as the chosen country's index under "pos". init must run before
 * getInt and setInt.
 */
public class SharedPreferencesUtilone {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Returns 0 when nothing is stored under the key. */
    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        // apply saves in the background, but getInt sees the new value at once.
        preferences.edit().putInt(key, value).apply();
    }
}
