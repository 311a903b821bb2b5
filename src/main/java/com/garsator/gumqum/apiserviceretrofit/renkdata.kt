/*
 * Named ArrayList type holding renkdataItem entries; the renk endpoint returns a plain List.
 */
package com.garsator.gumqum.apiserviceretrofit

class renkdata : ArrayList<renkdataItem>(){
}
