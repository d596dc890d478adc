/*
 * Static helper that writes a Navigator into SettingsActivity's dependencies field; it keeps no
 * state of its own.
 */
package app.vpnsettings;

import app.navigation.Navigator;

import com.telvedex.app.presentation.features.settings.SettingsActivity;

import fl.MembersInjector;

public abstract class SettingsActivityInjector implements MembersInjector {

    public static void injectPresenter(SettingsActivity settingsActivity, Navigator presenter) {
        settingsActivity.dependencies = presenter;
    }

}
