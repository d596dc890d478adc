/* Stand-in for zendesk.support.request.RequestActivity of the Zendesk SDK: only its settings (tags and files of a new
   request) are used. */
package zendesk.support.request;

import android.app.Activity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

public class RequestActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements Configuration {
        private final List<String> tags = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        public Builder withTags(List<String> tags) {
            this.tags.addAll(tags);
            return this;
        }

        public Builder withFiles(File... files) {
            this.files.addAll(Arrays.asList(files));
            return this;
        }

        public Configuration config() {
            return this;
        }
    }
}
