/*
 * Static helpers write dependencies straight into LoginActivity fields: injectNavigator stores a
 * LoginNavigator in navigator, injectViewState stores a Navigator in viewState; neither checks for
 * null.
 */
package app.login.di;

import com.telvedex.app.presentation.features.login.LoginActivity;

import app.navigation.Navigator;
import dagger.MembersInjector;
import routing.LoginNavigator;

public abstract class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

    public static void injectNavigator(LoginActivity loginActivity, LoginNavigator loginNavigator) {
        loginActivity.navigator = loginNavigator;
    }

    public static void injectViewState(LoginActivity loginActivity, Navigator navigator) {
        loginActivity.viewState = navigator;
    }
}
