/*
 * Screen that lists software licenses, driven by a presenter through SoftwareLicensesListContract.
 * Row taps go from the adapter to the presenter, and the presenter answers through showLicenses,
 * showWebsite, openWebsite or navigateBack. onCreate sets the layout before anything calls
 * findViewById on the list or toolbar.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.licenses.R
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.presentation.di.LicensesInjector
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity
import com.vallazo.licenses.presentation.navigation.FeatureNavigator
import javax.inject.Inject

class SoftwareLicensesActivity : PresenterOwnerActivity<SoftwareLicensesListContract.Presenter>(),
    SoftwareLicensesListContract.View {

    /**
     * Built with the activity, but the lambda only reads presenter when a row is tapped.
     */
    private val adapter: LicenseAdapter = LicenseAdapter { license ->
        presenter.onLicenseClicked(license)
    }

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.licenses_activity_software_licenses)
        // Fills featureNavigator; calling openWebsite before this would throw because the property
        // is lateinit.
        LicensesInjector.componentFor(this).inject(this)

        // Recycler View Adapter
        findViewById<RecyclerView>(R.id.licensesList)!!.adapter = adapter
        findViewById<RecyclerView>(R.id.licensesList)!!.layoutManager = LinearLayoutManager(this)

        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable is missing, the divider keeps its default look.
        ContextCompat.getDrawable(this, R.drawable.licenses_item_decorator)?.let {
            dividerDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(R.id.licensesList)!!.addItemDecoration(dividerDecoration)

        // Toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun showLicenses(licenses: List<SoftwareLicense>) {
        adapter.setLicenses(licenses)
    }

    /**
     * Only shows a long toast with the website in the not-available message; no page is opened.
     */
    override fun showWebsite(website: String) {
        Toast.makeText(this, getString(R.string.licenses_error_website_not_available, website), Toast.LENGTH_LONG).show()
    }

    override fun openWebsite(website: String) {
        featureNavigator.open(website)
    }

    override fun navigateBack() {
        finish()
    }
}
