/*
 * Declares the lifecycle callbacks that a fragment delegate receives, typed by a view T and a
 * presenter P tied to that view. It is the shared base for the platform and androidx fragment
 * variants.
 */
package com.cyvano.android.mvp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

interface BaseBreezeFragmentLifeCycle<T : BaseView, P : BasePresenter<T>> {

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    fun onViewStateRestored(savedInstanceState: Bundle?)
    fun onCreate(savedInstanceState: Bundle?)
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    /**
     * Following the Android menu convention, true means the item was handled.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean
    fun onResume()
    fun onPause()
    fun onDestroyView()
    fun onSaveInstanceState(outState: Bundle)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Gives callers the presenter that the delegate holds.
     */
    fun getPresenter(): P
}
