package com.vallazo.licenses.presentation.feature.licenseList

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.license.SoftwareLicense
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.webview.WebViewOpener
import injection.LicensesInjector
import licenses.LicensesPresenter
import licenses.LicensesView
import adapter.LicenseAdapter
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity
import javax.inject.Inject

class SoftwareLicensesActivity : PresenterOwnerActivity(), LicensesView {

    /**
     * The presenter is read when a license is clicked, not when the adapter is built, so it may be
     * set later.
     */
    private val adapter: LicenseAdapter = LicenseAdapter { license ->
        (presenter as LicensesPresenter).onLicenseClicked(license)
    }

    @Inject
    lateinit var featureNavigator: WebViewOpener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_software_licenses)
        // Injection follows setContentView and must happen before featureNavigator is used.
        LicensesInjector.componentFor(this).inject(this)

        // Recycler View Adapter
        findViewById<RecyclerView>(ViewIds.licensesList).adapter = adapter
        // LinearLayoutManager defaults to vertical, matching the vertical divider below.
        findViewById<RecyclerView>(ViewIds.licensesList).layoutManager = LinearLayoutManager(this)

        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable is not found, the decoration keeps its default divider.
        ContextCompat.getDrawable(this, DrawableIds.feature_softwarelicenses_item_decorator)?.let {
            dividerDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(ViewIds.licensesList).h(dividerDecoration)

        // Toolbar
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.s(true)
    }

    override fun showLicenses(licenses: List<SoftwareLicense>) {
        adapter.setLicenses(licenses)
    }

    override fun showWebsite(website: String) {
        // Shows an error toast naming the website instead of opening it.
        Toast.makeText(this, getString(StringIds.error_website_not_available, website), Toast.LENGTH_LONG).show()
    }

    override fun openWebsite(website: String) {
        featureNavigator.open(website)
    }

    override fun navigateBack() {
        (presenter as LicensesPresenter).attachView(this)
    }
}
