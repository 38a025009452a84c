/*
 * Immutable Wi-Fi name and password entry with an example flag; id defaults to 0.
 */
package com.jalneno.droug.wifirecord.database

import androidx.annotation.Keep

@Keep
data class WifiRecordBean(

    val id: Long = 0,

    val wifiName: String,

    val wifiPwd: String,

    val isExample: Boolean
)
