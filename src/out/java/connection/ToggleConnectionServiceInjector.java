/*
 * Static helpers that assign the presenter and the notification provider directly to
 * ToggleConnectionService's fields, without null checks; injectPresenter writes the service's
 * controller field.
 */
package connection;

import app.notify.NotificationProvider;

import com.telvedex.widget.service.ToggleConnectionService;

import inject.MembersInjector;

public abstract class ToggleConnectionServiceInjector implements MembersInjector {
   public static void injectPresenter(ToggleConnectionService service, ToggleConnectionPresenter controller) {
      service.controller = controller;
   }

   public static void injectNotifier(ToggleConnectionService service, NotificationProvider notificationFactory) {
      service.notificationFactory = notificationFactory;
   }
}
