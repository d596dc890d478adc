/*
 * Populates three fields of a ZendeskPhoneSupportActivity: its ViewModelFactory, its
 * ZendeskPhoneSupportRecyclerAdapter and its FeatureNavigator. injectMembers resolves each
 * provider once per call and writes the results through the three static setters in that order.
 * When it returns, all three fields hold values from the graph. Each setter is a direct field
 * write that can also be called alone to replace one dependency.
 */
package com.vallazo.presentation.feature.support.phone;

import com.vallazo.presentation.di.factory.ViewModelFactory;
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;
import com.vallazo.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZendeskPhoneSupportActivity_MembersInjector implements MembersInjector<ZendeskPhoneSupportActivity> {
  // This holds the project's own ViewModelFactory type, unlike the mobile activity, which receives
  // the platform's ViewModelProvider.Factory interface.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public ZendeskPhoneSupportActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<ZendeskPhoneSupportActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new ZendeskPhoneSupportActivity_MembersInjector(viewModelFactoryProvider, adapterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(ZendeskPhoneSupportActivity instance) {
    // Each setter only assigns a field, so the order matters only if a provider's get() has side
    // effects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.viewModelFactory")
  public static void injectViewModelFactory(ZendeskPhoneSupportActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The adapter comes from its own provider, so whether each activity gets a new adapter depends
  // on what that provider returns.
  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.adapter")
  public static void injectAdapter(ZendeskPhoneSupportActivity instance,
      ZendeskPhoneSupportRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.featureNavigator")
  public static void injectFeatureNavigator(ZendeskPhoneSupportActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
