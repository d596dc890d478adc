/*
 * Declares the app listing, search and whitelist editing operations that AlreTiaInteractor
 * implements; each returns one of the reactive.callback types rather than a direct value.
 */
package fenlatix;

import reactive.callback.a_2;
import reactive.callback.i_2;
import reactive.callback.r_2;

public interface AlreTiaUseCase {
  public abstract r_2 getSystemApps(boolean enabled);

  public abstract r_2 getUserApps(boolean enabled);

  public abstract i_2 searchByPackage(String packageName, boolean activated);

  public abstract i_2 searchByName(String appName, boolean activated);

  public abstract r_2 getAllApps(boolean activated);

  public abstract a_2 addToWhitelist(String packageName);

  public abstract a_2 removeFromWhitelist(String packageName);
}
