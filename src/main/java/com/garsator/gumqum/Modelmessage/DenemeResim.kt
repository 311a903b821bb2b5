package com.garsator.gumqum.Modelmessage

import android.view.Gravity
import android.widget.FrameLayout
import com.garsator.gumqum.R
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.imagemessage.view.*
import org.jetbrains.anko.wrapContent

// Mail domains hidden from the displayed user name
val greksiz:ArrayList<String> = arrayListOf("@gmail.com","@outlook.com","@hotmail.com","@outlook.com.tr","@yahoo.com.tr","@yahoo.com")
/**
 * Groupie row for an image message; the text fields and image are set from resim on every bind.
 */
class DenemeResim (var resim:MesajResim): Item(){

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.username.text = resim.eposta
        viewHolder.containerView.time.text = resim.aasaat
        Picasso.get().load(resim.resimurl).into(viewHolder.containerView.imageView_message_image)

        // Must run after username is set, since satiriDuzenle reads the domain back from the
        // label's current text.
        satiriDuzenle(viewHolder)


    }
    fun satiriDuzenle(viewHolder: GroupieViewHolder){
        // The message block sits at the end edge of its FrameLayout parent.
        val params = FrameLayout.LayoutParams(wrapContent, wrapContent, Gravity.END)
        viewHolder.containerView.message_root.layoutParams = params
        var eposta= viewHolder.containerView.username.text.toString()
        for (ek in greksiz)
        {
            if (eposta.endsWith(ek))
            {
                var epostafix=eposta.replace(ek, "")
                viewHolder.containerView.username.text = epostafix
            }
        }


    }
    override fun getLayout() = R.layout.imagemessage

}
