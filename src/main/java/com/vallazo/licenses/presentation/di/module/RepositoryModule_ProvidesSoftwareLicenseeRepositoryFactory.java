/*
 * Static call-through to RepositoryModule's provider method; the caller resolves the licence Maybe
 * first and passes it in, and each call builds a new repository around it.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;
import com.vallazo.licenses.application.value.SoftwareLicense;

import io.reactivex.Maybe;

import java.util.List;

public final class RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory {
  public static SoftwareLicenseeRepository providesSoftwareLicenseeRepository(RepositoryModule instance,
      Maybe<List<SoftwareLicense>> softwareLicenses) {
    return instance.providesSoftwareLicenseeRepository(softwareLicenses);
  }
}
