/*
 * Writes and reads the result screen's single argument, the reading text under the key 'sonuc'.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavArgs

data class KargasonucArgs(
  val sonuc: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sonuc", this.sonuc)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KargasonucArgs {
      bundle.setClassLoader(KargasonucArgs::class.java.classLoader)
      val __sonuc : String?
      if (bundle.containsKey("sonuc")) {
        __sonuc = bundle.getString("sonuc")
        if (__sonuc == null) {
          throw IllegalArgumentException("Argument \"sonuc\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sonuc\" is missing and does not have an android:defaultValue")
      }
      return KargasonucArgs(__sonuc)
    }
  }
}
