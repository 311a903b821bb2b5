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
     * an empty chosen property, leaves ggg empty, and get(0) throws.
     */
    fun findWhichNameChoosed(name:String):String{
        var rrr = arrayListOf(name)
         var ggg = arrayListOf<String>()
        var pstoSlow = arrayListOf<String>()
        pstoSlow.add(name.toLowerCase(Locale.ROOT))

        shuffle(erkekProperty)
        shuffle(kizPropertyes)

      // A name found in both lists adds up to two entries, and only the first one added is
      // returned.
      bulandAdd(rrr,kizname,kizPropertyes,ggg)
        bulandAdd(rrr,erkekNames,erkekProperty,ggg)

        return pstoSlow.get(0).capitalize(Locale.ROOT) + "  " +  ggg.get(0)
    }

    // Adds a random non-empty property to goster when every given name is in incelemeArrayi
    fun bulandAdd(gelenSehirArray:ArrayList<String>,incelemeArrayi:List<String>,alproperty:ArrayList<String>,goster:ArrayList<String>):ArrayList<String>{

        if (incelemeArrayi.containsAll(gelenSehirArray) && incelemeArrayi.isNotEmpty()){
            shuffle(alproperty)
            val lastProporty21 =alproperty.get(0)

            // Empty strings are dropped rather than shuffled again, so a list of only empty
            // strings never contributes.
            if (
                lastProporty21.length>0

            ){
                goster.add(lastProporty21)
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
