/*
 * Robolectric test that runs the app against a local provider API server on the port the build
 * names. The launch loop sets up each activity fully and then asks TestHost for the intent that
 * activity started; it ends at the first activity for which that answer is null. Only that last
 * activity is printed and drawn, and the server is stopped at the end.
 */
package com.telvedex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.soloader.SoLoader;
import com.telvedex.stub.ProviderApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: the host's part of starting the app. It starts the API stand-in with an
 * account (-Daccount=email:password), lets Robolectric create the manifest's application, launches the launcher activity (or -Dactivity=...),
 * follows the activities it starts, prints what the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The build points telvedex.api.url at 127.0.0.1 and a free port: the stand-in listens there
        ProviderApiServer api = new ProviderApiServer("telvedex-partner-key")
                .start(URI.create(System.getProperty("telvedex.api.url")).getPort());
        // The limit 2 keeps any further colons in the password; a value with no colon gives one
        // element and account[1] throws.
        String[] account = System.getProperty("account", "demo@example.com:demo").split(":", 2);
        api.addAccount(account[0], account[1]);
        // The phone's part: Robolectric gives the app no native library folder for Fresco's loader
        SoLoader.setInTestMode();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // With no activity property the package's launch intent is used; it is null when the
        // manifest has no launcher activity, and launch then throws.
        Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        Activity activity = launch(intent);
        for (Intent next; (next = TestHost.INSTANCE.nextActivity(activity)) != null; ) {
            System.out.println("moved to " + next.getComponent().getClassName());
            activity = launch(next);
        }
        // The decor view covers the whole window, so the print and the image include everything
        // shown.
        View root = activity.getWindow().getDecorView();
        print(root);
        // Null means no toast was shown during the run.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Sized from the laid-out decor view; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream does not create it; PNG is
        // lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        api.stop();
    }

    private static Activity launch(Intent intent) throws Exception {
        // The intent must name a component, and asSubclass throws ClassCastException if the class
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getName());
        return activity;
    }

    private static void print(View view) {
        // A hidden view returns before its children, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint; an empty EditText with hint Email prints [Email], and with
            // no hint the empty string is skipped.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        // Depth-first in child order, so lines follow the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
