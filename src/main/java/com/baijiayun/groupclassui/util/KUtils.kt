/*
 * Formats a count of seconds as zero-padded hours, minutes and seconds, e.g. 3725 gives 01:02:05.
 */
package com.baijiayun.groupclassui.util

object KUtils {
    fun convertTime(seconds: Long): String {
        val hour = String.format("%02d", seconds / 3600)
        val minute = String.format("%02d", seconds / 60 % 60)
        val second = String.format("%02d", seconds % 60)
        return "$hour:$minute:$second"
    }
}
