/*
 * Holds one DataStore delegate per SDK file and hands out the matching DataStore for an
 * Application. The files cover user credentials, the legacy and V2 active user session, the device
 * unique id, servers and API configuration. The constructor creates every delegate from a file
 * name and a serializer. The private obtain methods resolve a delegate through its storeProperties
 * entry, and the public provide methods null-check the application before calling them. The V2
 * session store carries a migration, built by MigrationProvider, that reads the legacy session
 * store, which ties the two session stores together.
 */
package app.di6;

import android.app.Application;
import android.content.Context;

import collections.CollectionsKt;

import configuration.SdkConfiguration;

import datastore.DataStoreDelegateKt;

import datastorecore.DataStore;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.PropertyReference1Impl;
import jvm.Reflection;

import migrations.ActiveUserSessionMigration;

import properties.ReadOnlyProperty;

import reflect.KProperty;

import serializers.ActiveUserSessionSerializer;
import serializers.ApiConfigurationSerializer;
import serializers.DeviceUniqueIdSerializer;
import serializers.ServersSerializer;
import serializers.UserCredentialsSerializer;

import java.util.List;

public final class SdkDataStores {
   private final ReadOnlyProperty activeUserSessionStore;
   private final ReadOnlyProperty activeUserSessionStoreLegacy;
   private final ReadOnlyProperty apiConfigurationStore;
   private final Application application;
   private final ReadOnlyProperty deviceUniqueIdStore;
   private final SdkConfiguration sdkConfiguration;
   private final ReadOnlyProperty serverStore;
   /**
    * Property descriptors handed to the delegates' getValue, one per store, in fixed positions: 0
    * user preferences, 1 legacy session, 2 V2 session, 3 device id, 4 servers, 5 API
    * configuration. The obtain methods index into this array by number, so the order here must
    * stay in step with them.
    */
   static final KProperty[] storeProperties = new KProperty[]{
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class,
            "userPreferencesStore",
            "getUserPreferencesStore(Landroid/app/Application;)Landroidx/datastore/core/DataStore;",
            0
         )
      ),
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class,
            "activeUserSessionStoreLegacy",
            "getActiveUserSessionStoreLegacy(Landroid/app/Application;)Landroidx/datastore/core/DataStore;",
            0
         )
      ),
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class,
            "activeUserSessionStore",
            "getActiveUserSessionStore(Landroid/app/Application;)Landroidx/datastore/core/DataStore;",
            0
         )
      ),
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class,
            "deviceUniqueIdStore",
            "getDeviceUniqueIdStore(Landroid/app/Application;)Landroidx/datastore/core/DataStore;",
            0
         )
      ),
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class, "serverStore", "getServerStore(Landroid/app/Application;)Landroidx/datastore/core/DataStore;", 0
         )
      ),
      Reflection.property1(
         new PropertyReference1Impl(
            SdkDataStores.class,
            "apiConfigurationStore",
            "getApiConfigurationStore(Landroid/app/Application;)Landroidx/datastore/core/DataStore;",
            0
         )
      )
   };
   private final ReadOnlyProperty userPreferencesStore;

   /**
    * Every delegate is created here with its file name and serializer. The DataStore behind each
    * one is obtained only later, when an obtain method reads the delegate with the application.
    */
   public SdkDataStores(Application application, SdkConfiguration sdkConfiguration) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
      this.application = application;
      this.sdkConfiguration = sdkConfiguration;
      this.userPreferencesStore = DataStoreDelegateKt.dataStore$default("vpnSdk.userCredentials.pb", UserCredentialsSerializer.INSTANCE, null, null, null, 28, null);
      ActiveUserSessionSerializer sessionSerializer = ActiveUserSessionSerializer.INSTANCE;
      // The legacy session file stays reachable through this delegate because the V2 store's
      // migration reads from it. Both session stores use the same serializer instance.
      this.activeUserSessionStoreLegacy = DataStoreDelegateKt.dataStore$default("vpnSdk.activeUserSession.pb", sessionSerializer, null, null, null, 28, null);
      // Migrates the legacy active user session store into the V2 store
      final class MigrationProvider extends Lambda implements Function1 {
         /**
          * Invoked with a Context when the V2 store sets up its migrations. The argument is only
          * null-checked; the migration is built from the legacy store of the stored application
          * plus the SDK configuration. The returned list holds just that one migration.
          */
         public final List createMigrations(Context context) {
            Intrinsics.checkNotNullParameter(context, "it");
            SdkDataStores stores = SdkDataStores.this;
            return CollectionsKt.listOf(new ActiveUserSessionMigration(SdkDataStores.this.obtainActiveUserSessionStoreLegacy(stores.getApplication()), SdkDataStores.this.getSdkConfiguration()));
         }

         MigrationProvider() {
            super(1);
         }

         @Override
         public Object invoke(Object context) {
            return createMigrations((Context) context);
         }
      }
      // The V2 session store is the only store here that is given a migration supplier. The other
      // stores are created with just a file name and a serializer.
      this.activeUserSessionStore = DataStoreDelegateKt.dataStore$default("vpnSdk.activeUserSessionV2.pb", sessionSerializer, null, new MigrationProvider(), null, 20, null);
      this.deviceUniqueIdStore = DataStoreDelegateKt.dataStore$default("vpnSdk.deviceUniqueId.pb", DeviceUniqueIdSerializer.INSTANCE, null, null, null, 28, null);
      this.serverStore = DataStoreDelegateKt.dataStore$default("vpnSdk.servers.pb", ServersSerializer.INSTANCE, null, null, null, 28, null);
      this.apiConfigurationStore = DataStoreDelegateKt.dataStore$default("vpnSdk.apiConfigProtocols.pb", ApiConfigurationSerializer.INSTANCE, null, null, null, 28, null);
   }

   /**
    * Each obtain method reads its delegate with the application as receiver and the matching
    * storeProperties entry, then casts the result to DataStore; index 2 here is the V2 session
    * store.
    */
   private final DataStore obtainActiveUserSessionStore(Application application) {
      return (DataStore)this.activeUserSessionStore.getValue(application, storeProperties[2]);
   }

   private final DataStore obtainActiveUserSessionStoreLegacy(Application application) {
      return (DataStore)this.activeUserSessionStoreLegacy.getValue(application, storeProperties[1]);
   }

   private final DataStore obtainApiConfigurationStore(Application application) {
      return (DataStore)this.apiConfigurationStore.getValue(application, storeProperties[5]);
   }

   private final DataStore obtainDeviceUniqueIdStore(Application application) {
      return (DataStore)this.deviceUniqueIdStore.getValue(application, storeProperties[3]);
   }

   private final DataStore obtainServerStore(Application application) {
      return (DataStore)this.serverStore.getValue(application, storeProperties[4]);
   }

   private final DataStore obtainUserPreferencesStore(Application application) {
      return (DataStore)this.userPreferencesStore.getValue(application, storeProperties[0]);
   }

   /**
    * Read by MigrationProvider, which takes the application and the configuration from these
    * getters rather than from the Context it receives.
    */
   public final Application getApplication() {
      return this.application;
   }

   public final SdkConfiguration getSdkConfiguration() {
      return this.sdkConfiguration;
   }

   /**
    * The public provide methods null-check the application and delegate to the private obtain
    * methods. ActiveUserSessionStoreFactory, ApiConfigurationStoreFactory,
    * DeviceUniqueIdStoreFactory and ServerStoreFactory each call one of them.
    */
   public final DataStore provideActiveUserSessionStore(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      return this.obtainActiveUserSessionStore(application);
   }

   public final DataStore provideApiConfigurationStore(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      return this.obtainApiConfigurationStore(application);
   }

   public final DataStore provideDeviceUniqueIdStore(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      return this.obtainDeviceUniqueIdStore(application);
   }

   public final DataStore provideServerStore(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      return this.obtainServerStore(application);
   }

   public final DataStore provideUserPreferencesStore(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      return this.obtainUserPreferencesStore(application);
   }
}
