/*
 * Base class giving subclasses protected access to the Application instance.
 */
package com.telvedex.app.presentation

import android.app.Application

open class ApplicationController(protected val applicationContext: Application)
