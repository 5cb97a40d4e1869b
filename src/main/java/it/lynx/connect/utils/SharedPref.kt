/*
 * Reads and writes single values by key in one private SharedPreferences file. Every write opens
 * an editor, changes one key and saves with apply, so a read right after the write already sees
 * the new value. A null String or Int removes the key instead of storing it. Enums go through the
 * String path by name.
 */
package it.lynx.connect.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key/value settings kept in the app's private SharedPreferences; saving null removes the key.
 */
object SharedPref {
    private const val PREFERENCES_NAME = "it.lynx.connect.shared_pref"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveVariable(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    fun saveVariable(context: Context, key: String, value: Int?) {
        // putInt takes no null, so a null Int becomes a removal, and loadIntVariable then returns
        // its default.
        if (value == null) deleteVariable(context, key) else preferences(context).edit().putInt(key, value).apply()
    }

    fun saveVariable(context: Context, key: String, value: Long) {
        preferences(context).edit().putLong(key, value).apply()
    }

    fun saveVariable(context: Context, key: String, value: Enum<*>?) {
        // The constant's name is stored, so a constant FOO is kept as "FOO" and a null enum
        // removes the key.
        saveVariable(context, key, value?.name)
    }

    fun loadStringVariable(context: Context, key: String, default: String? = null): String? =
        preferences(context).getString(key, default)

    fun loadIntVariable(context: Context, key: String, default: Int): Int =
        preferences(context).getInt(key, default)

    /**
     * An absent key reads as 0, which cannot be told apart from a stored 0.
     */
    fun loadLongVariable(context: Context, key: String): Long =
        preferences(context).getLong(key, 0L)

    fun deleteVariable(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
