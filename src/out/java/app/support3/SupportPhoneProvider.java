package app.support3;

import android.content.res.Resources;

import en.Intrinsics;
import reactive.callback.r_2;

/**
 * SupportPhoneProvider supplies phone-related support data with fixed default values.
 *
 * @param resources Application resources.
 */
public final class SupportPhoneProvider implements app.contract.ChannelProvider {
    private final Resources resources;

    public SupportPhoneProvider(Resources resources) {
        Intrinsics.f(resources, "resources");

        this.resources = resources;
    }

    /**
     * Returns the phone number, which is always empty.
     *
     * @return A source emitting an empty string.
     */
    @Override
    public r_2 getPhoneNumber() {
        // Emits an empty string, not null. Every call returns the same fixed value regardless of
        // any state.
        r_2<String> phone = r_2.just("");
        Intrinsics.e(phone, "just(...)");

        return phone;
    }

    /**
     * Returns the phone call count, which is always 0.
     *
     * @return A source emitting 0.
     */
    @Override
    public r_2 getPhoneCallCount() {
        // Count and duration are both a fixed 0, and nothing in this class tracks calls.
        r_2<Integer> phoneCallCount = r_2.just(0);
        Intrinsics.e(phoneCallCount, "just(...)");

        return phoneCallCount;
    }

    /**
     * Returns the phone call duration, which is always 0.
     *
     * @return A source emitting 0.
     */
    @Override
    public r_2 getPhoneDuration() {
        r_2<Integer> phoneDuration = r_2.just(0);
        Intrinsics.e(phoneDuration, "just(...)");

        return phoneDuration;
    }
}
