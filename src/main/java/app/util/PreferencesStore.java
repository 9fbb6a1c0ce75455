/*
 * Static helpers that read and write single keys in one private SharedPreferences file, the same
 * file for every method. Writes use apply(), so the in-memory value changes at once and the disk
 * write happens in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

    public static void saveString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("diafranquicias", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static boolean getFlag(Context context,String key) {
        SharedPreferences prefs = context.getSharedPreferences("diafranquicias", Context.MODE_PRIVATE);
        // A key that was never saved reads as true, not false.
        return prefs.getBoolean(key,true);
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("diafranquicias", Context.MODE_PRIVATE);
        // Returns null for a missing key; a key stored with a non-string value makes getString
        // throw ClassCastException.
        if (prefs.contains(key)) {
            return prefs.getString(key, null);
        }

        return null;
    }

    public static void removeString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("diafranquicias", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        edit.apply();
    }

    public static void saveBoolean(Context context,String key,boolean data){
        SharedPreferences prefs = context.getSharedPreferences("diafranquicias", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, data);
        edit.apply();
    }
}
