/* Stand-in for zendesk.support.requestlist.RequestListActivity of the Zendesk SDK: the user's ticket list; opened with
   its settings, it draws nothing here. */
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import zendesk.configurations.Configuration;
import zendesk.configurations.ConfigurationHelper;

public class RequestListActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public void show(Context context, Configuration... configurations) {
            ConfigurationHelper.show(context, RequestListActivity.class, configurations);
        }
    }
}
