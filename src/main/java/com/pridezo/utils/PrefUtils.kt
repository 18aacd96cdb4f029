/*
 * Static helpers read and write boolean and string values in one private SharedPreferences file
 * named pedometer. Most calls reach the file through PreferenceManager.instance;
 * getBooleanPreferences takes a Context instead. Writers use commit, which saves synchronously and
 * returns whether the write succeeded.
 */
package com.pridezo.utils

import android.content.Context
import android.content.SharedPreferences

class PrefUtils {
    companion object {
        fun getBooleanPreferences(c: Context, key: String?, defaultValue: Boolean): Boolean {
            return c.getSharedPreferences("pedometer", Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue)
        }

        /**
         * Looks the file up again on every call rather than caching it.
         */
        private fun sharedPref(): SharedPreferences = PreferenceManager.instance.getSharedPreferences("pedometer", Context.MODE_PRIVATE)

        @JvmStatic
        fun setBoolean(key: String, value: Boolean): Boolean {
            val editor = sharedPref().edit()
            editor.putBoolean(key, value)
            return editor.commit()
        }

        @JvmStatic
        fun getBoolean(key: String, defaultValue: Boolean): Boolean {
            return sharedPref().getBoolean(key, defaultValue)
        }

        fun getString(key: String, defaultValue: String): String? {
            return sharedPref().getString(key, defaultValue)
        }

        @JvmStatic
        fun setString(key: String, value: String): Boolean {
            val editor = sharedPref().edit()
            editor.putString(key, value)
            return editor.commit()
        }
    }
}
