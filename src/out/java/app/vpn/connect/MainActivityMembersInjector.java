/*
 * Static injection helpers that write a Navigator, a ReviewManager and a SchedulerProvider
 * straight into MainActivity's fields. No null check is made, so whatever value is passed,
 * including null, is stored, and the fields must be visible from this package.
 */
package app.vpn.connect;

import app.animation.SchedulerProvider;
import app.navigation.Navigator;

import com.telvedex.app.presentation.features.connect.MainActivity;

import inject.MembersInjector;

import review.ReviewManager;

public abstract class MainActivityMembersInjector implements MembersInjector {
   public static void injectFeatureNavigator(MainActivity activity, Navigator featureNavigator) {
      activity.featureNavigator = featureNavigator;
   }

   public static void injectReviewManager(MainActivity activity, ReviewManager reviewManager) {
      activity.reviewManager = reviewManager;
   }

   public static void injectSchedulerProvider(MainActivity activity, SchedulerProvider schedulerProvider) {
      activity.schedulerProvider = schedulerProvider;
   }
}
