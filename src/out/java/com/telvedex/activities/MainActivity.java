package com.telvedex.activities;

import a.b.f.j.y;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.k.f_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyvano.android.mvp.MvpActivity;
import com.cyvano.android.mvp.PresenterInjector;
import com.cyvano.android.mvp.WithLayout;
import com.cyvano.android.mvp.WithOptionsMenu;
import com.gartevex.feedback.ui.feedbackDialog.FeedbackDialog;
import com.telvedex.R;
import com.telvedex.helpers.ElapsedTimeFormatter;
import com.telvedex.helpers.FlagLoader;
import com.telvedex.helpers.HelpUrls;
import com.telvedex.helpers.ViewAnimator;
import com.telvedex.injectors.MainPresenterInjector;
import com.telvedex.presenters.MainPresenter;
import com.telvedex.receivers.ConnectivityReceiver;
import com.telvedex.utils.DialogHelper;
import com.telvedex.utils.DimensionUtils;
import com.telvedex.views.MainView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@WithLayout(R.layout.activity_main)
@WithOptionsMenu(R.menu.main_menu)
@PresenterInjector(MainPresenterInjector.class)
public class MainActivity extends MvpActivity<MainView, MainPresenter> implements MainView {

    private ConstraintLayout progressContainer;
    private SimpleDraweeView countryFlagPin;
    private ConstraintLayout fadeContainer;
    private AppCompatButton connectButton;
    private AppCompatTextView timeElapsedTextView;
    private ProgressBar progressBar;
    private TextView ipFailedTextView;
    private AppCompatButton ipRetryButton;
    private AppCompatButton locationButton;
    private AppCompatTextView ipAddressTextView;
    private TextView locationInstructionsView;
    private View container;
    private Toolbar toolbar;

    private ConnectivityReceiver connectivityReceiver;

    /**
     * The same receiver instance is reused across resumes. It is registered on every onResume and
     * unregistered on every onPause, so the calls stay paired.
     */
    private void registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
        }

        // Set up the receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Binds all the variable views
     */
    @Override
    public void bindViews() {
        container = findViewById(R.id.container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        locationButton = (AppCompatButton) findViewById(R.id.location_button);
        connectButton = (AppCompatButton) findViewById(R.id.connect_button);
        ipAddressTextView = (AppCompatTextView) findViewById(R.id.ip_address_textview);
        fadeContainer = (ConstraintLayout) findViewById(R.id.fade_container);
        progressContainer = (ConstraintLayout) findViewById(R.id.progress_container);
        timeElapsedTextView = (AppCompatTextView) findViewById(R.id.time_elapsed_textview);
        countryFlagPin = (SimpleDraweeView) findViewById(R.id.country_flag_pin);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ipFailedTextView = (TextView) findViewById(R.id.ip_failed_text_view);
        ipRetryButton = (AppCompatButton) findViewById(R.id.ip_retry_button);
        locationInstructionsView = (TextView) findViewById(R.id.location_selection_instructions);
    }

    @Override
    public void setInstructionsVisibility(int visible) {
        locationInstructionsView.setVisibility(visible);
    }

    @Override
    public void setLocationText(String locationName) {
        locationButton.setText(locationName);
    }

    /**
     * Sets the connect button text
     * @param resId the resId or string to use
     */
    @Override
    public void setConnectButtonText(int resId) {
        connectButton.setText(resId);
    }

    /**
     * Binds the connect button to clicks, limited to one per 800 ms
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindConnectButtonClicks(k.c.b_2<Void> onClick, k.i.c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(connectButton)
            .d(800, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Binds the location button clicks, limited to one per 800 ms
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindLocationButtonClicks(k.c.b_2<Void> onClick, k.i.c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(locationButton)
            .d(800, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Binds the retry IP button clicks, limited to one per 800 ms
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindRetryButtonClicks(k.c.b_2<Void> onClick, k.i.c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(ipRetryButton)
            .d(800, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Opens the PopList activity
     */
    @Override
    public void openPopList() {
        startActivity(new Intent(this, PopListActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregisters the receivers
     */
    @Override
    public void onPause() {
        super.onPause();
        // The receiver is only null before the first onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (null == connectivityReceiver) {
            return;
        }
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Handles a launch from the widget and registers any necessary receivers
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // getIntent returns the same Intent on every resume. Removing the extra makes
        // onLaunchedFromWidget run once per launch, not on each later resume.
        if (intent.getBooleanExtra("FROM_WIDGET", false)) {
            getPresenter().onLaunchedFromWidget();
            intent.removeExtra("FROM_WIDGET");
        }

        // Set up the receiver if required
        registerConnectivityReceiver();
    }

    /**
     * Shows the confirmation dialog
     */
    @Override
    public void showConfirmDialog() {
        DialogHelper.createConfirmDialog(this, (dialog, which) -> getPresenter().onConfirmDialogAccepted()).show();
    }

    /**
     * Opens the help page in the browser
     */
    @Override
    public void openHelpUrl() {
        Intent openUrl = new Intent(Intent.ACTION_VIEW);
        openUrl.setData(Uri.parse(HelpUrls.getHelpUrl()));
        startActivity(openUrl);
    }

    /**
     * Opens the settings activity
     */
    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Fades the progress in
     */
    @Override
    public void fadeInProgress() {
        ViewAnimator.animateIn(progressBar, 500,null);
    }

    @Override
    public void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so Back from login does not return to it.
        finish();
    }

    @Override
    public void hideRetryButton() {
        // Only animates when the retry button is visible. The failed text is hidden with it
        // because showConnectingAnimation shows both together.
        if (ipRetryButton.getVisibility() == View.VISIBLE) {
            ViewAnimator.animateOut(ipRetryButton, 400,null);
            ViewAnimator.animateOut(ipFailedTextView, 400,null);
        }
    }

    @Override
    public void setConnectEnabled(boolean enabled) {
        // Focusability is toggled together with enabled, so a disabled button cannot take focus.
        connectButton.setFocusable(enabled);
        connectButton.setEnabled(enabled);
    }

    @Override
    public void setConnectBackground(int drawable) {
        connectButton.setBackgroundResource(drawable);
    }

    @Override
    public void showToast(int txtId) {
        Toast.makeText(this, txtId, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the IP address text
     * @param ipAddress the IP address text
     */
    @Override
    public void setIpAddress(String ipAddress) {
        String text = ipAddress;
        // A null address shows the ip_placeholder string instead of empty text.
        if (text == null) {
            text = getString(R.string.ip_placeholder);
        }
        ipAddressTextView.setText(text);
    }

    @Override
    public void setToolbarTitle(int resId) {
        // findViewById returns null when the layout has no toolbar id, so the title is skipped in
        // that case.
        if (toolbar != null) {
            toolbar.setTitle(resId);
            a(toolbar);
        }
    }

    /**
     * Enables or disables the location button
     *
     * @param enabled true if enabled, false otherwise
     */
    @Override
    public void setLocationEnabled(boolean enabled) {
        locationButton.setClickable(enabled);
        locationButton.setFocusable(enabled);
        locationButton.setEnabled(enabled);
        // The branches pass different values. On API 21 and up, enabled passes null; below 21,
        // enabled passes the button_primary drawable. Disabled passes the transparent color on
        // both.
        if (Build.VERSION.SDK_INT >= 21){
            y.a(locationButton, enabled ?
                null :
                a.b.f.a.a_2.b(this, R.color.transparent));
        } else {
            y.a(locationButton, enabled ?
                a.b.f.a.a_2.c(this, R.drawable.button_primary) :
                a.b.f.a.a_2.c(this, R.color.transparent));
        }
        // Refreshes the drawable state after clickable, enabled and background have changed.
        locationButton.refreshDrawableState();
    }

    /**
     * Shows the dialog
     * @param onClickListener the first click listener of the dialog
     * @param onNegativeListener the second click listener of the dialog
     */
    @Override
    public void showDialog(DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onNegativeListener) {
        DialogHelper.createDialog(this, onClickListener, onNegativeListener).show();
    }

    /**
     * Opens the given uri
     * @param uri the uri to view
     */
    @Override
    public void openUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void showRateDialog(
        Function0<Unit> onAskLaterListener,
        Function2<String, Float, Unit> onSendReviewListener,
        Function0<Unit> onNeverAskAgainListener
    ) {
        new FeedbackDialog.Builder(this)
            .withNeverAskAgainButtonText(getString(R.string.rate_dialog_never_ask_again))
            .withSendReviewButtonText(getString(R.string.rate_dialog_send_review))
            .withAskLaterButtonText(getString(R.string.rate_dialog_ask_later))
            .withTitle(getString(R.string.rate_dialog_title))
            .withSubTitle(getString(R.string.rate_dialog_sub_title))
            .withUserReviewTitle(getString(R.string.rate_dialog_user_review_title))
            .withOnAskLaterListener(onAskLaterListener)
            .withOnSendReviewListener(onSendReviewListener)
            .withOnNeverAskAgainListener(onNeverAskAgainListener)
            .build()
            .show();
    }

    /**
     * Shows a snack bar with an option to rate in store.
     *
     * @param onReviewListener called when the review action is clicked
     */
    @Override
    public void showRateInStorePrompt(Function0<Unit> onReviewListener) {
        // Snackbar accepts a custom duration in milliseconds; 10000 keeps the prompt up for 10
        // seconds.
        Snackbar
            .make(container, R.string.snackbar_feedback_ask_rate_in_store, 10000)
            .setAction(R.string.btn_snackbar_feedback_review, view -> onReviewListener.invoke())
            .show();
    }

    /**
     * Shows elapsed time following formatting. Eg shows `00:36:10`
     *
     * @param elapsedTime the elapsed time to show
     */
    @Override
    public void showElapsedTime(ElapsedTimeFormatter.ElapsedTime elapsedTime) {
        // %02d pads each field to at least two digits, e.g. 2 h 5 m 7 s gives "02:05:07". Hours
        // above 99 widen, e.g. 125 gives "125:00:00".
        String formattedElapsedTime =  String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            elapsedTime.getHours(),
            elapsedTime.getMinutes(),
            elapsedTime.getSeconds()
        );
        timeElapsedTextView.setText(formattedElapsedTime);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showConnectingAnimation(int displayWidth, int displayHeight) {
        // Positions are the pin's top-left corner, so the radius is subtracted to center it.
        // Example: width 1080 and radius 40 give x = 540 - 40 = 500. An odd width of 1081 rounds
        // 540.5 up to 541.
        int radius = DimensionUtils.getPinRadius(getApplicationContext());
        // Calculate the center of the display
        int xAxis = Math.round(displayWidth / 2f) - radius;
        int yAxis = Math.round(displayHeight / 2f) - radius;
        // Show the retry views and hide the details
        ViewAnimator.animateIn(ipRetryButton, 800, null);
        ViewAnimator.animateOut(fadeContainer, 500, null);
        ViewAnimator.animateOut(progressBar, 500, null);
        ViewAnimator.animateIn(ipFailedTextView, 800, null);

        // Show the placeholder pin animation
        ViewAnimator.animateTo(progressContainer, 1.8f, 800, xAxis, yAxis, null);
        // The pin shows the launcher icon while connecting. showConnectedView and showCountryPin
        // later load the country flag into the same view.
        countryFlagPin.setImageURI(f_2.a(R.mipmap.ic_launcher));
    }

    @Override
    public void showConnectedView(String countryUrl, int displayWidth, ViewAnimator.AnimationCallback countryShownCallback, boolean showImmediately) {
        // Load flag source
        FlagLoader.loadFlag(getApplicationContext(), countryUrl, countryFlagPin);

        // Unlike showConnectingAnimation, y is centered on heightForWidth(displayWidth) rather
        // than on the display height.
        int radius = DimensionUtils.heightForWidth(displayWidth);
        int dimensionRadius = DimensionUtils.getPinRadius(getApplicationContext());
        // Calculate the center of the display
        int xAxis = Math.round(displayWidth / 2f) - dimensionRadius;
        int yAxis = Math.round(radius / 2f) - dimensionRadius;
        // Clears the retry views that showConnectingAnimation left visible.
        hideRetryButton();
        // showImmediately sets every duration to 0. The callback goes only to the pin move, not to
        // the fades.
        ViewAnimator.animateIn(fadeContainer, showImmediately ? 0 : 500, null);
        ViewAnimator.animateIn(progressBar, showImmediately ? 0 : 700, null);
        ViewAnimator.animateTo(progressContainer, 1.8f, showImmediately ? 0 : 800, xAxis, yAxis, countryShownCallback);
    }

    @Override
    public void showCountryPin(String countryUrl, int xAxis, int yAxis) {
        // Load flag source
        FlagLoader.loadFlag(getApplicationContext(), countryUrl, countryFlagPin);

        // Fade the details
        if (fadeContainer.getVisibility() == View.VISIBLE || progressBar.getVisibility() == View.VISIBLE) {
            ViewAnimator.animateOut(fadeContainer, 500, null);
            ViewAnimator.animateOut(progressBar, 800, null);
        }

        int radius = DimensionUtils.getPinRadius(getApplicationContext());
        // Incoming coordinates are the pin center; subtracting the radius gives its top-left.
        // Scale 1f here, against 1.8f in the connected view.
        xAxis -= radius;
        yAxis -= radius;

        // Go to the place on a map
        ViewAnimator.animateTo(progressContainer, 1f, 800, xAxis, yAxis, null);
    }
}
