/*
 * Builds the view component and injects this activity before inflating the layout. This order
 * means the injected members, the presenter among them, are set before the menu fragment declared
 * in the layout is created. The activity then installs the toolbar with a title and an up arrow.
 */
package com.vallazo.presentation.feature.menu

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.zendeskmodule.R

/**
 * Entry of the support module: hosts the support menu (ZendeskMainMenuFragment, declared in the
 * layout) under the toolbar.
 */
class ZendeskModuleMainMenuActivity :
    PresenterOwnerActivity<MainMenuContract.Presenter>(),
    MainMenuContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskInjector.initViewComponent(this).inject(this)
        setContentView(R.layout.zendesk_activity_main_menu)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.zendesk_main_menu_toolbar))
        supportActionBar?.title = getString(R.string.zendesk_main_menu_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home. It is handled as back, so it closes
        // this screen instead of navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Implements the PresenterOwner hook by binding this activity as the presenter's view.
     */
    override fun bindPresenter() {
        presenter.bind(this)
    }
}
