/*
 * Maps an uppercase Turkish colour word to a random descriptive string. Each word list holds
 * accepted spellings of one colour, with dotted and undotted I. Each word list is paired with a
 * list of descriptions held at package top level. findwhichColarChoosed passes the word to
 * bulandAdd once per colour. On a match, bulandAdd shuffles the paired list in place and appends
 * its first entry.
 */
package com.garsator.gumqum.klaslar

import kotlin.random.Random

class colors{

    val morozelik = arrayListOf("MOR")
    val siyah = arrayListOf("SİYAH","SIYAH")
    val beyaz = arrayListOf("BEYAZ")
    /**
     * Matching is exact and case-sensitive, so lowercase input or a spelling not listed matches no
     * colour.
     */
    val yesil = arrayListOf("YEŞİL","YESIL","YESİL","YEŞIL")
    val pembe = arrayListOf("PEMBE")
    val kirmizi = arrayListOf("KIRMIZI")
    val turuncu = arrayListOf("TURUNCU")
    val gri = arrayListOf("GRI","GRİ")
    val sari = arrayListOf("SARİ","SARI")
    val kahverengi = arrayListOf("KAHVERENGİ","KAHVERENGI")
    val mavi = arrayListOf("MAVİ","MAVI")
    val lacivert = arrayListOf("LACİVERT","LACIVERT")

    // Qualified so the top-level lists are used instead of the same-named members above
    val MorrenkProporty = com.garsator.gumqum.mor
    val sarirenkProporty = com.garsator.gumqum.sari
    val siyahrenkProporty = com.garsator.gumqum.siyah
    val beyazrenkProporty = com.garsator.gumqum.beyaz
    val mavirenkProporty = com.garsator.gumqum.mavi
    val yesilrenkProporty = com.garsator.gumqum.yesil
    val grirenkProporty = com.garsator.gumqum.gri
    val TuruncurenkProporty = com.garsator.gumqum.turuncu
    val kirmizirenkProporty = com.garsator.gumqum.kirmizi
    val lacivertrenkProporty = com.garsator.gumqum.lacivert
    val kahveRenkrenkProporty = com.garsator.gumqum.kahverengi
    val pemberenkProporty = com.garsator.gumqum.pembe


    fun findwhichColarChoosed(renk:String):String{
        var renkList = arrayListOf(renk)
        var found = arrayListOf<String>()

        // The properties are references to the shared top-level lists, not copies, so these
        // shuffles reorder those lists for every other reader.
        shuffle(MorrenkProporty)
        shuffle(sarirenkProporty)
        shuffle(siyahrenkProporty)
        shuffle(beyazrenkProporty)
        shuffle(mavirenkProporty)
        shuffle(yesilrenkProporty)
        shuffle(grirenkProporty)
        shuffle(TuruncurenkProporty)
        shuffle(kirmizirenkProporty)
        shuffle(lacivertrenkProporty)
        shuffle(kahveRenkrenkProporty)
        shuffle(pemberenkProporty)


        // The word lists are disjoint, so at most one call adds an entry and found holds zero or
        // one element.
        bulandAdd(renkList,siyah,siyahrenkProporty,found)
        bulandAdd(renkList,beyaz,beyazrenkProporty,found)
        bulandAdd(renkList,yesil,yesilrenkProporty,found)
        bulandAdd(renkList,mavi,mavirenkProporty,found)
        bulandAdd(renkList,turuncu,TuruncurenkProporty,found)
        bulandAdd(renkList,gri,grirenkProporty,found)
        bulandAdd(renkList,lacivert,lacivertrenkProporty,found)
        bulandAdd(renkList,sari,sarirenkProporty,found)
        bulandAdd(renkList,kahverengi,kahveRenkrenkProporty,found)
        bulandAdd(renkList,pembe,pemberenkProporty,found)
        bulandAdd(renkList,morozelik,MorrenkProporty,found)
        bulandAdd(renkList,kirmizi,kirmizirenkProporty,found)



        // With no match, found is empty and get(0) throws IndexOutOfBoundsException; lowercase
        // "mor", for example, ends here.
        return found.get(0)
    }
    // Adds a random property to goster when every given color is in incelemeArrayi
    fun bulandAdd(gelenArray:ArrayList<String>,incelemeArrayi:ArrayList<String>,alproperty:ArrayList<String>,goster:ArrayList<String>):ArrayList<String>{
        // With a one-element gelenArray, this is a membership test for that element.
        if (incelemeArrayi.containsAll(gelenArray) && incelemeArrayi.isNotEmpty()){
            shuffle(alproperty)
            // An empty alproperty makes get(0) throw here.
            goster.add(alproperty.get(0))
        }
        return goster
    }
    // Fisher-Yates shuffle in place
    fun <T> shuffle(list: MutableList<T>) {
        // Sizes 0 and 1 give an empty range, so nothing changes; j is drawn from i to the last
        // index, so for size 3, i=0 picks from 0..2 and i=1 from 1..2.
        for (i in 0..list.size - 2) {
            val j = Random.nextInt(list.size - i) + i
            // list[j] is read first, the also block writes the old list[i] into j, then the
            // assignment stores the old list[j] at i.
            list[i] = list[j].also { list[j] = list[i] }

        }
    }


}
