package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.View

/**
 * Settings a bottom element takes through initConfig.
 */
interface IHeaderBottomElementConfig

/**
 * Bottom line of a DoubleLineComponent: builds its view once in create, then holds a value of type T.
 */
interface IHeaderBottomElement<T, K : IHeaderBottomElementConfig> {
    /**
     * Runs once before any other method, and the implementation keeps the view it returns.
     */
    fun create(context: Context, style: Int, hint: String?): View
    fun setValue(value: T)
    fun getValue(): T
    fun onSubmit(func: () -> Unit)
    fun isEnabled(value: Boolean)
    fun initConfig(config: K)
    fun getIsGoToActive(): Boolean
    fun setIsGoToActive(isActive: Boolean)
}
