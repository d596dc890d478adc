package com.telvedex.app.presentation.features.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.di.ComponentHolder
import app.navigation.Navigator
import app.res.LayoutIds
import app.res.ViewIds

class SettingsActivity : AppCompatActivity(LayoutIds.activitySettings) {
    lateinit var dependencies: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before dependencies is read, since reading a lateinit
        // property before assignment throws.
        ComponentHolder.createComponent(this).inject(this)

        // replace rather than add keeps a single fragment in the container when onCreate runs
        // again after recreation.
        supportFragmentManager.commit {
            replace(
                ViewIds.fragmentContainer,
                SettingsFragment.instance,
                SettingsFragment.tag,
            )
        }
    }
}
