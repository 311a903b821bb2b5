package com.garsator.gumqum.apiserviceretrofit

/**
 * Overrides just delegate to ArrayList, keeping its behavior unchanged.
 */
class isimler : ArrayList<isimlerItem>(){
    override fun removeAt(index: Int): isimlerItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
