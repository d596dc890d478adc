package com.telvedex.provider

import android.content.res.Resources
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.implementation.input.LicensesInputLocator
import com.telvedex.R
import io.reactivex.Maybe

/**
 * Holds only the Resources used to resolve strings and keeps no other state, so one instance can
 * serve repeated calls, and each call reads the resources as they are configured at that moment.
 */
class LocalLicensesInputLocator(
    private val resources: Resources
) : LicensesInputLocator {

    /**
     * Every string is resolved eagerly on the calling thread before the Maybe exists, because
     * Maybe.just wraps a ready value. A missing resource id therefore throws
     * Resources.NotFoundException from this call itself instead of arriving as an error through
     * the Maybe. When the lookups succeed, the Maybe emits the 20-item list rather than completing
     * empty.
     */
    override fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>> {
        // The list is built up locally and returned typed as List, and the order of the add calls
        // below is the order consumers receive the entries in.
        val entries: MutableList<SoftwareLicense> = ArrayList()
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_wireguard_name),
                resources.getString(R.string.licenses_label_wireguard_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_wireguard_website)
            ))
        // License text strings are shared between entries. This one reuses the same MIT resource
        // as the Mockito and SLF4J entries, so editing that one string changes all three credits.
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_fresco_name),
                resources.getString(R.string.licenses_label_fresco_copyright),
                listOf(resources.getString(R.string.licenses_label_mit_license)),
                resources.getString(R.string.licenses_label_fresco_website)
            ))
        // JUnit carries the EPL resource, the same string that appears first in the Logback entry
        // further down.
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_junit_name),
                resources.getString(R.string.licenses_label_junit_copyright),
                listOf(resources.getString(R.string.licenses_label_epl_license)),
                resources.getString(R.string.licenses_label_junit_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_mockito_name),
                resources.getString(R.string.licenses_label_mockito_copyright),
                listOf(resources.getString(R.string.licenses_label_mit_license)),
                resources.getString(R.string.licenses_label_mockito_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_timber_name),
                resources.getString(R.string.licenses_label_timber_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_tmber_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_okhttp_name),
                resources.getString(R.string.licenses_label_okhttp_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_okhtpp_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_apache_commons_name),
                resources.getString(R.string.licenses_label_apache_commons_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_apache_commons_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_rxjava_name),
                resources.getString(R.string.licenses_label_rxjava_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_rxjava_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_rxandroid_name),
                resources.getString(R.string.licenses_label_rxandroid_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_rxandroid_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_dagger_name),
                resources.getString(R.string.licenses_label_dagger_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_dagger_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_logan_square_name),
                resources.getString(R.string.licenses_label_logan_square_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_logan_square_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_rxbinding_name),
                resources.getString(R.string.licenses_label_rxbinding_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_rxbinding_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_android_pathview_name),
                resources.getString(R.string.licenses_label_android_pathview_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_android_pathview_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_calligraphy_name),
                resources.getString(R.string.licenses_label_calligraphy_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_calligraphy_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_jackson_jaxrs_providers_name),
                resources.getString(R.string.licenses_label_jackson_jaxrs_providers_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_jackson_jaxrs_providers_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_slf4j_name),
                resources.getString(R.string.licenses_label_slf4j_copyright),
                listOf(resources.getString(R.string.licenses_label_mit_license)),
                resources.getString(R.string.licenses_label_slf4j_website)
            ))
        // Logback is the only entry whose license list has two items, EPL then LGPL 2.1. Because
        // the third argument is a list, one project can carry both, so consumers must expect one
        // or more license strings per project.
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_logback_name),
                resources.getString(R.string.licenses_label_logback_copyright),
                listOf(
                    resources.getString(R.string.licenses_label_epl_license),
                    resources.getString(R.string.licenses_label_lgpl_2_1_license)
                ),
                resources.getString(R.string.licenses_label_logback_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_autovalue_name),
                resources.getString(R.string.licenses_label_autovalue_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_autovalue_website)
            ))
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_leakcanary_name),
                resources.getString(R.string.licenses_label_leakcanary_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_leakcanary_website)
            ))
        // This is the last add call, so Firebase ends the emitted list, and any credit appended
        // after it will show up at the end in the order it is added.
        entries.add(
            SoftwareLicense(
                resources.getString(R.string.licenses_label_firebase_name),
                resources.getString(R.string.licenses_label_firebase_copyright),
                listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                resources.getString(R.string.licenses_label_firebase_website)
            ))
        // Emits the assembled list as the single success value. Every subscriber to this Maybe
        // receives the same list object, while a new call to getSoftwareLicenses builds a fresh
        // one.
        return Maybe.just(entries)
    }
}
