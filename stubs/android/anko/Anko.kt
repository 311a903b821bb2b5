// Stand-in for Anko (org.jetbrains.anko, not served here): the one layout constant the rows use.
package org.jetbrains.anko

import android.view.ViewGroup

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
