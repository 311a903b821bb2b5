/*
 * Maps an uppercase Turkish province name to its region and returns one random entry from that
 * region's shared top-level list. The C-prefixed lists hold each region's accepted spellings, with
 * and without Turkish letters, and the other seven fields point at the package-level region lists.
 * findWhichCityChoosed shuffles those seven lists in place. bulandAdd then tests the input against
 * each spelling list and, on a match, reshuffles the paired list and appends its first element. No
 * name is listed under two regions, so the result list holds at most one entry.
 */
package com.garsator.gumqum.klaslar

import com.garsator.gumqum.akdeniz
import com.garsator.gumqum.doguAnadolu
import com.garsator.gumqum.ege
import com.garsator.gumqum.guneydogu
import com.garsator.gumqum.icanadolu
import com.garsator.gumqum.karadeniz
import com.garsator.gumqum.marmara
import kotlin.random.Random

class citys {
    /**
     * These fields are references to the package-level lists, so shuffling them here reorders the
     * same lists for all other code that reads them.
     */
    val egeofProperty = ege
    val guneydoguofProperty = guneydogu
    val Akdeniz = akdeniz
    val Icanadolu = icanadolu
    val Karadeniz = karadeniz
    val Marmara = marmara
    val DoguAnadolu = doguAnadolu
    /**
     * Names with no Turkish-only letters, such as AYDIN and AFYON, appear twice here, and repeats
     * do not change the containsAll result.
     */
    val CegeofProperty = arrayListOf<String>(
        "İZMİR", "AYDIN", "MUĞLA", "MANİSA", "DENİZLİ", "UŞAK", "KÜTAHYA", "AFYON",
        "IZMIR", "AYDIN", "MUGLA", "MANISA", "DENIZLI", "USAK", "KUTAHYA", "AFYON"
    )
    val CguneydoguofProperty = arrayListOf<String>(
        "GAZİANTEP",
        "KİLİS",
        "ADIYAMAN",
        "ŞANLIURFA",
        "DİYARBAKIR",
        "MARDİN",
        "BATMAN",
        "SİİRT",
        "GAZIANTEP",
        "KILIS",
        "ADIYAMAN",
        "SANLIURFA",
        "DIYARBAKIR",
        "MARDIN",
        "BATMAN",
        "SIIRT"
    )
    val Cakdeniz = arrayListOf<String>(
        "ANTALYA",
        "BURDUR",
        "ISPARTA",
        "MERSİN",
        "ADANA",
        "HATAY",
        "OSMANİYE",
        "KAHRAMANMARAŞ",
        "ANTALYA",
        "BURDUR",
        "ISPARTA",
        "MERSIN",
        "ADANA",
        "HATAY",
        "OSMANIYE",
        "KAHRAMANMARAS"
    )
    val Cicanadolu = arrayListOf<String>(
        "ESKİŞEHİR",
        "KONYA",
        "ANKARA",
        "ÇANKIRI",
        "AKSARAY",
        "KIRIKKALE",
        "KIRŞEHİR",
        "YOZGAT",
        "NİĞDE",
        "NEVŞEHİR",
        "KAYSERİ",
        "KARAMAN",
        "SİVAS",
        "ESKISEHIR",
        "KONYA",
        "ANKARA",
        "CANKIRI",
        "AKSARAY",
        "KIRIKKALE",
        "KIRSEHIR",
        "YOZGAT",
        "NIGDE",
        "NEVSEHIR",
        "KAYSERI",
        "KARAMAN",
        "SIVAS"
    )
    val Ckaradeniz = arrayListOf<String>(
        "BOLU",
        "DÜZCE",
        "ZONGULDAK",
        "KARABÜK",
        "BARTIN",
        "KASTAMONU",
        "ÇORUM",
        "SİNOP",
        "SAMSUN",
        "AMASYA",
        "TOKAT",
        "ORDU",
        "GİRESUN",
        "GÜMÜŞHANE",
        "TRABZON",
        "BAYBURT",
        "RİZE",
        "ARTVİN",
        "BOLU",
        "DUZCE",
        "ZONGULDAK",
        "KARABUK",
        "BARTIN",
        "KASTAMONU",
        "CORUM",
        "SINOP",
        "SAMSUN",
        "AMASYA",
        "TOKAT",
        "ORDU",
        "GIRESUN",
        "GUMUSHANE",
        "TRABZON",
        "BAYBURT",
        "RIZE",
        "ARTVIN"
    )
    val Cmarmara = arrayListOf<String>(
        "ÇANAKKALE",
        "BALIKESİR",
        "EDİRNE",
        "TEKİRDAĞ",
        "KIRKLARELİ",
        "İSTANBUL",
        "BURSA",
        "YALOVA",
        "KOCAELİ",
        "BİLECİK",
        "SAKARYA",
        "ÇANAKKALE",
        "BALIKESİR",
        "EDİRNE",
        "TEKİRDAĞ",
        "KIRKLARELİ",
        "İSTANBUL",
        "BURSA",
        "YALOVA",
        "KOCAELİ",
        "BİLECİK",
        "SAKARYA",
        "CANAKKALE",
        "BALIKESIR",
        "EDIRNE",
        "TEKIRDAG",
        "KIRKLARELI",
        "ISTANBUL",
        "BURSA",
        "YALOVA",
        "KOCAELI",
        "BILECIK",
        "SAKARYA"
    )
    val CdoguAnadolu = arrayListOf<String>(
        "MALATYA",
        "ERZİNCAN",
        "ELAZIĞ",
        "TUNCELİ",
        "BİNGÖL",
        "ERZURUM",
        "MUŞ",
        "BİTLİS",
        "ŞIRNAK",
        "KARS",
        "AĞRI",
        "ARDAHAN",
        "VAN",
        "IĞDIR",
        "HAKKARİ",
        "MALATYA",
        "ERZINCAN",
        "ELAZIG",
        "TUNCELI",
        "BINGOL",
        "MUS",
        "BITLIS",
        "SIRNAK",
        "KARS",
        "AGRI",
        "ARDAHAN",
        "VAN",
        "IGDIR",
        "HAKKARI"
    )


    /**
     * Throws IndexOutOfBoundsException when sehir matches no entry exactly, because found stays
     * empty. Input must be uppercase, with no surrounding spaces.
     */
    fun findWhichCityChoosed(sehir: String): String {

        var sehirList = ArrayList<String>()
        // The input is wrapped in a one-element list so that containsAll acts as a single
        // contains. "MUĞLA" and "MUGLA" are both found in CegeofProperty, while the mixed-case
        // "Muğla" is not.
        sehirList.add(sehir)
        var found = ArrayList<String>()




        // Each region list is shuffled here and again inside bulandAdd on a match, so the returned
        // entry comes from the second shuffle.
        shuffle(guneydoguofProperty)
        shuffle(Akdeniz)
        shuffle(Karadeniz)
        shuffle(Marmara)
        shuffle(Icanadolu)
        shuffle(DoguAnadolu)
        shuffle(egeofProperty)

        // Trace for "ELAZIG": the first five checks fail, the sixth matches CdoguAnadolu and
        // appends DoguAnadolu's first element, and the Ege check fails, leaving found with one
        // entry.
        bulandAdd(sehirList, Cicanadolu, Icanadolu, found)
        bulandAdd(sehirList, Cakdeniz, Akdeniz, found)
        bulandAdd(sehirList, Cmarmara, Marmara, found)
        bulandAdd(sehirList, Ckaradeniz, Karadeniz, found)
        bulandAdd(sehirList, CguneydoguofProperty, guneydoguofProperty, found)
        bulandAdd(sehirList, CdoguAnadolu, DoguAnadolu, found)
        bulandAdd(sehirList, CegeofProperty, egeofProperty, found)



        return found.get(0)

    }

    fun bulandAdd(
        gelenArray: ArrayList<String>,
        incelemeArrayi: ArrayList<String>,
        alproperty: ArrayList<String>,
        goster: ArrayList<String>
    ): ArrayList<String> {


        // Every spelling list passed in this class is filled at construction, so this check passes
        // for all of them.
        if (incelemeArrayi.isNotEmpty()) {
            if (incelemeArrayi.containsAll(gelenArray)) {
                shuffle(alproperty)
                // get(0) throws IndexOutOfBoundsException if the paired region list is empty.
                goster.add(alproperty.get(0))
            }

        }
        return goster
    }

    /**
     * Fisher–Yates in place: each i from 0 to size-2 swaps with a random index in i..size-1. For
     * size 2 there is one step, which keeps or swaps the pair. Sizes 0 and 1 make no swaps.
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
