/*
 * Holds one object in field a and serves several callback interfaces with it; each entry point
 * casts that field to the one type it needs, so only the entry point that matches the stored
 * object can run. The property delegate methods read and write the same field, so a delegated
 * property shares its storage with the callbacks.
 */
package com.airbnb.lottie.model.content

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.DynamicTestDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Wraps a single object; each callback casts it to the type it expects
class a : ItemClickCallback, OnApplyWindowInsetsListener, ObjectConstructor<Any>, ReadWriteProperty<Any, Any?> {

    /**
     * Set by the one-argument constructor or by setValue. It stays null with the no-argument
     * constructor, and then every cast in the callbacks fails.
     */
    @JvmField
    var a: Any? = null

    constructor(target: Any?) {
        this.a = target
    }

    constructor()

    /**
     * Calls cancel on b every time. The view is then shown, a() is called and c is started only
     * when the view is INVISIBLE; a VISIBLE or GONE view is left unchanged.
     */
    fun b() {
        val provider = this.a as com.futuremind.recyclerviewfastscroll.viewprovider.d
        provider.b.cancel()
        val view = provider.a
        // Only bring the view back when it is currently invisible
        if (view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
            provider.a()
            provider.c.start()
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        val fragment = this.a as DynamicTestDialog
        // Position 0 logs the no-timer event and every other position logs the timer event; the
        // position is passed on to onTimerSelected in both cases.
        if (position == 0) {
            fragment.firebaseAnalytics.logEvent("DynamicTest_NoTimer", null)
        } else {
            fragment.firebaseAnalytics.logEvent("DynamicTest_TimerWithValue", null)
        }
        fragment.onTimerSelected(position)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomBar = (this.a as BaseTransientBottomBar<*>)
        // Copies the bottom, left and right system insets into the bar's private margin fields
        // through reflection. updateMargins runs only after all three are set, so it applies the
        // new values together, and the insets are returned unchanged.
        BaseTransientBottomBar::class.java.getDeclaredField("extraBottomMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetBottom)
        BaseTransientBottomBar::class.java.getDeclaredField("extraLeftMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetLeft)
        BaseTransientBottomBar::class.java.getDeclaredField("extraRightMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetRight)
        BaseTransientBottomBar::class.java.getDeclaredMethod("updateMargins").apply { isAccessible = true }.invoke(bottomBar)
        return insets
    }

    override fun construct(): Any {
        val type = this.a as Type
        // Gson constructor for EnumSet: a field of type EnumSet<Color> gives an empty EnumSet of
        // Color, while a raw EnumSet, or a type argument that is not a Class, throws
        // JsonIOException.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return this.a
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.a = value
    }
}
