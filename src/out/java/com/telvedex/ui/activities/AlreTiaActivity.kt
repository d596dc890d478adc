/*
 * Shows the user's installed applications, with a menu toggle that switches between a list that
 * includes system apps and one that leaves them out, and stores that choice in Preferences.
 * onCreate must inject dependencies before it reads preferences. It then loads a list on the io
 * scheduler and delivers it on the main thread. If the saved bundle holds allAppsKey, the list
 * comes through SavedAppsOnSubscribe; otherwise it comes through InstalledAppsOnSubscribe.
 * onSaveInstanceState writes appsWithSystem under that key, so a recreated activity takes the
 * saved path. The single subscription is unsubscribed in onDestroy.
 */
package com.telvedex.ui.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.telvedex.R
import com.telvedex.TelveDexApplication
import com.telvedex.databinding.AlreTiaBinding
import com.telvedex.storage.Preferences
import com.telvedex.mvvm.model.ApplicationInfoModel
import com.telvedex.recycler.adapter.apps.ApplicationAdapter
import com.telvedex.analytics.Analytics
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class AlreTiaActivity : AppCompatActivity() {

    @Inject
    lateinit var preferences: Preferences

    companion object {
        /**
         * The canonical class name is prefixed so this bundle entry does not collide with keys
         * that other components write.
         */
        private val allAppsKey = AlreTiaActivity::class.java.canonicalName + "ALL_APPS_KEY"
    }

    /**
     * onOptionsItemSelected hands one of these two lists to the adapter, chosen by
     * preferences.isShowSystemApps.
     */
    private var appsWithSystem: ArrayList<ApplicationInfoModel>? = null
    private var appsWithoutSystem: ArrayList<ApplicationInfoModel>? = null

    private var binding: AlreTiaBinding? = null
    private var adapter: ApplicationAdapter? = null
    private var subscription: Subscription? = null
    private var selectedPackages: Set<String>? = null

    private fun loadInstalledApps(): Observable<List<ApplicationInfoModel>> {
        return Observable.create(InstalledAppsOnSubscribe(this))
    }

    private fun loadSavedApps(savedInstanceState: Bundle): Observable<List<ApplicationInfoModel>> {
        // On the restore path this starts as an empty list, because only appsWithSystem is written
        // to the bundle.
        appsWithoutSystem = ArrayList<ApplicationInfoModel>()
        return Observable.create(SavedAppsOnSubscribe(this, savedInstanceState))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("Split Tunnel")

        TelveDexApplication.component().inject(this)

        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.split_tunnel_title)
        }

        selectedPackages = preferences.selectedPackages

        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_tunnel)
        // The progress bar is made visible before either load starts.
        binding!!.progressBar.visibility = View.VISIBLE

        // A bundle can be present without this key, so it is checked explicitly; a null bundle
        // means a fresh start.
        if (savedInstanceState != null && savedInstanceState.containsKey(allAppsKey)) {
            subscription = loadSavedApps(savedInstanceState)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SavedAppsAction(this))
        } else {
            subscription = loadInstalledApps()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InstalledAppsAction(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.split_tunnel_menu, menu)

        val item = menu.findItem(R.id.showSystemApps)
        // The title names the action a tap will perform: with system apps shown it offers to hide
        // them, and the reverse.
        if(preferences.isShowSystemApps) {
            item.setTitle(R.string.title_hide_system_apps)
        } else {
            item.setTitle(R.string.title_show_system_apps)
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        subscription?.unsubscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.showSystemApps) {
            // The flag is flipped and persisted first, so the title and list below follow the new
            // value.
            val isShowSystemApps = !preferences.isShowSystemApps
            preferences.isShowSystemApps = isShowSystemApps
            // The casts fail if the app lists have not been loaded yet
            if (isShowSystemApps) {
                item.setTitle(R.string.title_hide_system_apps)
                // If adapter is null the safe call skips setApps, and the list change is dropped.
                adapter?.setApps(appsWithSystem as List<ApplicationInfoModel>)
            } else {
                item.setTitle(R.string.title_show_system_apps)
                adapter?.setApps(appsWithoutSystem as List<ApplicationInfoModel>)
            }
        }

        // Super is still called for every item, so its result is returned even for the toggle.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the list that includes system apps is saved.
        outState.putParcelableArrayList(allAppsKey, appsWithSystem)
        super.onSaveInstanceState(outState)
    }
}
