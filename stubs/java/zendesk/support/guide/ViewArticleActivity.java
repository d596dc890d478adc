/* Stand-in for zendesk.support.guide.ViewArticleActivity of the Zendesk SDK: only its settings are used. */
package zendesk.support.guide;

import android.app.Activity;
import zendesk.configurations.Configuration;

public class ViewArticleActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements Configuration {
        private boolean contactUsButtonVisible = true;

        /**
         * Only stored here, whereas the SDK article screen shows or hides its contact button.
         */
        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Configuration config() {
            return this;
        }
    }
}
