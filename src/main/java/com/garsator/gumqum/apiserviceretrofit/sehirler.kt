/*
 * Named ArrayList type holding sehirlerItem entries; the sehir endpoint returns a plain List.
 */
package com.garsator.gumqum.apiserviceretrofit

class sehirler : ArrayList<sehirlerItem>(){
}
