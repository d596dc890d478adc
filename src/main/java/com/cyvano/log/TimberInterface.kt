/*
 * Declares the logging surface offered over Timber: planting trees, setting a tag, and for each
 * priority from v to wtf a message form, a throwable-plus-message form and a throwable-only form.
 * Messages carry vararg args for formatting.
 */
package com.cyvano.log

import timber.log.Timber

/**
 * The logging calls TimberBreeze offers.
 */
interface TimberInterface {
    fun plant(vararg trees: Timber.Tree)
    fun setTag(tag: String)
    fun v(message: String, vararg args: Any)
    fun v(throwable: Throwable, message: String, vararg args: Any)
    fun v(throwable: Throwable)
    fun d(message: String, vararg args: Any)
    fun d(throwable: Throwable, message: String, vararg args: Any)
    fun d(throwable: Throwable)
    fun i(message: String, vararg args: Any)
    fun i(throwable: Throwable, message: String, vararg args: Any)
    fun i(throwable: Throwable)
    fun w(message: String, vararg args: Any)
    fun w(throwable: Throwable, message: String, vararg args: Any)
    fun w(throwable: Throwable)
    fun e(message: String, vararg args: Any)
    fun e(throwable: Throwable, message: String, vararg args: Any)
    fun e(throwable: Throwable)
    fun wtf(message: String, vararg args: Any)
    fun wtf(throwable: Throwable, message: String, vararg args: Any)
    fun wtf(throwable: Throwable)
    /**
     * In Timber, priority is one of the android.util.Log levels, such as Log.DEBUG.
     */
    fun log(priority: Int, message: String, vararg args: Any)
    fun log(priority: Int, throwable: Throwable, message: String, vararg args: Any)
    fun log(priority: Int, throwable: Throwable)
}
