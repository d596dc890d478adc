/*
 * Function1 singleton used as the error callback of observeChatConfig's chat-configuration
 * subscription; invoke casts its argument to Throwable and passes it, with a fixed message, to
 * mr.a_2.g.
 */
package app.chat2;

import dn.Function1;
import en.Lambda;
import qm.Unit;

final class ChatConfigErrorLogger extends Lambda implements Function1 {
    public static final ChatConfigErrorLogger instance = new ChatConfigErrorLogger();

    ChatConfigErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        this.logError((Throwable)p0);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        mr.a_2.g(error, "Error getting chat configuration.");
    }
}
