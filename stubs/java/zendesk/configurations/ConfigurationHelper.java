/* Stand-in for zendesk.configurations.ConfigurationHelper of the Zendesk SDK: opens an SDK screen with its settings
   in the intent. */
package zendesk.configurations;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConfigurationHelper {
    public static final String EXTRA_CONFIGURATIONS = "ZENDESK_CONFIGURATIONS";

    private ConfigurationHelper() {
    }

    public static void show(Context context, Class<?> screen, Configuration... configurations) {
        Intent intent = new Intent(context, screen)
                .putExtra(EXTRA_CONFIGURATIONS, new ArrayList<>(Arrays.asList(configurations)));
        context.startActivity(intent);
    }
}
