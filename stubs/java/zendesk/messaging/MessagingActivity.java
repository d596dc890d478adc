/* Stand-in for zendesk.messaging.MessagingActivity of the Zendesk SDK: the conversation screen; opened with its engines
   and settings, it draws nothing here. */
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.configurations.ConfigurationHelper;

public class MessagingActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements Configuration {
        private final List<Engine> engines = new ArrayList<>();
        private boolean multilineResponseOptionsEnabled;

        public Builder withEngines(Engine... engines) {
            for (Engine engine : engines) this.engines.add(engine);
            return this;
        }

        /**
         * Only stored in this stub and never read, whereas the SDK's conversation screen applies
         * it when laying out response options.
         */
        public Builder withMultilineResponseOptionsEnabled(boolean enabled) {
            multilineResponseOptionsEnabled = enabled;
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Configuration[] all = new Configuration[configurations.length + 1];
            all[0] = this;
            System.arraycopy(configurations, 0, all, 1, configurations.length);
            ConfigurationHelper.show(context, MessagingActivity.class, all);
        }
    }
}
