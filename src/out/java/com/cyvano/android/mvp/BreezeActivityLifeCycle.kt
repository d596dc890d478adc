/*
 * The activity counterpart of the fragment callbacks. Its Bundle and Intent parameters are
 * non-null, unlike the fragment ones, so a null saved state or null result data can't be passed
 * straight through.
 */
package com.cyvano.android.mvp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

interface BreezeActivityLifeCycle<T : BaseView, P : BasePresenter<T>> {

    fun onCreate(savedInstanceState: Bundle)
    fun onRestoreInstanceState(savedInstanceState: Bundle)
    fun onCreateOptionsMenu(menu: Menu): Boolean
    fun onOptionsItemSelected(item: MenuItem): Boolean
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onSaveInstanceState(outState: Bundle)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    fun getPresenter(): P
    /**
     * Hands the delegate its host activity.
     */
    fun setActivity(activity: Activity)
}
