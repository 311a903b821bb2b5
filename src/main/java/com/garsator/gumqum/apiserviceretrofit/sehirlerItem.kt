/*
 * Immutable seven-string record; the data class derives equals, hashCode, toString and copy from
 * every field.
 */
package com.garsator.gumqum.apiserviceretrofit

data class sehirlerItem(
    val akdeniz: String,
    val doguAnadolu: String,
    val ege: String,
    val guneydogu: String,
    val icanadolu: String,
    val karadeniz: String,
    val marmara: String
)
