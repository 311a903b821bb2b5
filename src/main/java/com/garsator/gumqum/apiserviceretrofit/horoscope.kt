package com.garsator.gumqum.apiserviceretrofit

/**
 * Empty subclass fixing the element type; horoscopeint returns List directly.
 */
class horoscope : ArrayList<horoscopeItem>(){
}
