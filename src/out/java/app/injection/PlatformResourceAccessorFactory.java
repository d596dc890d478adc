/*
 * Builds a ChatConfigSource from Android Resources: get() reads the Resources from its pm.a_2
 * source, and the static createResourceAccessor has ProviderModule wrap them in a new
 * ResourceChatConfigSource.
 */
package app.injection;

import android.content.res.Resources;
import app.support4.ChatConfigSource;

public final class PlatformResourceAccessorFactory implements gl.c_2<ChatConfigSource> {
  private final ProviderModule module;

  /**
   * ApplicationModule is the module shown here that produces Resources, which it reads from its
   * Application.
   */
  private final pm.a_2<Resources> resourcesProvider;

  public PlatformResourceAccessorFactory(ProviderModule module,
      pm.a_2<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChatConfigSource get() {
    return createResourceAccessor(module, resourcesProvider.get());
  }

  public static PlatformResourceAccessorFactory create(ProviderModule module,
      pm.a_2<Resources> resourcesProvider) {
    return new PlatformResourceAccessorFactory(module, resourcesProvider);
  }

  public static ChatConfigSource createResourceAccessor(ProviderModule module,
      Resources resources) {
    return gl.f_2.e(module.createResourceAccessor(resources));
  }
}
