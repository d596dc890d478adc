/*
 * Hosts the settings screen. The layout passed to the constructor is inflated during
 * super.onCreate, then dependencies are injected, then the preference fragment is placed in the
 * layout's container.
 */
package com.telvedex.app.presentation.features.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.telvedex.R
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.navigation.FeatureNavigator
import javax.inject.Inject

class SettingsActivity : AppCompatActivity(R.layout.activity_settings) {
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before featureNavigator is read, since reading a lateinit
        // property before assignment throws.
        Injector.initViewComponent(this).inject(this)

        // replace swaps out any fragment already in the container instead of stacking another on
        // top, and the tag lets the fragment be found later by TAG.
        supportFragmentManager.commit {
            replace(
                R.id.fragment_container,
                SettingsPreferenceFragment.newInstance(),
                SettingsPreferenceFragment.TAG,
            )
        }
    }
}
