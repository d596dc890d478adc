package app.notify;

/**
 * Does not test the SDK level; callers must do that themselves.
 */
public abstract class ChannelApiGuard {
    // No-op; called before notification channel APIs are used.
    public static void requireOreo() {
    }
}
