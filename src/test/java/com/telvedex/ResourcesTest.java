/*
 * Runs under Robolectric with a plain Application and checks three things: the package name is
 * com.telvedex, LayoutIds.loading resolves to the layout named loading, and LoadingBinding
 * inflates that layout with a non-null spinner.
 */
package com.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import app.res.LayoutIds;
import app.ui.binding.LoadingBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void readsTheManifestAndResourcesByTheIdsTheCodeNames() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.telvedex", app.getPackageName());
        assertEquals("loading", app.getResources().getResourceEntryName(LayoutIds.loading));
        assertNotNull(LoadingBinding.inflate(LayoutInflater.from(app)).spinner);
    }
}
