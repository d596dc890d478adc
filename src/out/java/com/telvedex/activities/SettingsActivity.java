package com.telvedex.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.l_2;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvano.android.mvp.MvpActivity;
import com.cyvano.android.mvp.PresenterInjector;
import com.cyvano.android.mvp.WithLayout;
import com.telvedex.R;
import com.telvedex.injectors.SettingsPresenterInjector;
import com.telvedex.models.ProtocolOption;
import com.telvedex.presenters.SettingsPresenter;
import com.telvedex.ui.activities.AlreTiaActivity;
import com.telvedex.ui.support.SupportActivity;
import com.telvedex.utils.DialogHelper;
import com.telvedex.views.SettingsView;

import java.util.concurrent.TimeUnit;

import k.i.c_2;

@WithLayout(R.layout.activity_settings)
@PresenterInjector(SettingsPresenterInjector.class)
public class SettingsActivity extends MvpActivity<SettingsView, SettingsPresenter> implements SettingsView {
    private ConstraintLayout protocolContainer;
    private ConstraintLayout portContainer;
    private ConstraintLayout alreTiaContainer;
    private SwitchCompat scrambleSwitch;
    private SwitchCompat autoReconnectSwitch;
    private SwitchCompat allowLanSwitch;
    private TextView portValueText;
    private TextView protocolValueText;
    private TextView versionText;
    private TextView userEmailText;
    private TextView contactText;
    private TextView accountText;

    /**
     * Binds all the variable views
     */
    @Override
    public void bindViews() {
        protocolContainer = (ConstraintLayout) findViewById(R.id.connection_protocol);
        portContainer = (ConstraintLayout) findViewById(R.id.connection_port);
        autoReconnectSwitch = (SwitchCompat) findViewById(R.id.connection_auto_reconnect);
        scrambleSwitch = (SwitchCompat) findViewById(R.id.connection_scramble);
        protocolValueText = (TextView) findViewById(R.id.connection_protocol_value);
        portValueText = (TextView) findViewById(R.id.connection_port_value);
        versionText = (TextView) findViewById(R.id.settings_version);
        userEmailText = (TextView) findViewById(R.id.settings_user_email);
        contactText = (TextView) findViewById(R.id.contact_textview);
        accountText = (TextView) findViewById(R.id.account_text_view);
        alreTiaContainer = (ConstraintLayout) findViewById(R.id.connection_split_tunnel);
        allowLanSwitch = (SwitchCompat) findViewById(R.id.connection_allow_lan);
    }

    /**
     * Sets if scramble is checked
     * @param checked the value
     */
    @Override
    public void setScrambleChecked(boolean checked) {
        // CompoundButton.setChecked calls the OnCheckedChangeListener when the state changes.
        // Setting the state after setScrambleListener therefore triggers that listener.
        scrambleSwitch.setChecked(checked);
    }

    /**
     * Sets if auto-reconnect is checked
     * @param checked the value
     */
    @Override
    public void setAutoReconnectChecked(boolean checked) {
        // Same as the scramble switch: an attached auto-reconnect listener fires if this changes
        // the state.
        autoReconnectSwitch.setChecked(checked);
    }

    /**
     * Binds the split tunnel clicks
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindAlreTiaClicks(k.c.b_2<Void> onClick, c_2 compositeSubscription) {
        // Settings rows pass 1000 ms here, where the main screen buttons pass 800 ms.
        compositeSubscription.a(c.f.a.c.a_2.a(alreTiaContainer)
            .d(1000, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Sets the port text
     * @param port for example 2345
     */
    @Override
    public void setPortText(int port) {
        // Converted to a String because TextView.setText(int) would treat the port as a string
        // resource id.
        portValueText.setText(String.valueOf(port));
    }

    /**
     * Sets if allow LAN is checked
     * @param checked the value
     */
    @Override
    public void setAllowLanChecked(boolean checked) {
        // An attached allow-LAN listener fires if this changes the checked state.
        allowLanSwitch.setChecked(checked);
    }

    /**
     * Shows the protocol dialog
    */
    @Override
    public void showProtocolDialog() {
        DialogHelper.createProtocolDialog(this).show();
    }

    /**
     * Binds the account clicks
     * @param onClick the action to be called
     * @param compositeSubscription the subscription to bind it to
     */
    @Override
    public void bindAccountClicks(k.c.b_2<Void> onClick, c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(accountText)
            .d(1000, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Opens the intranet url
     */
    @Override
    public void openIntranet() {
        // ACTION_VIEW hands the URL to another app. startActivity throws ActivityNotFoundException
        // if no app can handle it.
        Uri webURL = Uri.parse("https://intranet.vpnprovider.example/services/intranet/login/?next=/services/intranet/");
        Intent intent = new Intent(Intent.ACTION_VIEW, webURL);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the support activity
     */
    @Override
    public void openSupport() {
        startActivity(new Intent(this, SupportActivity.class));
    }

    /**
     * Shows the info dialog
     */
    @Override
    public void showInfoDialog() {
        DialogHelper.createInfoDialog(this).show();
    }

    /**
     * Binds the protocol clicks
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindProtocolClicks(k.c.b_2<Void> onClick, c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(protocolContainer)
            .d(1000, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Binds the contact clicks
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindContactClicks(k.c.b_2<Void> onClick, c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(contactText)
            .d(1000, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Sets the version text
     * @param version the version text without the description
     */
    @Override
    public void setVersionText(String version) {
        // The two strings are joined with no separator, so any space must come from the
        // version_title resource.
        versionText.setText(String.format("%s%s", getString(R.string.version_title), version));
    }

    /**
     * Opens the split tunnel activity
     */
    @Override
    public void openAlreTia() {
        startActivity(new Intent(this, AlreTiaActivity.class));
    }

    @Override
    public void setScrambleListener(CompoundButton.OnCheckedChangeListener listener) {
        scrambleSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the listener of the auto-reconnect switch
     *
     * @param listener the listener to set
     */
    @Override
    public void setAutoReconnectListener(CompoundButton.OnCheckedChangeListener listener) {
        autoReconnectSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Shows the options dialog
     * @param listener the click listener of it
     */
    @Override
    public void showOptionsDialog(DialogInterface.OnClickListener listener) {
        DialogHelper.createOptionsDialog(this, listener).show();
    }

    /**
     * Shows a dialog from the specified array of choices
     * @param items the items to display
     * @param onClickListener the click listener
     */
    @Override
    public void showChoiceDialog(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        l_2.a_2 builder = new l_2.a_2(this);
        // The dialog has only the item list, with no title or buttons; choosing an item calls
        // onClickListener.
        builder.a(items, onClickListener);
        builder.a().show();
    }

    /**
     * Shows a dialog from the specified array resource id
     * @param arrayId the array resource id to set
     * @param onClickListener the click listener
     */
    @Override
    public void showChoiceDialog(int arrayId, DialogInterface.OnClickListener onClickListener) {
        // Resolves the array resource and delegates to the CharSequence[] overload, so both share
        // one dialog layout.
        String[] items = getResources().getStringArray(arrayId);
        showChoiceDialog(items, onClickListener);
    }

    /**
     * Sets the protocol text
     * @param connectionProtocol the type of protocol option
     */
    @Override
    public void setProtocol(ProtocolOption connectionProtocol) {
        String[] protocolOptions = getResources().getStringArray(R.array.preference_protocol_types);
        // getIndex must be a valid position in preference_protocol_types, and the array order must
        // match ProtocolOption. Otherwise a wrong label is shown or ArrayIndexOutOfBoundsException
        // is thrown.
        protocolValueText.setText(protocolOptions[connectionProtocol.getIndex()]);
    }

    /**
     * Binds the port clicks
     * @param onClick the action to call
     * @param compositeSubscription the sub to add it to
     */
    @Override
    public void bindPortClicks(k.c.b_2<Void> onClick, c_2 compositeSubscription) {
        compositeSubscription.a(c.f.a.c.a_2.a(portContainer)
            .d(1000, TimeUnit.MILLISECONDS)
            .a(k.a.b.a_2.a())
            .c(onClick));
    }

    /**
     * Sets the user email
     * @param email the email to set as text
     */
    @Override
    public void setUserEmail(String email) {
        userEmailText.setText(email);
    }

    /**
     * Sets a listener for allow lan
     * @param listener the listener to set
     */
    @Override
    public void setAllowLanListener(CompoundButton.OnCheckedChangeListener listener) {
        allowLanSwitch.setOnCheckedChangeListener(listener);
    }
}
