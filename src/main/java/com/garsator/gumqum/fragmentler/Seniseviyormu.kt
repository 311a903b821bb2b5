/*
 * Runs a "does this person love you" quiz screen. Entering it costs 100 stars, which are read from
 * and written back to shared preferences. Each accepted answer adds points to `evet`, and the `a`
 * counter decides which question is shown and when the final panel appears. `sonuc` maps the total
 * score onto a shuffled message list and puts the chosen text in `SonucList`. `gosonuc` then
 * passes `SonucList[0]` to the result screen through navigation arguments.
 */
package com.garsator.gumqum.fragmentler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.garsator.gumqum.KontrolOnline
import com.garsator.gumqum.MainActivity
import com.garsator.gumqum.R
import java.util.Locale

@Suppress("DEPRECATION")
class Seniseviyormu : Fragment() {
    /**
     * Running score built up by `cevap` and reset to 0 by `sonuc` once a result has been chosen.
     */
    var evet = 0
    /**
     * Star balance, loaded from the "para" preference key in onViewCreated.
     */
    var para= 0

    /**
     * Shuffled in onViewCreated, so the order of questions changes on every visit.
     */
    val sorularone = mutableListOf<String>(
        "Her kararınızda sizi destekler mi?",
        "Mutsuz olduğunuzda sizin yanınızda mı?",
         "Hiç sizin için birilerini karşısına aldımı?",
        "Gün içinde genelde konuşurmusunuz?",
         "Sırlarını sizinle paylaşırmı?",
         "Sizi kendinizi özgür hissettiriyor mu?",   "Size sürprizler yaparmı?",
        "Sizi kıskanırmı?", "Arkadaşları ile  sizi tanıstırdımı?",
        "Kavga etikden sonra gönlünüzü almak için çabaladı mı?",
        "Gelecege dair sizinle ilgili düşüncesi var mı?",
        "Size ait ufak bilgileri hatırlar mı?",   "Sürekli görüşmek ister mi?",
        "Planlarını sizinle paylaşır mı?", "Sizin için fedakarlık yaptı mı?",
         "Size sürekli iltifat eder mi?")

    /**
     * Index of the question currently shown. It starts at 1, and the go2 handler sets it back to 1
     * when the last panel is reached.
     */
    var a = 1

    /**
     * Both BELKİ and BELKI are listed because `uppercase(Locale.ROOT)` turns a typed "belki" into
     * BELKI with a dotless I, while a typed "belkİ" keeps the dotted capital.
     */
    val cevaplar = mutableListOf<String>(
        "EVET",
        "HAYIR",
        "BELKİ",
        "BAZEN",
        "BELKI"

    )

    /**
     * Result messages for scores 0 to 10. `sonuc` uses whichever entry lands at index 0 after the
     * shuffle.
     */
    val sevmiyor = mutableListOf<String>(
        "Üzgünüm ama sana karşı aşk anlamında herhangi bir duygu beslemiyor.",
        " İlgi odağı sen değilsin veya aklında başka biri var.",
        "Umarız bir gün gerçek aşkı bulur ve çok mutlu olursun :( ",
        "Daha fazla onu düşünerek vakit kaybetmemelisin.",
        ""

    )

    /**
     * Result messages for scores 11 to 19.
     */
    val belkiSebiyor = mutableListOf<String>(
        "Aslında seni sevmiyor değil ama henüz o da ne hissettiğimi bilmiyor.",
        "Belki kendi hayatında çözemediği problemler var ve sana da bunları yansıtmak yerine senden uzaklaşıyor olabilir.",
        "Ona biraz zaman vermelisin.",
        " Seni seviyorsa elbet sana gelecektir.Umudunu kaybetme!"
    )

    /**
     * Result messages for scores 20 to 26.
     */
    val seviyor = mutableListOf<String>(
        "Hayatında böyle bir insan olduğu için çok şanslısın. Çünkü seni deliler gibi seviyor ve sana çok değer veriyor.",
        "Onun için herkesten farklı ve her şeyden önemlisin. Hayatında hep onun yanında olmanı ve seninle mutlu olmayı istiyor. ",
        "sevmek nedir diyenlere örnek cevap olan bir aşk"
    )


    /**
     * Holds the chosen result text. The go handler clears it, `sonuc` fills it and `gosonuc` reads
     * its first element.
     */
    val SonucList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `context` can be null here, and in that case no connectivity observer is registered.
        val online = context?.let { KontrolOnline(it) }
        // Because the fragment is the lifecycle owner, the connectivity callback only runs while
        // the fragment is active.
        online?.observe(this, Observer {
            try {


                if (it) {
                    println("netvar")
                } else {
                    println("netyok")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_seniseviyormu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spins the image one full turn over 1000 ms. The end action then spins it back, and that
        // second animator starts by itself on the next frame without `start()`.
        requireView().findViewById<ImageView>(R.id.imageView7).animate().apply {
            duration = 1000
            rotationBy(360f)
            withEndAction {
                requireView().findViewById<ImageView>(R.id.imageView7).animate().apply {
                    duration = 1000
                    rotationBy(-360f)
                }
            }
        }.start()

        // Slides the image 1080 px upward and then back to its resting position, each move taking
        // 1000 ms.
        requireView().findViewById<ImageView>(R.id.imageView).animate().apply {
            duration = 1000
            translationY(-1080f)
            withEndAction {
                requireView().findViewById<ImageView>(R.id.imageView).animate().apply {
                    duration = 1000
                    translationY(0f)
                }
            }
        }.start()

        sorularone.shuffle()
        sevmiyor.shuffle()
        belkiSebiyor.shuffle()
        seviyor.shuffle()

        // The `!!` means a detached fragment with a null context would crash at this point instead
        // of running without saved stars.
        shrade = context?.getSharedPreferences("com.garsator.gumqum.fragmentler", Context.MODE_PRIVATE)!!
        para = shrade.getInt("para", 0)
        // Shows the not-enough-stars dialog right away when the saved balance is below 99.
        if (para < 99) {
            bas(view)

        }

        requireView().findViewById<Button>(R.id.go10).setOnClickListener {

            // A balance of 100 or more is needed. For example, 250 becomes 150 and is saved before
            // the quiz panels appear.
            if (para > 99) {
                para -= 100
                change(it)
                sorubutton(it)
                shrade.edit().putInt("para", para).apply()
            } else {
                Toast.makeText(requireContext(), "Yıldızınız Yeterli Değil", Toast.LENGTH_LONG)
                    .show()
                bas(view)
            }
        }

        // Clears the previous result, then scores any text already typed before switching from
        // linearLayout6 to the question panel.
        requireView().findViewById<Button>(R.id.go).setOnClickListener {
            clean(SonucList)



            val cvp = requireView().findViewById<EditText>(R.id.cevap).text.toString()
            if (cvp.isNotEmpty()) {
                cevap(cvp.uppercase(Locale.ROOT))
                requireView().findViewById<LinearLayout>(R.id.linearLayout6).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.linearLayout7).visibility =
                    View.VISIBLE
            }
        }

        requireView().findViewById<Button>(R.id.go2).setOnClickListener {
            val cvp = requireView().findViewById<EditText>(R.id.cevap).text.toString()


            val eng = cvp.uppercase(Locale.ROOT)
            // Only the words in `cevaplar` are accepted. Any other text, or an empty field, shows
            // the toast and adds no points.
            if (eng.isNotEmpty() && cevaplar.contains(eng)) {
                cevap(eng)
                requireView().findViewById<EditText>(R.id.cevap).setText("")
                devamet(view)
                // `devamet` moves `a` through 2, 3, 4 and 5 on successive answers. When it reaches
                // 5, the question panel is swapped for linearLayout8.
                if (a == 5) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayout7).visibility = View.INVISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linearLayout8).visibility =
                        View.VISIBLE
                    a = 1
                }
            } else {
                Toast.makeText(requireContext(), " Boş bırakmayınız", Toast.LENGTH_LONG).show()

            }

        }

        requireView().findViewById<Button>(R.id.go3).setOnClickListener {
            val cvp = requireView().findViewById<EditText>(R.id.cevap)
            // The score is only turned into a result when the answer field holds text.
            if (cvp.text.toString().isNotEmpty()) {
                sonuc(evet)
                gosonuc(it)
                hideKeyboard()
            }
        }


    }
    fun sorubutton(view: View) {
        // Shows the first question after the shuffle.
        var b = sorularone[0]


        requireView().findViewById<TextView>(R.id.soru).text = b


        val cvp = requireView().findViewById<EditText>(R.id.cevap)
        if (cvp.text.toString().isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.soru).setText(b)
            requireView().findViewById<EditText>(R.id.cevap).setText("")
        }

    }

    fun devamet(view: View) {
        // Caps the advance so that `a` never goes past 6 before indexing `sorularone`.
        if (a < 6) {


            a++

            requireView().findViewById<TextView>(R.id.soru).text = sorularone[a]
        }
    }

    fun gosonuc(view: View) {

        // Reads the first result text that `sonuc` stored, so `sonuc` must run before this method.
        val a = SonucList[0]

        val action = SeniseviyormuDirections.actionSeniseviyormuToSeviyormusonuc(a)
        Navigation.findNavController(view).navigate(action)
    }


    fun cevap(cevap: String) {

        // Points per answer are EVET 5, BAZEN 3, BELKİ or BELKI 2 and HAYIR 1. For example, the
        // answers EVET, BAZEN, HAYIR and BELKI add up to 11.
        val c = cevap == "BAZEN"
        val a = cevap == "EVET"
        val b = cevap == "BELKİ"
        val d = cevap == "HAYIR"
        val e = cevap == "BELKI"

        if (a) {
            evet += 5
        }
        if (c) {
            evet += 3
        }
        if (b) {
            evet += 2
        }
        if (d) {
            evet += 1
        }
        if (e) {
            evet += 2
        }
    }

    fun sonuc(sonucc: Int) {

        // A score of 11 falls in the middle band and picks from `belkiSebiyor`. A score above 26
        // matches no band, so nothing is added to `SonucList`.
        if (0 <= sonucc && sonucc <= 10) {
            SonucList.add(sevmiyor[0])
        } else if (11 <= sonucc && sonucc <= 19) {
            SonucList.add(belkiSebiyor[0])
        } else if (20 <= sonucc && sonucc <= 26) {
            SonucList.add(seviyor[0])
        }
        // Resets the score so the next round starts from zero.
        evet = 0
    }

    fun clean(list: ArrayList<String>) {
        list.clear()
    }

    fun change(view: View) {
        requireView().findViewById<LinearLayout>(R.id.linearLayout4).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.linearLayout10).visibility = View.INVISIBLE

        requireView().findViewById<LinearLayout>(R.id.linearLayout7).visibility = View.VISIBLE
    }

    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * Falls back to a fresh View when nothing has focus. The keyboard is hidden through the window
     * token of whichever view is used.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun bas(view: View) {

        // The builder is only created when a context exists. Pressing "Evet" dismisses the dialog
        // and opens MainActivity.
        val ilk = context?.let { context ->
            AlertDialog.Builder(context).setNegativeButton("Hayır") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Evet") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(context, MainActivity::class.java)
                startActivity(intent)
            }
        }

        // Inflates the custom dialog body without a parent, so it is attached only through
        // `setView`.
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.hataone, null)
        val alertDialog = ilk!!.create()

        alertDialog.setView(v)
        alertDialog.show()


    }

}
