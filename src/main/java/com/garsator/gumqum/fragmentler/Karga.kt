/*
 * Runs a paid fortune reading. bak checks things in this order: the stored 'para' balance, that
 * all five fields are filled, that the age is a number, then each lookup. It stops with a toast at
 * the first failure. bul turns a reader's IndexOutOfBoundsException into that toast and a null.
 * Only when all five texts are found are 100 stars taken and the joined texts sent to the result
 * screen.
 */
package com.garsator.gumqum.fragmentler

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.garsator.gumqum.R
import com.garsator.gumqum.erkekNamesPropertys
import com.garsator.gumqum.kiznamePropertys
import com.garsator.gumqum.klaslar.Burclar
import com.garsator.gumqum.klaslar.citys
import com.garsator.gumqum.klaslar.colors
import com.garsator.gumqum.klaslar.isimAnaliz
import com.garsator.gumqum.klaslar.yass
import java.util.Locale


/**
 * The fortune reading: a name, a sign, a city, a colour and an age, read against the texts that the
 * splash loaded. A reading costs 100 stars.
 */
class Karga : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_karga, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the shared shrade declared in KayitOl.kt, using the same preference file name as
        // there, so both screens work on one 'para' balance.
        shrade = requireContext().getSharedPreferences("com.garsator.gumqum.fragmentler", Context.MODE_PRIVATE)
        view.findViewById<Button>(R.id.kargabak).setOnClickListener { bak(it) }
    }

    fun bak(view: View) {
        val para = shrade.getInt("para", 0)
        if (para < 100) {
            Toast.makeText(context, "Yıldızınız Yeterli Değil", Toast.LENGTH_LONG).show()
            // Example: 99 stars ends here, and the menu gets the action's default para of 0.
            Navigation.findNavController(view).navigate(KargaDirections.actionKargaToMenuFragment())
            return
        }
        // Turkish rules uppercase i to İ and ı to I, which the default locale would not do.
        val turkce = Locale("tr", "TR")
        val (isim, burc, sehir, renk, yasYazi) = listOf(R.id.isim, R.id.burc, R.id.sehir, R.id.renk, R.id.yas)
            .map { requireView().findViewById<EditText>(it).text.toString().trim().uppercase(turkce) }
        if (listOf(isim, burc, sehir, renk, yasYazi).any { it.isEmpty() }) {
            return uyar("Tüm alanları doldurduğunuzdan emin olunuz")
        }
        val yas = yasYazi.toIntOrNull() ?: return uyar("Yaşınızı sayı olarak yazınız")
        val isimSonuc = bul("Bu isim") {
            isimAnaliz(resources.getStringArray(R.array.kiz_isimleri), resources.getStringArray(R.array.erkek_isimleri),
                erkekNamesPropertys.toTypedArray(), kiznamePropertys.toTypedArray()).findWhichNameChoosed(isim)
        } ?: return
        val burcSonuc = bul("Bu burç") { Burclar().findwhichHoroscopeChoosed(burc) } ?: return
        val sehirSonuc = bul("Bu şehir") { citys().findWhichCityChoosed(sehir) } ?: return
        val renkSonuc = bul("Bu renk") { colors().findwhichColarChoosed(renk) } ?: return
        val yasSonuc = bul("Bu yaş") {
            val y = yass()
            // Bands are upper-exclusive: 6 goes to cocukProperty, 7 to gelismeProperty, and 65 and
            // above to the last branch. Negative ages land in the first band.
            when {
                yas < 7 -> y.cocukProperty(yas)
                yas < 13 -> y.gelismeProperty(yas)
                yas < 19 -> y.ergenProperty(yas)
                yas < 26 -> y.idealistProperty(yas)
                yas < 36 -> y.ishayatiProperty(yas)
                yas < 51 -> y.aileyeOnemProperty(yas)
                yas < 65 -> y.emekliOLmaYolundaProperty(yas)
                else -> y.emekliOLdukdanSonraProperty(yas)
            }
        } ?: return
        // Stars are charged only after every lookup has succeeded, so a failed reading is free.
        // For example, 250 stars become 150.
        shrade.edit().putInt("para", para - 100).apply()
        val sonuc = listOf(isimSonuc, burcSonuc, sehirSonuc, renkSonuc, yasSonuc).joinToString("\n\n")
        Navigation.findNavController(view).navigate(KargaDirections.actionKargaToKargasonuc(sonuc))
    }

    // The klaslar readers throw IndexOutOfBoundsException for input they don't know
    private fun bul(ne: String, oku: () -> String): String? = try {
        oku()
    } catch (e: IndexOutOfBoundsException) {
        // ne names the field, giving for example 'Bu şehir bulunamadı'.
        uyar("$ne bulunamadı")
        null
    }

    private fun uyar(yazi: String) {
        Toast.makeText(context, yazi, Toast.LENGTH_LONG).show()
    }
}
