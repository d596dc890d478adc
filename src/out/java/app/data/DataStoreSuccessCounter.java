/*
 * Keeps a running count of successful connections in an Rx-backed preferences DataStore under one
 * integer key. getSuccessCounter reads the first emitted snapshot and falls back to 0.
 * incrementSuccessCounter first runs that read, then asynchronously rewrites the key as the stored
 * value plus one. Both chains replace errors with a default value or with completion, so storage
 * failures do not reach subscribers.
 */
package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.rxjava3.RxDataStore;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import reactive.callback.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreSuccessCounter implements SuccessCounter {
    private final RxDataStore dataStore;
    private final Preferences.Key successKey;

    public DataStoreSuccessCounter(RxDataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        // An absent key reads as 0 on both the read path and the update path.
        this.successKey = PreferencesKeys.intKey("successful_connections");
    }

    private static final Integer mapToInteger$lambda$1(Function1 function1, Object obj) {
        return (Integer) function1.invoke(obj);
    }

    /**
     * Runs inside updateDataAsync, which supplies the current preferences; the mutable copy it
     * returns becomes the new stored snapshot.
     */
    private static final Single incrementSuccessCounter$lambda$2$lambda$0(DataStoreSuccessCounter dataStoreSuccessCounter, Integer num, Preferences it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutablePreferences mutablePreferences = it.toMutablePreferences();
        // Writes the value stored at the time of this update plus one, e.g. 4 becomes 5. Integer.MAX_VALUE
        // wraps to Integer.MIN_VALUE.
        Integer current = (Integer) it.get(dataStoreSuccessCounter.successKey);
        mutablePreferences.set(dataStoreSuccessCounter.successKey, Integer.valueOf((current != null ? current.intValue() : 0) + 1));
        return Single.just(mutablePreferences);
    }

    private static final CompletableSource mapToCompletable$lambda$2(Function1 function1, Object obj) {
        return (CompletableSource) function1.invoke(obj);
    }

    @Override
    public Completable incrementSuccessCounter() {
        // The earlier read only sequences the update; the value written is recomputed from the
        // snapshot handed to the updater.
        Single successCounter = getSuccessCounter();
        Function1 toCompletable = value -> {
            Intrinsics.checkNotNullParameter(value, "value");
            return this.dataStore.updateDataAsync(it -> incrementSuccessCounter$lambda$2$lambda$0(this, (Integer) value, (Preferences) it)).ignoreElement();
        };
        // onErrorComplete turns a failed read or a failed write into normal completion.
        Completable onErrorComplete = successCounter.flatMapCompletable(o -> mapToCompletable$lambda$2(toCompletable, o)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(onErrorComplete, "onErrorComplete(...)");
        return onErrorComplete;
    }

    @Override
    public Single getSuccessCounter() {
        Flowable data = this.dataStore.data();
        Function1 readCounter = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            Integer num = (Integer) ((Preferences) it).get(this.successKey);
            return Integer.valueOf(num != null ? num.intValue() : 0);
        };
        Flowable map = data.map(o -> mapToInteger$lambda$1(readCounter, o));
        // first(0) completes after the first snapshot, so the Single does not follow later
        // changes; an empty stream gives 0, and any error also maps to 0.
        Single onErrorReturnItem = map.first(0).onErrorReturnItem(0);
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }
}
