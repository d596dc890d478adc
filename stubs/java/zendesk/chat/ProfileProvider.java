/* Stand-in for zendesk.chat.ProfileProvider of the Zendesk SDK: keeps the visitor's tags. */
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProfileProvider {
    private final Set<String> visitorTags = new LinkedHashSet<>();

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) callback.onSuccess(null);
    }
}
