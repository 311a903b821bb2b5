/*
 * Runs register's emine handler for a click, then hides the soft keyboard through the fragment's
 * helper.
 */
package com.garsator.gumqum.fragmentler

import android.view.View

internal class EmineClickListener(private val observer: OnViewCreatedObserver) : View.OnClickListener {
    override fun onClick(v: View) {
        observer.fragment.emine(v)
        with(observer.fragment) { hideKeyboard() }
    }
}
