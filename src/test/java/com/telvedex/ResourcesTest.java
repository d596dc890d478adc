package com.telvedex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void readsTheManifestAndTheLinkedResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.telvedex", app.getPackageName());
        assertEquals("TelveDex", app.getString(R.string.app_name));
    }
}
