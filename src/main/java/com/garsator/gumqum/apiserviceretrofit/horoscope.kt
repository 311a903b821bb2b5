package com.garsator.gumqum.apiserviceretrofit

/**
 * Overrides only pass through to ArrayList, so behavior matches a plain list.
 */
class horoscope : ArrayList<horoscopeItem>(){
    override fun removeAt(index: Int): horoscopeItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
