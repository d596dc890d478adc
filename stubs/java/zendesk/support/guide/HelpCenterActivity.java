/* Stand-in for zendesk.support.guide.HelpCenterActivity of the Zendesk SDK: the help-centre article list; opened with
   its settings, it draws nothing here. */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.configurations.ConfigurationHelper;

public class HelpCenterActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements Configuration {
        private final List<String> labelNames = new ArrayList<>();
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        /**
         * Label names and both button flags are only stored in this stub, whereas the SDK help
         * centre filters articles by these labels and shows or hides those buttons.
         */
        public Builder withLabelNames(String... labelNames) {
            this.labelNames.addAll(Arrays.asList(labelNames));
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            showConversationsMenuButton = show;
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Configuration[] all = Arrays.copyOf(configurations, configurations.length + 1);
            all[configurations.length] = this;
            ConfigurationHelper.show(context, HelpCenterActivity.class, all);
        }
    }
}
