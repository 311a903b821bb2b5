// Stand-in for Groupie's kotlin-android-extensions items (not served here): a row's view holder
// is a LayoutContainer, so synthetic view names work on it.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

abstract class Item {
    abstract fun getLayout(): Int
    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}
