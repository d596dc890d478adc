/*
 * Static call-through to InputModule.providesSoftwareLicensesList, so the licence Maybe comes
 * straight from the locator the module was built with.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.value.SoftwareLicense;

import io.reactivex.Maybe;

import java.util.List;

public final class InputModule_ProvidesSoftwareLicensesListFactory {
  public static Maybe<List<SoftwareLicense>> providesSoftwareLicensesList(InputModule instance) {
    return instance.providesSoftwareLicensesList();
  }
}
