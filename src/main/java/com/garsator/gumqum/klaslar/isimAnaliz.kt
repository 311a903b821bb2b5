package com.garsator.gumqum.klaslar

import com.garsator.gumqum.erkekNamesPropertys
import com.garsator.gumqum.kiznamePropertys
import java.util.Locale
import kotlin.random.Random

class isimAnaliz(knames:Array<String>,enames:Array<String>,eRProperty:Array<String>,kizProperty:Array<String>){

    val erkekNames: List<String> = enames.toMutableList()
    val kizname: List<String> = knames.toMutableList()
    val erkekProperty= erkekNamesPropertys
    val kizPropertyes= kiznamePropertys

    /**
     * Output is the lowercased name with its first character capitalised, two spaces, then the
     * chosen property. For example, "AHMET" gives "Ahmet  " followed by the property. No match, or
     * an empty chosen property, leaves found empty, and get(0) throws.
     */
    fun findWhichNameChoosed(name:String):String{
        var isimList = arrayListOf(name)
         var found = arrayListOf<String>()
        var kucukIsim = arrayListOf<String>()
        kucukIsim.add(name.toLowerCase(Locale.ROOT))

        shuffle(erkekProperty)
        shuffle(kizPropertyes)

      // A name found in both lists adds up to two entries, and only the first one added is
      // returned.
      bulandAdd(isimList,kizname,kizPropertyes,found)
        bulandAdd(isimList,erkekNames,erkekProperty,found)

        return kucukIsim.get(0).capitalize(Locale.ROOT) + "  " +  found.get(0)
    }

    // Adds a random non-empty property to goster when every given name is in incelemeArrayi
    fun bulandAdd(gelenArray:ArrayList<String>,incelemeArrayi:List<String>,alproperty:ArrayList<String>,goster:ArrayList<String>):ArrayList<String>{

        if (incelemeArrayi.containsAll(gelenArray) && incelemeArrayi.isNotEmpty()){
            shuffle(alproperty)
            val secilen =alproperty.get(0)

            // Empty strings are dropped rather than shuffled again, so a list of only empty
            // strings never contributes.
            if (
                secilen.length>0

            ){
                goster.add(secilen)
            }



        }
        return goster
    }
    // Fisher-Yates shuffle in place
    fun <T> shuffle(list: MutableList<T>) {
        for (i in 0..list.size - 2) {
            val j = Random.nextInt(list.size - i) + i
            list[i] = list[j].also { list[j] = list[i] }
        }
    }
}
