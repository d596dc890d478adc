/*
 * Static entry that passes the result of the given StorageModule's
 * provideUserCredentialsRepository, for the application and context holder, through gl.f_2.e.
 */
package app.di6;

import android.app.Application;
import app.data.source.LogSource;
import context.ContextHolder;

public abstract class CredentialsRepositoryFactory implements gl.c_2 {

  public static LogSource provideUserCredentialsRepository(StorageModule $this, Application app,
      ContextHolder contextHolder) {
    return gl.f_2.e($this.provideUserCredentialsRepository(app, contextHolder));
  }
}
