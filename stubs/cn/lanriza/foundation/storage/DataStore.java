/* Stand-in for the missing part of the cn.lanriza security SDK: key-value store, written from the app's callers. */
package cn.lanriza.foundation.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class DataStore {

    private static final String PREF_NAME = "union_data_store";

    private final SharedPreferences preferences;

    public DataStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void save(String alias, String data) {
        preferences.edit().putString(alias, data).apply();
    }

    /** Null when nothing is stored under the alias. */
    public String get(String alias) {
        return preferences.getString(alias, null);
    }
}
