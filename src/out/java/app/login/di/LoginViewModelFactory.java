/*
 * Builds LoginViewModel instances from two providers. get() takes one value from each, casts them,
 * and passes them to newInstance, which calls the constructor; create is a static shortcut for the
 * constructor.
 */
package app.login.di;

import com.telvedex.app.presentation.features.login.LoginViewModel;

import app.login2.LoginUseCase;
import dagger.internal.Factory;
import notification.permission.NotificationPermissionCheck;
import pm.a_2;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    private final a_2 interactorProvider;
    private final a_2 repositoryProvider;

    public LoginViewModelFactory(a_2 interactor, a_2 repository) {
        this.interactorProvider = interactor;
        this.repositoryProvider = repository;
    }

    public static final LoginViewModelFactory create(a_2 interactor, a_2 repository) {
        return new LoginViewModelFactory(interactor, repository);
    }

    public static final LoginViewModel newInstance(LoginUseCase loginUseCase, NotificationPermissionCheck interactor) {
        return new LoginViewModel(loginUseCase, interactor);
    }

    @Override
    public LoginViewModel get() {
        // interactorProvider must yield a LoginUseCase and repositoryProvider a
        // NotificationPermissionCheck, or the cast throws ClassCastException. Each call builds a
        // fresh view model.
        return newInstance((LoginUseCase) this.interactorProvider.get(), (NotificationPermissionCheck) this.repositoryProvider.get());
    }
}
