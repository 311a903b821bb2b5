/*
 * A Groupie list row that shows one Mesaj in the kutums layout. bind fills the text, sender and
 * time views, then satiriDuzenle rewrites the sender label and sets the row's alignment.
 */
package com.garsator.gumqum.model

import android.view.Gravity
import android.widget.FrameLayout
import com.garsator.gumqum.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.kutums.*
import org.jetbrains.anko.wrapContent

class Deneme (var mesaj : Mesaj) : Item() {

    override fun getLayout(): Int {
        return R.layout.kutums
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.textView_message_text.text= mesaj.amesaj
        viewHolder.user.text= mesaj.amail
        viewHolder.textView_message_time.text= mesaj.atarih
        // This must run after the sender text is set, because satiriDuzenle reads the label, not
        // mesaj.amail.
        satiriDuzenle(viewHolder)



    }
    fun satiriDuzenle(viewHolder: GroupieViewHolder){
        if(viewHolder.user.text=="operator@chat.example"){

            viewHolder.user.text="Gum Gum"
            // Operator messages sit on the start side; every other sender is aligned to the end.
            val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(wrapContent,
                wrapContent, Gravity.START)


            viewHolder.message_root.layoutParams=lp
        }else{

            val tempString=viewHolder.user.text.toString()

            // Show only the part before a known mail domain
            for (ek in greksiz){
                if (tempString.endsWith(ek)){
                    val shortName=tempString.replace(ek,"")
                    viewHolder.user.text=shortName
                }
            }

            val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(wrapContent,
                wrapContent, Gravity.END)


            viewHolder.message_root.layoutParams=lp
        }

    }
}
val greksiz= arrayListOf("@gmail.com","@outlook.com","@hotmail.com","@outlook.com.tr","@yahoo.com.tr","@yahoo.com")
