/*
 * Maps a typed zodiac sign name to one random entry from that sign's list.
 * findwhichHoroscopeChoosed normalizes the input and checks it against twelve spelling lists
 * through bulandAdd. For the one sign that matches, it takes the first element of that sign's
 * paired top-level list after shuffle has reordered it. Those top-level lists are shared package
 * state, so shuffling here reorders them in place for every other reader.
 */
package com.garsator.gumqum.klaslar

import java.util.Locale
import kotlin.random.Random

class Burclar {
    /**
     * Each sign's accepted uppercase spellings, with and without Turkish letters. No spelling is
     * listed under two signs, so at most one bulandAdd call can add a result.
     */
    val koc = arrayListOf<String>("KOÇ","KOC")
    val ikizler = arrayListOf<String>("İKİZLER","İKIZLER","IKİZLER","IKIZLER")
    val terazi = arrayListOf<String>("TERAZİ","TERAZI")
    val yengec = arrayListOf<String>("YENGEC","YENGEÇ")
    val basak = arrayListOf<String>("BASAK","BAŞAK")
    val aslan = arrayListOf<String>("ASLAN")
    val boga = arrayListOf<String>("BOĞA","BOGA")
    val balik = arrayListOf<String>("BALIK","BALİK")
    val akrep = arrayListOf<String>("AKREP")
    val kova = arrayListOf<String>("KOVA")
    val yay = arrayListOf<String>("YAY")
    val oglak = arrayListOf<String>("OĞLAK","OGLAK")

    // Top-level lists from MainActivity2.kt; qualified because the members above shadow them
    val KocProporty = com.garsator.gumqum.koc
    val ikizlerProporty = com.garsator.gumqum.ikizler
    val TeraziProporty = com.garsator.gumqum.terazi
    val YengecProporty = com.garsator.gumqum.yengec
    val BasakProporty = com.garsator.gumqum.basak
    val AslanProporty = com.garsator.gumqum.aslan
    val BogaProporty = com.garsator.gumqum.boga
    val BalikProporty = com.garsator.gumqum.balik
    val AkrepProporty = com.garsator.gumqum.akrep
    val KovaProporty = com.garsator.gumqum.kova
    val YayProporty = com.garsator.gumqum.yay
    val OglakProporty = com.garsator.gumqum.oglak


    /**
     * Throws IndexOutOfBoundsException when burc matches no spelling, since found stays empty.
     * Surrounding spaces and case are ignored: "koç " finds KOÇ.
     */
    fun findwhichHoroscopeChoosed(burc :String): String {

        var burcList = ArrayList<String>()
        // The Turkish locale maps "i" to "İ" and "ı" to "I", so the input "ikizler" becomes
        // "İKİZLER", which is in the ikizler list.
        burcList.add(burc.trim().uppercase(Locale("tr", "TR")))
        var found= ArrayList<String>()

        // These shuffles reorder the top-level lists themselves, because the Proporty fields hold
        // references to them, not copies.
        shuffle(KocProporty)
        shuffle(ikizlerProporty)
        shuffle(TeraziProporty)
        shuffle(YengecProporty)
        shuffle(BasakProporty)
        shuffle(AslanProporty)
        shuffle(BogaProporty)
        shuffle(BalikProporty)
        shuffle(AkrepProporty)
        shuffle(KovaProporty)
        shuffle(YayProporty)
        shuffle(OglakProporty)

        // The order of these calls does not change the outcome, because at most one sign can
        // match.
        bulandAdd(burcList, koc, KocProporty, found)
        bulandAdd(burcList, yay, YayProporty, found)
        bulandAdd(burcList, aslan, AslanProporty, found)
        bulandAdd(burcList, oglak, OglakProporty, found)
        bulandAdd(burcList, kova, KovaProporty, found)
        bulandAdd(burcList, basak, BasakProporty, found)
        bulandAdd(burcList, akrep, AkrepProporty, found)
        bulandAdd(burcList, balik, BalikProporty, found)
        bulandAdd(burcList, ikizler, ikizlerProporty, found)
        bulandAdd(burcList, yengec, YengecProporty, found)
        bulandAdd(burcList, boga, BogaProporty, found)
        bulandAdd(burcList, terazi, TeraziProporty, found)




        return  found.get(0)

    }

    fun bulandAdd(
        gelenArray: ArrayList<String>,
        incelemeArrayi: ArrayList<String>,
        alproperty: ArrayList<String>,
        goster: ArrayList<String>
    ): ArrayList<String> {


        if (incelemeArrayi.isNotEmpty()) {
            // gelenArray holds only the normalized input, so this is a plain membership test:
            // "KOC" matches koc, and "KOCC" matches nothing.
            if (incelemeArrayi.containsAll(gelenArray)) {
                shuffle(alproperty)
                // The paired list is shuffled again on a match, so the returned entry is its first
                // element after this second shuffle.
                goster.add(alproperty.get(0))
            }

        }
        return goster
    }

    /**
     * In-place Fisher–Yates shuffle: step i swaps position i with a random index in [i, size-1].
     * For size 3, i=0 draws from 0..2 and i=1 draws from 1..2. Lists of size 0 or 1 give an empty
     * range and stay unchanged.
     */
    fun <T> shuffle(list: MutableList<T>) {
        for (i in 0 until list.size - 1) {
            val randomIndex = Random.nextInt(list.size - i) + i
            val temp = list[i]
            list[i] = list[randomIndex]
            list[randomIndex] = temp
        }
    }

}
