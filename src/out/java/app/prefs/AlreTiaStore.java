/*
 * Keeps two settings for AlreTiaRepository in SharedPreferences under keys prefixed by the base
 * id. The app filter is stored as its AppFilter ordinal, and the whitelisted app names as a string
 * set. Reads are wrapped in ll.r_2.l with emitter lambdas, and the write in a_2.g. Preferences are
 * touched only when those lambdas run, not when the methods are called.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.alretia.AppFilter;
import app.alretia.AlreTiaRepository;

import en.n_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import reactive.callback.a_2;
import reactive.callback.b_2;
import reactive.callback.s_2;

import rm.r_2;

public final class AlreTiaStore extends KeyedPrefs implements AlreTiaRepository {

    public AlreTiaStore(String baseKeyId, SharedPreferences privateSharedPreferences) {
        super(baseKeyId, privateSharedPreferences);
        n_2.f(baseKeyId, "baseKeyId");
        n_2.f(privateSharedPreferences, "privateSharedPreferences");
    }

    private static final void emitSelectedAppsType$lambda$0(AlreTiaStore alreTiaStore, s_2 it) {
        n_2.f(alreTiaStore, "this$0");
        n_2.f(it, "it");
        // A missing key falls back to SYSTEM_AND_USER's ordinal. Because fromOrdinal converts the
        // stored int back, reordering AppFilter's constants would change the meaning of values
        // already saved.
        it.b(AppFilter.Companion.fromOrdinal(alreTiaStore.getPreferences().getInt(alreTiaStore.selectedAppsTypeKey(), AppFilter.SYSTEM_AND_USER.ordinal())));
    }

    private static final void emitWhitelistedApps$lambda$1(AlreTiaStore alreTiaStore, s_2 it) {
        n_2.f(alreTiaStore, "this$0");
        n_2.f(it, "it");
        // An empty HashSet is the default, so a store that was never written still emits a result
        // built from an empty set.
        Set<String> stringSet = alreTiaStore.getPreferences().getStringSet(alreTiaStore.whitelistedAppsKey(), new HashSet());
        n_2.c(stringSet);
        it.b(r_2.O0((Iterable) stringSet));
    }

    private static final void writeWhitelistedApps$lambda$2(AlreTiaStore alreTiaStore, List whitelistedApps, b_2 it) {
        n_2.f(alreTiaStore, "this$0");
        n_2.f(whitelistedApps, "$whitelistedApps");
        n_2.f(it, "it");
        // apply updates memory at once and writes to disk later, so it.a() runs before the write
        // has reached disk.
        alreTiaStore.getPreferences().edit().remove(alreTiaStore.whitelistedAppsKey()).putStringSet(alreTiaStore.whitelistedAppsKey(), r_2.T0((Iterable) whitelistedApps)).apply();
        it.a();
    }

    @Override
    public a_2 saveWhitelistedApps(List whitelistedApps) {
        n_2.f(whitelistedApps, "whitelistedApps");
        // The list is captured by the lambda and converted to a set only when the lambda runs.
        a_2 completable = a_2.g(emitter -> writeWhitelistedApps$lambda$2(this, whitelistedApps, emitter));
        n_2.e(completable, "create(...)");
        return completable;
    }

    private final String selectedAppsTypeKey() {
        // With base id "user1_" the key is "user1_selected_apps_type"; there is no separator, so
        // the prefix must include one if it is wanted.
        return getBaseKeyId() + "selected_apps_type";
    }

    private final String whitelistedAppsKey() {
        // Builds the key the same way, for example "user1_whitelisted_apps", and the read and
        // write paths share this single method.
        return getBaseKeyId() + "whitelisted_apps";
    }

    @Override
    public ll.r_2 getSelectedAppsType() {
        ll.r_2 single = ll.r_2.l(emitter -> emitSelectedAppsType$lambda$0(this, emitter));
        n_2.e(single, "create(...)");
        return single;
    }

    @Override
    public ll.r_2 getWhitelistedApps() {
        ll.r_2 single = ll.r_2.l(emitter -> emitWhitelistedApps$lambda$1(this, emitter));
        n_2.e(single, "create(...)");
        return single;
    }
}
