/*
 * Gives typed save, read and clear access to any preferences file, named per call by PreName,
 * through one process-wide instance. Here it holds the device token ("DeviceToken" file) and the
 * order id ("OrderId" file) written by the messaging service. The context is captured on the first
 * getSharedPreferencesManager call. Each call reopens the named file and reassigns the instance
 * fields.
 */
package com.fenlato.porteruser.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {
    public static SharedPreferencesManager sharedPreferencesManager;
    private static Context mContext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Only the first context passed in is stored; later arguments are ignored.
     */
    public static SharedPreferencesManager getSharedPreferencesManager(Context context) {
        if (sharedPreferencesManager == null) {
            mContext = context;
            sharedPreferencesManager = new SharedPreferencesManager();
        }
        return sharedPreferencesManager;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background; for
     * example, saveString("device_token", t, "DeviceToken") makes t readable right away through
     * getString with the same key and file.
     */
    public void saveString(String key, String value, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveInt(String key, int value, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveBoolean(String key, boolean value, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key, String defValue, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * Returns a boxed int, so it is never null; the default is returned when the key is absent,
     * and getInt throws ClassCastException if the key holds another type.
     */
    public Integer getInteger(String key, int defValue, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return sharedPreferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue, String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * Removes every key in the named file only; other files are unaffected.
     */
    public void clearPreferences(String PreName) {
        sharedPreferences = mContext.getSharedPreferences(PreName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
}
