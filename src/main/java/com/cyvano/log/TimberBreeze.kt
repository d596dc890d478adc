/*
 * A logging facade that sends every call on to Timber with a one-time tag. The tag is a shared
 * prefix followed by the simple name of the class that called the logger. Each public method calls
 * getTagClass directly, which calls getCallingClassName, which reads a fixed depth of a fresh
 * stack trace. The prefix is a file-level StringBuilder that setTag replaces and every caller
 * shares. plant only passes trees on to Timber.
 */
package com.cyvano.log

import java.util.regex.Pattern
import timber.log.Timber

/**
 * Matches one or more trailing groups of a dollar sign plus digits. For example, "Outer$1$2" loses
 * "$1$2", but a named nested class such as "Outer$Inner" is left alone.
 */
private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

/**
 * The prefix placed before every tag. It stays empty until setTag is called.
 */
private val TAG = StringBuilder()

object TimberBreeze : TimberInterface {

    /**
     * Simple class name of the `element`, without any anonymous class suffixes (e.g., `Foo$1`
     * becomes `Foo`).
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        // Drops the package, so "com.example.Outer$Inner$1" becomes "Outer$Inner$1", and the regex
        // then turns it into "Outer$Inner".
        var tag = element.className.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }

        return tag
    }

    /**
     * Finds the class that called into this logger.
     */
    private fun getCallingClassName(): String {
        // Get trace.
        val stackTrace = Throwable().stackTrace
        // With five or fewer frames, index 5 does not exist. Such a trace is accepted only when
        // its bottom frame is Thread. For example, a trace of size 4 with Thread at index 3 gives
        // the tag from index 2.
        if (stackTrace.size <= 5) {
            if (stackTrace.size > 1) {
                // Short trace started by a thread: use the element just above Thread
                val element = stackTrace[stackTrace.size - 1]
                if (element.className == Thread::class.java.name) {
                    return (createStackElementTag(stackTrace[stackTrace.size - 2]))
                }
            }
            // Any other short trace throws, and the exception leaves the logging call that caused
            // it.
            throw IllegalStateException("Synthetic stacktrace didn't have enough elements?")
        }

        // Return calling class.
        return createStackElementTag(stackTrace[5])
    }

    // Timber drops messages when no tree is planted, so this must run before logging has any
    // effect.
    override fun plant(vararg trees: Timber.Tree) {
        Timber.plant(*trees)
    }

    private fun getTagClass(): String {
        // For example, the prefix "App:" and a caller "MainActivity" give "App:MainActivity". This
        // runs on every log call, so each call captures a stack trace.
        return TAG.toString() + getCallingClassName()
    }

    override fun i(message: String, vararg args: Any) {
        // Timber.tag applies only to the next log call on the current thread, so the tag is
        // rebuilt for every message.
        Timber.tag(getTagClass()).i(message, *args)
    }

    override fun d(message: String, vararg args: Any) {
        Timber.tag(getTagClass()).d(message, *args)
    }

    override fun log(priority: Int, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).log(priority, message, *args)
    }

    override fun i(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).i(throwable, message, *args)
    }

    override fun d(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).d(throwable, message, *args)
    }

    override fun log(priority: Int, throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).log(priority, throwable, message, *args)
    }

    override fun i(throwable: Throwable) {
        Timber.tag(getTagClass()).i(throwable)
    }

    override fun d(throwable: Throwable) {
        Timber.tag(getTagClass()).d(throwable)
    }

    override fun log(priority: Int, throwable: Throwable) {
        Timber.tag(getTagClass()).log(priority, throwable)
    }

    override fun v(message: String, vararg args: Any) {
        Timber.tag(getTagClass()).v(message, *args)
    }

    override fun e(message: String, vararg args: Any) {
        Timber.tag(getTagClass()).e(message, *args)
    }

    override fun w(message: String, vararg args: Any) {
        Timber.tag(getTagClass()).w(message, *args)
    }

    override fun wtf(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).wtf(throwable, message, *args)
    }

    override fun wtf(message: String, vararg args: Any) {
        Timber.tag(getTagClass()).wtf(message, *args)
    }

    override fun v(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).v(throwable, message, *args)
    }

    override fun e(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).e(throwable, message, *args)
    }

    override fun w(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(getTagClass()).w(throwable, message, *args)
    }

    override fun v(throwable: Throwable) {
        Timber.tag(getTagClass()).v(throwable)
    }

    override fun e(throwable: Throwable) {
        Timber.tag(getTagClass()).e(throwable)
    }

    override fun w(throwable: Throwable) {
        Timber.tag(getTagClass()).w(throwable)
    }

    override fun wtf(throwable: Throwable) {
        Timber.tag(getTagClass()).wtf(throwable)
    }

    override fun setTag(tag: String) {
        // Replaces the prefix in place, so it affects later calls from every thread.
        TAG.clear().append(tag)
    }

}
