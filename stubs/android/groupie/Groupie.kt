// Stand-in for Groupie (com.xwray.groupie, not served here): a RecyclerView adapter of items, each
// inflating its own layout and binding itself to the row.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Item>()

    /**
     * Replaces all rows at once; Groupie diffs the old and new items.
     */
    fun update(newGroups: Collection<Item>) {
        items.clear()
        items.addAll(newGroups)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = items[position].bind(holder, position)

    override fun getItemCount() = items.size
}
