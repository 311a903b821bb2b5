package com.garsator.gumqum.apiserviceretrofit

/**
 * Each override only forwards to ArrayList, so behaviour matches a plain list of yasItem.
 */
class yas : ArrayList<yasItem>(){
    override fun contains(element: yasItem): Boolean {
        // The "in" operator calls contains
        return super.contains(element)
    }
    override val size: Int
        get() {
            return super.size;
        }

    override fun indexOf(element: yasItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: yasItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Same as removeAt; it throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    fun remove_2(index: Int) : yasItem {
        return removeAt(index)
    }

    override fun remove(element: yasItem) : Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): yasItem {
        return super.removeAt(index)
    }
}
