// Stand-in for androidx.datastore:datastore-preferences-rxjava2 (not served here): builds the RxDataStore
// over the real preferences DataStore, in the file the real builder uses.
package androidx.datastore.preferences.rxjava2

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import java.io.File

class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {
    fun build(): RxDataStore<Preferences> = RxDataStore(PreferenceDataStoreFactory.create {
        File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
    })
}
