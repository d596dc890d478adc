/*
 * Hands the given FeatureNavigator to the menu fragment by writing its featureNavigator field
 * directly; nothing else is injected.
 */
package support3;

import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment;

import fl.b_2;

import navigation.FeatureNavigator;

public abstract class ZendeskMainMenuFragmentInjector implements b_2 {
   public static void injectPresenter(ZendeskMainMenuFragment fragment, FeatureNavigator navigator) {
      fragment.featureNavigator = navigator;
   }
}
