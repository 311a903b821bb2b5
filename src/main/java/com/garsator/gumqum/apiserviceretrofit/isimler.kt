package com.garsator.gumqum.apiserviceretrofit

/**
 * Empty subclass fixing the element type; names returns List directly.
 */
class isimler : ArrayList<isimlerItem>(){
}
