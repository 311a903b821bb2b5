/*
 * Returns a random entry from one of eight shared top-level string lists, with one method per
 * list. Each method shuffles its list in place with the Fisher-Yates helper and reads the first
 * element. Every call therefore leaves that shared list in a new order.
 */
package com.garsator.gumqum.klaslar

import com.garsator.gumqum.aileyeOnemPropert
import com.garsator.gumqum.childofProperty
import com.garsator.gumqum.emekliOldukdanSonraProperty
import com.garsator.gumqum.emekliYolundaProperty
import com.garsator.gumqum.gelismeProporty
import com.garsator.gumqum.ergenProporty
import com.garsator.gumqum.idealistProperty
import com.garsator.gumqum.ishayatiProperty
import kotlin.random.Random

class yass {

    /**
     * These fields are references to the imported lists, so shuffling them changes the lists seen
     * by any other code.
     */
    val ChildofProperty = childofProperty
    val GelismeProporty = gelismeProporty
    val ErgenProporty = ergenProporty
    val IdealistProperty = idealistProperty
    val IshayatiProperty = ishayatiProperty
    val AileyeOnemProperty = aileyeOnemPropert
    val EmekliYolundaProperty = emekliYolundaProperty
    val EmekliOldukdanSonraProperty = emekliOldukdanSonraProperty



    fun cocukProperty(yas:Int):String{
        shuffle(ChildofProperty)
        // An empty list makes get(0) throw IndexOutOfBoundsException, and the same holds for every
        // method below.
        val yasProperty = ChildofProperty.get(0)
        return yasProperty
    }

    fun gelismeProperty(yas:Int):String{
        shuffle(GelismeProporty)
        val yasProperty = GelismeProporty.get(0)
        return yasProperty
    }

    fun ergenProperty(yas:Int):String{
        shuffle(ErgenProporty)
        val yasProperty = ErgenProporty.get(0)
        return yasProperty
    }

    fun idealistProperty(yas:Int):String{
        shuffle(IdealistProperty)
        val yasProperty = IdealistProperty.get(0)
        return yasProperty
    }


    fun ishayatiProperty(yas:Int):String{
        shuffle(IshayatiProperty)
        val yasProperty = IshayatiProperty.get(0)
        return yasProperty
    }

    fun aileyeOnemProperty(yas:Int):String{
        shuffle(AileyeOnemProperty)
        val yasProperty = AileyeOnemProperty.get(0)
        return yasProperty
    }


    fun emekliOLmaYolundaProperty(yas:Int):String{
        shuffle(EmekliYolundaProperty)
        val yasProperty = EmekliYolundaProperty.get(0)
        return yasProperty
    }


    fun emekliOLdukdanSonraProperty(yas:Int):String{
        shuffle(EmekliOldukdanSonraProperty)
        val yasProperty = EmekliOldukdanSonraProperty.get(0)
        return yasProperty
    }
    // Fisher-Yates shuffle in place
    fun <T> shuffle(list: MutableList<T>) {
        // Sizes 0 and 1 give an empty range and leave the list unchanged; otherwise each index i
        // swaps with a j drawn from i to the last index.
        for (i in 0..list.size - 2) {
            val j = Random.nextInt(list.size - i) + i
            list[i] = list[j].also { list[j] = list[i] }
        }
    }
}
