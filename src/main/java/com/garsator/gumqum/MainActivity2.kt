/*
 * Runs a splash screen that animates a logo, asks five activity-scoped view models to load, and
 * copies the lists they publish into module-wide string lists. These lists are grouped by region,
 * name gender, zodiac sign, colour and life stage. A connectivity LiveData decides the flow. When
 * online, the screen shows the logo, registers the data observers and schedules MainActivity to
 * open three seconds later. When offline, it shows the offline views and a toast. The lists are
 * top-level and are only ever appended to here, so any reader in the module sees whatever has
 * arrived so far.
 */
package com.garsator.gumqum

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garsator.gumqum.apiserviceretrofit.citymodel
import com.garsator.gumqum.apiserviceretrofit.horoscopeViewmodel
import com.garsator.gumqum.apiserviceretrofit.namesViewmodel
import com.garsator.gumqum.apiserviceretrofit.viewmodelrenkler
import com.garsator.gumqum.apiserviceretrofit.yasViewModel
import kotlinx.android.synthetic.main.activity_main2.*

val akdeniz                   = ArrayList<String>()
/**
 * Together with akdeniz, these seven region lists are filled by sehirlerdata in the same pass over
 * each element. Index i in every list therefore comes from the same element.
 */
val ege                       = ArrayList<String>()
val marmara                   = ArrayList<String>()
val karadeniz                 = ArrayList<String>()
val icanadolu                 = ArrayList<String>()
val doguAnadolu               = ArrayList<String>()
val guneydogu                 = ArrayList<String>()

/**
 * isimaldata fills these two lists with one entry per element in each.
 */
val kiznamePropertys          = ArrayList<String>()
val erkekNamesPropertys       = ArrayList<String>()

/**
 * horoscopeAl fills these twelve sign lists side by side. kova is declared var, but it is only
 * appended to, like the others.
 */
val koc                       = ArrayList<String>()
val boga                      = ArrayList<String>()
val ikizler                   = ArrayList<String>()
val yengec                    = ArrayList<String>()
val aslan                     = ArrayList<String>()
val basak                     = ArrayList<String>()
val terazi                    = ArrayList<String>()
val akrep                     = ArrayList<String>()
val yay                       = ArrayList<String>()
val oglak                     = ArrayList<String>()
var kova                      = ArrayList<String>()
val balik                     = ArrayList<String>()

/**
 * izledata fills these twelve colour lists, and they stay index-aligned in the same way as the
 * region lists.
 */
val kirmizi                   = ArrayList<String>()
val pembe                     = ArrayList<String>()
val mor                       = ArrayList<String>()
val lacivert                  = ArrayList<String>()
val mavi                      = ArrayList<String>()
val siyah                     = ArrayList<String>()
val kahverengi                = ArrayList<String>()
val beyaz                     = ArrayList<String>()
val gri                       = ArrayList<String>()
val yesil                     = ArrayList<String>()
val sari                      = ArrayList<String>()
val turuncu                   = ArrayList<String>()

/**
 * yasAl fills these eight life-stage lists, including the two declared below, one entry per
 * element.
 */
val ishayatiProperty          = ArrayList<String>()
val gelismeProporty           = ArrayList<String>()
val ergenProporty             = ArrayList<String>()
val aileyeOnemPropert         = ArrayList<String>()
val childofProperty           = ArrayList<String>()
val emekliYolundaProperty     = ArrayList<String>()

val emekliOldukdanSonraProperty = ArrayList<String>()
val idealistProperty = ArrayList<String>()


class MainActivity2 : AppCompatActivity() {
    private lateinit var viewmodel: viewmodelrenkler
    private lateinit var namesViewModell: namesViewmodel
    private lateinit var sehirviewmodel: citymodel
    private lateinit var horoscopeModel: horoscopeViewmodel
    private lateinit var yasModel: yasViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        val animation = AnimationUtils.loadAnimation(this, R.anim.topanimation)
        imageView2.startAnimation(animation)
        // The logo turns one full rotation over one second, and the end action then turns it back
        // over the next second.
        imageView2.animate().rotationBy(360F).setDuration(1000).withEndAction(Runnable {
            imageView2.animate().setDuration(1000).rotationBy(-360F)
        }).start()

        // ViewModelProviders.of(this) scopes each model to this activity, so a configuration
        // change keeps the same instance. verileriyenile is called on each model before any
        // observer is attached.
        viewmodel = ViewModelProviders.of(this).get(viewmodelrenkler::class.java)
        viewmodel.verileriyenile()
        sehirviewmodel = ViewModelProviders.of(this).get(citymodel::class.java)
        sehirviewmodel.verileriyenile()
        namesViewModell = ViewModelProviders.of(this).get(namesViewmodel::class.java)
        namesViewModell.verileriyenile()
        horoscopeModel = ViewModelProviders.of(this).get(horoscopeViewmodel::class.java)
        horoscopeModel.verileriyenile()
        yasModel = ViewModelProviders.of(this).get(yasViewModel::class.java)
        yasModel.verileriyenile()
        // Connectivity is observed against this activity's lifecycle, and each emitted value runs
        // one of the two branches below.
        val kontrol= KontrolOnline(applicationContext)
        kontrol.observe(this, Observer {
            // An exception thrown while switching views or registering observers is printed and
            // does not propagate out of the observer.
            try {
                if (it)
                {
                    //internet erişimi varsa bilgileri çekecez
                    imageView2.setVisibility(View.VISIBLE)
                    netyok.setVisibility(View.GONE)
                    netdustutext.setVisibility(View.GONE)
                    netdustuchar.setVisibility(View.GONE)
                    // Each online emission registers a fresh set of observers. The lists are never
                    // cleared, so a value delivered to several observers is appended once per
                    // observer.
                    izledata()
                    sehirlerdata()
                    isimaldata()
                    horoscopeAl()
                    yasAl()
                    // The three-second schedule starts here and does not depend on whether any
                    // load has finished.
                    go()
                }
                else
                {
                    //internet erişimi yoksa hata mesajı gösterilir
                    Toast.makeText(this,"Bağlantınızı kontrol ediniz",Toast.LENGTH_LONG).show()
                    imageView2.setVisibility(View.GONE)
                    netyok.setVisibility(View.VISIBLE)
                    netdustutext.setVisibility(View.VISIBLE)
                    netdustuchar.setVisibility(View.VISIBLE)

                }
            }
            catch (e:Exception)
            {
                e.printStackTrace()

            }

        })

    }

    // For each element of the published list, izledata appends its twelve colour fields to the
    // matching lists. It then attaches log-only observers to the two status LiveData values.
    fun izledata()
    {

        viewmodel.renkler.observe(this, Observer {
            it?.forEach {
                beyaz.add(it.Beyaz)
                sari.add(it.Sari)
                yesil.add(it.Yesil)
                turuncu.add(it.Turuncu)
                gri.add(it.Gri)
                kahverengi.add(it.Kahverengi)
                kirmizi.add(it.Kirmizi)
                siyah.add(it.Siyah)
                pembe.add(it.Pembe)
                mor.add(it.Mor)
                mavi.add(it.Mavi)
                lacivert.add(it.Lacivert)



            }
        })
        // Both branches print the same text, so this observer only logs each non-null value, and
        // the same pattern repeats in every loader method.
        viewmodel.hatamesaji.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")

                }
                else
                {
                    println("yuklenıyor")

                }
            }

        })
        viewmodel.yukle.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")
                }
                else
                {
                    println("yuklenıyor")
                }
            }

        })
    }
    // sehirlerdata appends each element's seven region fields, so one published list of n elements
    // grows every region list by n.
    fun sehirlerdata()
    {
        sehirviewmodel.sehirler.observe(this, Observer {
            it?.forEach {
                akdeniz.add(it.akdeniz)
                doguAnadolu.add(it.doguAnadolu)
                ege.add(it.ege)
                guneydogu.add(it.guneydogu)
                icanadolu.add(it.icanadolu)
                karadeniz.add(it.karadeniz)
                marmara.add(it.marmara)


            }
        })
        sehirviewmodel.hatamesaji.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")

                }
                else
                {
                    println("yuklenıyor")

                }
            }

        })
        sehirviewmodel.yukle.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")
                }
                else
                {
                    println("yuklenıyor")
                }
            }

        })
    }
    // Unlike its siblings, isimaldata checks for null explicitly and prints once for each non-null
    // list before appending the boy and girl names.
    fun isimaldata()
    {
        namesViewModell.isimmler.observe(this, Observer {
            if (it != null) {
                println("yuklenıyor")
                it.forEach {
                    erkekNamesPropertys.add(it.erkek)
                    kiznamePropertys.add(it.kiz)
                }
            }
        })
        namesViewModell.hatamesaji.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")

                }
                else
                {
                    println("yuklenıyor")

                }
            }

        })
        namesViewModell.yukle.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")
                }
                else
                {
                    println("yuklenıyor")
                }
            }

        })

    }
    // horoscopeAl appends each element's twelve sign fields, and the sign lists keep one entry per
    // element.
    fun horoscopeAl()
    {
        horoscopeModel.burclar.observe(this, Observer {
            it?.forEach {
                akrep.add(it.Akrep)
                aslan.add(it.Aslan)
                balik.add(it.Balik)
                basak.add(it.Basak)
                boga.add(it.Boga)
                koc.add(it.Koc)
                kova.add(it.Kova)
                oglak.add(it.Oglak)
                terazi.add(it.Terazi)
                yay.add(it.Yay)
                yengec.add(it.Yengec)
                ikizler.add(it.ikizler)
                // This prints the whole ikizler list once per element, so the output grows as the
                // list does.
                System.out.println(ikizler)

            }
        })
        horoscopeModel.hatamesaji.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")

                }
                else
                {
                    println("yuklenıyor")

                }
            }

        })
        horoscopeModel.yukle.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")
                }
                else
                {
                    println("yuklenıyor")
                }
            }

        })
    }
    // yasAl appends the eight life-stage fields of each element to their lists, in the same
    // index-aligned way.
    fun yasAl()
    {
        yasModel.yas.observe(this, Observer {
            it?.forEach {
                aileyeOnemPropert.add(it.aileyeOnemProperty)
                childofProperty.add(it.childofProperty)
                emekliOldukdanSonraProperty.add(it.emekliOldukdanSonraProperty)
                emekliYolundaProperty.add(it.emekliYolundaProperty)
                ergenProporty.add(it.ergenProporty)
                gelismeProporty.add(it.gelismeProporty)
                idealistProperty.add(it.idealistProperty)
                ishayatiProperty.add(it.ishayatiProperty)
            }
        })
        yasModel.hatamesaji.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")

                }
                else
                {
                    println("yuklenıyor")

                }
            }

        })
        // Unlike the other yukle observers, this one also calls go when the value is false. That
        // adds another delayed start on top of the one from the connectivity branch.
        yasModel.yukle.observe(this, Observer {
            it?.let{
                if(it==true)
                {
                    println("yuklenıyor")
                }
                else
                {
                    println("yuklenıyor")
                    go()

                }
            }

        })

    }


    // Opens MainActivity after a 3 second delay and closes this screen
    fun go()
    {
        // Handler() binds to the calling thread's looper. go is reached from onCreate and from
        // LiveData observers, so that looper is the main thread's.
        Handler().postDelayed({
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            // SINGLE_TOP reuses MainActivity if it is already on top of the task instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            startActivity(intent)
             // Finishing removes the splash from the back stack, so Back from MainActivity does
             // not return to it.
             finish()

        }, 3000)
    }
}
