package com.garsator.gumqum

/**
 * These lists are top-level vals: the reference is fixed but the contents are not, and they start
 * empty, so readers see nothing until some code fills them.
 */
val akdeniz                   = ArrayList<String>()
val ege                       = ArrayList<String>()
val marmara                   = ArrayList<String>()
val karadeniz                 = ArrayList<String>()
val icanadolu                 = ArrayList<String>()
val doguAnadolu               = ArrayList<String>()
val guneydogu                 = ArrayList<String>()

val kiznamePropertys          = ArrayList<String>()
val erkekNamesPropertys       = ArrayList<String>()

val Koc                       = ArrayList<String>()
val Boga                      = ArrayList<String>()
val ikizler                   = ArrayList<String>()
val Yengec                    = ArrayList<String>()
val Aslan                     = ArrayList<String>()
val Basak                     = ArrayList<String>()
val Terazi                    = ArrayList<String>()
val Akrep                     = ArrayList<String>()
val Yay                       = ArrayList<String>()
val Oglak                     = ArrayList<String>()
/**
 * Unlike its siblings this is a var, so any code can swap in a new list; holders of the old
 * reference keep the old contents.
 */
var Kova                      = ArrayList<String>()
val Balik                     = ArrayList<String>()

val Kirmizi                   = ArrayList<String>()
val Pembe                     = ArrayList<String>()
val Mor                       = ArrayList<String>()
val Lacivert                  = ArrayList<String>()
val Mavi                      = ArrayList<String>()
val Siyah                     = ArrayList<String>()
val Kahverengi                = ArrayList<String>()
val Beyaz                     = ArrayList<String>()
val Gri                       = ArrayList<String>()
val Yesil                     = ArrayList<String>()
val Sari                      = ArrayList<String>()
val Turuncu                   = ArrayList<String>()

val ishayatiProperty          = ArrayList<String>()
val gelismeProporty           = ArrayList<String>()
val ergenProporty             = ArrayList<String>()
val aileyeOnemPropert         = ArrayList<String>()
val childofProperty           = ArrayList<String>()
val emekliYolundaProperty     = ArrayList<String>()

/**
 * All lists are plain ArrayList without synchronization, so filling them from one thread while
 * reading from another is unguarded.
 */
val emekliOldukdanSonraProperty = ArrayList<String>()
val idealistProperty = ArrayList<String>()
