/*
 * Reads and writes long values in MMKV's default instance; defaultValue is returned when the key
 * is absent.
 */
package app.util

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store, on MMKV, which MyApplication initializes.
 */
object PreferenceHelper {

    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
