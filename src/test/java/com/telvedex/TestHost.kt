package com.telvedex

import com.facebook.soloader.SoLoader
import com.telvedex.stub.ProviderApiServer
import java.net.URI

/** The host's part of a test that starts the real application: what Robolectric lacks, and the API stand-in. */
object TestHost {

    /** Call from @BeforeClass, before the application starts: Robolectric gives Fresco's loader no native library folder. */
    fun prepare() = SoLoader.setInTestMode()

    /** The API stand-in, listening where the build points the app (telvedex.api.url), with one account. */
    fun startApi(email: String, password: String): ProviderApiServer =
        ProviderApiServer("telvedex-partner-key").start(URI.create(System.getProperty("telvedex.api.url")).port)
            .also { it.addAccount(email, password) }
}
