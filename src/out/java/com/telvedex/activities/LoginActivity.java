/*
 * Implements the view side of the login screen, while a presenter supplied through the injector
 * annotation drives it and receives the typed credentials through getPresenter().login. Every
 * widget field is assigned only in bindViews, so that method has to run before any other method
 * here dereferences them. Clicks on sign-in and on the forgot-password link each become a stream
 * passed through a 1000 ms timing step and registered with the caller's subscription container. A
 * sign-in click leads to submitLogin, and a forgot-password click leads to the action the caller
 * supplies. The navigation methods start the next screen, and only openMainScreen also closes this
 * one.
 */
package com.telvedex.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvano.android.mvp.PresenterActivity;
import com.cyvano.android.mvp.PresenterInjector;
import com.cyvano.android.mvp.WithLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.telvedex.R;
import com.telvedex.app.presentation.features.connect.MainActivity;
import com.telvedex.j.LoginPresenterInjector;
import com.telvedex.p.LoginPresenter;
import com.telvedex.t.LoginView;
import com.telvedex.ui.activities.ForgotPassLinkQrActivity;

import java.util.concurrent.TimeUnit;

import n.o.b_2;

@PresenterInjector(LoginPresenterInjector.class)
@WithLayout(R.layout.activity_login)
public class LoginActivity extends PresenterActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * showProgress and hideProgress switch this view between VISIBLE and GONE, so it takes no
     * layout space while hidden.
     */
    private View progressContainer;
    private TextInputEditText emailField;
    private TextInputEditText passwordField;
    private Button signInButton;
    private TextView forgotPasswordLink;

    @Override
    public void bindViews() {
        progressContainer = findViewById(R.id.progressContainer);
        emailField = findViewById(R.id.activity_login_et_email);
        passwordField = findViewById(R.id.activity_login_et_password);
        signInButton = findViewById(R.id.activity_login_button_sign_in);
        forgotPasswordLink = findViewById(R.id.login_tv_forgot_email_password);
    }

    @Override
    public void bindSignInClicks(n.u.b_2 subscriptions) {
        //avoid duplicated clicks with timer
        subscriptions.a(e.e.c.c.a.a(signInButton)
                .c(1000L, TimeUnit.MILLISECONDS)
                .a(n.m.c.a.b())
                .c(unused -> submitLogin()));
    }

    @Override
    public void bindForgotPasswordClicks(n.o.b_2<Void> action, n.u.b_2 subscriptions) {
        //avoid duplicated clicks with timer
        subscriptions.a(e.e.c.c.a.a(forgotPasswordLink)
                .c(1000L, TimeUnit.MILLISECONDS)
                .a(n.m.c.a.b())
                .c(action));
    }

    @Override
    public void setEditorActionListener(TextView.OnEditorActionListener actionListener) {
        // Only the password field gets the listener, so the keyboard action on the email field
        // keeps its default handling.
        passwordField.setOnEditorActionListener(actionListener);
    }

    @Override
    public void submitLogin() {
        // The raw text of both fields is passed on unchanged, because no trimming or validation
        // happens in this method.
        getPresenter().login(emailField.getText().toString(), passwordField.getText().toString());
    }

    @Override
    public void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageResource(int messageResource) {
        // The resource id is resolved to text before the toast is built, so an id with no matching
        // string makes getString throw.
        Toast.makeText(this, getString(messageResource), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openForgotPassword() {
        // This screen is not finished here, so pressing back from the forgot-password screen
        // returns to the login form.
        Intent intent = new Intent(this, ForgotPassLinkQrActivity.class);
        startActivity(intent);
    }

    @Override
    public void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus, and the window token comes from the
        // focused view, so nothing is hidden in that case.
        View view = getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        // Finishing after the start removes the login screen from the back stack, so back on the
        // main screen does not return here.
        finish();
    }

    @Override
    public void openUri(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(uri);

            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // startActivity throws this exception when no installed app handles ACTION_VIEW for
            // the URI, and catching it keeps the screen running while the exception goes to
            // o.a.a.a.
            o.a.a.a(ex);
        }
    }
}
