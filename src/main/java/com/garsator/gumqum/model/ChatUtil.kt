/*
 * Returns the current device-local time as a 24-hour hours-and-minutes string, such as "09:05" or
 * "17:30".
 */
package com.garsator.gumqum.model

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date

object ChatUtil {

    fun asaat():String{
        var a=""
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            a=SimpleDateFormat("HH:mm").format(Date())
        }else{
            val sdf = SimpleDateFormat("HH:mm")
            a=sdf.format(Date())
        }
        return a
    }

}
