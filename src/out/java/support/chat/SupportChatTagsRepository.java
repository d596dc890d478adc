/*
 * Supplies the support-chat configuration as a reactive value. A chat tag from SessionHandle
 * becomes a prefix for tag names gathered from ControlHandle, and the resulting tag list is
 * combined with the departments from ZendeskSupport. getChatTags wires these steps through two
 * local function classes and two static adapter methods. The static accessors at the end let those
 * local classes reach the injected fields.
 */
package support.chat;

import app.chat.ChatConfiguration;

import chatsupport.Provider;

import dn.l_2;

import en.n_2;
import en.p_2;

import java.util.List;

import reactive.callback.r_2;
import reactive.callback.v_2;

import app.support4.ZendeskSupport;

import app.contract.ControlHandle;
import app.contract.SessionHandle;

public final class SupportChatTagsRepository implements Provider {

    private final ControlHandle tagInformationProvider;
    private final SessionHandle supportTagsProvider;
    private final ZendeskSupport configuration;

    public SupportChatTagsRepository(ControlHandle tagInformationProvider, SessionHandle supportTagsProvider, ZendeskSupport configuration) {
        n_2.f(tagInformationProvider, "tagInformationProvider");
        n_2.f(supportTagsProvider, "supportTagsProvider");
        n_2.f(configuration, "configuration");
        this.tagInformationProvider = tagInformationProvider;
        this.supportTagsProvider = supportTagsProvider;
        this.configuration = configuration;
    }

    /**
     * Adapts a function object to the lambda that the r operator takes, casting the function's
     * result to v_2.
     */
    private static final v_2 applyTagMapping(l_2 function, Object obj) {
        n_2.f(function, "$tmp0");
        return (v_2) function.invoke(obj);
    }

    /**
     * The same kind of adapter for the x operator, casting the function's result to
     * ChatConfiguration.
     */
    private static final ChatConfiguration applyTagsTransform(l_2 function, Object obj) {
        n_2.f(function, "$tmp0");
        return (ChatConfiguration) function.invoke(obj);
    }

    @Override
    public r_2 getChatTags() {
        r_2 tagsInfo = supportTagsProvider.getChatTag();
        final class ChatTagLookup extends p_2 implements l_2 {
            private static final String applyPrefixer( l_2 function, Object obj) {
                n_2.f(function, "$tmp0");
                return (String) function.invoke(obj);
            }

            public final v_2 lookup( String chatTag) {
                n_2.f(chatTag, "chatTag");
                // Tag names come from three ControlHandle sources, joined by calling k and e on
                // the first. Each joined name is then prefixed with the chat tag.
                ll.g_2 diffProvider = getTagInformationProvider(SupportChatTagsRepository.this).getTags().k(getTagInformationProvider(SupportChatTagsRepository.this).getAdditionalTags()).e(getTagInformationProvider(SupportChatTagsRepository.this).getFallbackTags());
                // For chat tag vip_ and tag billing, the prefixer yields vip_billing. No separator
                // is inserted, so any separator must be part of the chat tag.
                l_2 prefixer = new TagPrefixer(chatTag);
                return diffProvider.r(o -> applyPrefixer(prefixer, o)).y();
            }

            ChatTagLookup() {
                super(1);
            }
            @Override
    
            public Object invoke(Object obj) {
                return lookup( (String) obj);
            }
        }

        l_2 chatTagLookup = new ChatTagLookup();
        // Each chat tag from the session provider runs through the lookup, which returns the v_2
        // built from the prefixed names.
        r_2 tagNames = tagsInfo.r( o -> applyTagMapping(chatTagLookup, o));
        final class ChatConfigurationMapper extends p_2 implements l_2 {
            public final ChatConfiguration toChatConfiguration( List tags) {
                n_2.f(tags, "tags");
                // Departments are read from the configuration each time a tag list arrives, not
                // once when the repository is built.
                return new ChatConfiguration(tags, SupportChatTagsRepository.getConfiguration(SupportChatTagsRepository.this).getDepartments());
            }

            ChatConfigurationMapper() {
                super(1);
            }
            @Override
    
            public Object invoke(Object obj) {
                return toChatConfiguration( (List) obj);
            }
        }

        l_2 configMapper = new ChatConfigurationMapper();
        r_2 result = tagNames.x( o -> applyTagsTransform(configMapper, o));
        n_2.e(result, "map(...)");
        return result;
    }

    public static final ZendeskSupport getConfiguration(SupportChatTagsRepository supportChatTagsRepository) {
        return supportChatTagsRepository.configuration;
    }

    public static final ControlHandle getTagInformationProvider(SupportChatTagsRepository supportChatTagsRepository) {
        return supportChatTagsRepository.tagInformationProvider;
    }
}
