/*
 * Static helpers that write an adapter, a navigator and a view-model factory directly into the
 * matching fields of a ZendeskPhoneSupportActivity, one field per method, with no checks or
 * ordering between them.
 */
package presentation.support.di;

import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;

import app.list.RowAdapter;

import fl.MembersInjector;

import navigation.FeatureNavigator;

import viewmodel.ViewModelFactory;

public abstract class ZendeskPhoneSupportInjector implements MembersInjector {
  public static void injectAdapter(ZendeskPhoneSupportActivity activity, RowAdapter adapter) {
    activity.adapter = adapter;
  }

  public static void injectNavigator(ZendeskPhoneSupportActivity activity, FeatureNavigator navigator) {
    activity.navigator = navigator;
  }

  public static void injectViewModelFactory(ZendeskPhoneSupportActivity activity,
      ViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
