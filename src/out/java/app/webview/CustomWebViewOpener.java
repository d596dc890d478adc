/*
 * Opens a URL in CustomWebViewActivity by starting that activity from the held one, with the URL
 * stored under the REQUEST_URL_KEY extra.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;

import en.n_2;

public final class CustomWebViewOpener implements WebViewOpener {
    private final AppCompatActivity activity;

    public CustomWebViewOpener(AppCompatActivity context) {
        n_2.g(context, "context");
        this.activity = context;
    }

    @Override // app.webview.WebViewOpener
    public void openUrl(String url) {
        n_2.g(url, "url");
        // Starting from an activity context means the intent needs no new-task flag.
        Context context = this.activity;
        Intent intent = new Intent(activity, CustomWebViewActivity.class);
        // The extra is stored under this exact key string, so the reading side must use the same
        // key.
        intent.putExtra("REQUEST_URL_KEY", url);
        context.startActivity(intent);
    }
}
