package com.garsator.gumqum.apiserviceretrofit

/**
 * Empty subclass fixing the element type; yasface returns List directly.
 */
class yas : ArrayList<yasItem>(){
}
