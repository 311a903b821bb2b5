/*
 * One isimler.json entry; Gson fills both strings from matching JSON keys.
 */
package com.garsator.gumqum.apiserviceretrofit

data class isimlerItem(val erkek:String,
                       val kiz:String
)
