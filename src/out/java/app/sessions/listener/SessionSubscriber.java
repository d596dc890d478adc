/*
 * Contract for registering a GetDeviceInfoInteractor under a class key with an Executor.
 */
package app.sessions.listener;

import java.util.concurrent.Executor;

public interface SessionSubscriber {
  void subscribe(Class subscriberName, Executor executor, GetDeviceInfoInteractor subscriber);
}
