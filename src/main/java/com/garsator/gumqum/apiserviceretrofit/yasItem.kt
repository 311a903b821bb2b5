/*
 * Immutable record of eight strings that Gson fills by property name from each element of the
 * yas.json array.
 */
package com.garsator.gumqum.apiserviceretrofit

data class yasItem(
    val aileyeOnemProperty: String,
    val childofProperty: String,
    val emekliOldukdanSonraProperty: String,
    val emekliYolundaProperty: String,
    val ergenProporty: String,
    val gelismeProporty: String,
    val idealistProperty: String,
    val ishayatiProperty: String
)
