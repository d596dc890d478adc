/*
 * Builds SupportViewModel instances from five injected suppliers: get() pulls one value from each,
 * casts it to the type the view model needs and passes them by position to newPresenter. The
 * constructor and create are interchangeable, and newPresenter also builds the view model from
 * dependencies a caller already holds. The field names do not match what they supply, so the
 * argument order in get() sets the mapping.
 */
package injection3;

import com.vallazo.presentation.feature.support.mobile.SupportViewModel;

import app.support2.DiagnosticsTask;
import app.support2.DiagnosticsUseCase;
import app.support2.LogsUseCase;

import di.internal.c_2;

import pm.a_2;

import support.RetrieveIssuesUseCase;
import support.SupportRequestCreator;

public final class ContactSupportMobilePresenterFactory implements c_2 {
  /**
   * Supplies the RetrieveIssuesUseCase; the next four fields supply, in order, LogsUseCase,
   * DiagnosticsTask, SupportRequestCreator and DiagnosticsUseCase.
   */
  private final a_2 stateProvider;

  private final a_2 dataProvider;

  private final a_2 gatewayProvider;

  private final a_2 navigatorProvider;

  private final a_2 configProvider;

  public ContactSupportMobilePresenterFactory(
      a_2 stateProvider,
      a_2 dataProvider,
      a_2 gatewayProvider,
      a_2 navigatorProvider,
      a_2 configProvider) {
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
    this.gatewayProvider = gatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
  }

  public static ContactSupportMobilePresenterFactory create(
      a_2 stateProvider,
      a_2 dataProvider,
      a_2 gatewayProvider,
      a_2 navigatorProvider,
      a_2 configProvider) {
    return new ContactSupportMobilePresenterFactory(
        stateProvider, dataProvider, gatewayProvider, navigatorProvider, configProvider);
  }

  public static SupportViewModel newPresenter(
      RetrieveIssuesUseCase retrieveIssuesUseCase,
      LogsUseCase logsUseCase,
      DiagnosticsTask diagnosticsTask,
      SupportRequestCreator supportRequestCreator,
      DiagnosticsUseCase diagnosticsUseCase) {
    return new SupportViewModel(retrieveIssuesUseCase, logsUseCase, diagnosticsTask, supportRequestCreator, diagnosticsUseCase);
  }

  @Override
  public SupportViewModel get() {
    // Each call asks every supplier again and constructs a new SupportViewModel; a supplier
    // returning the wrong type fails here with ClassCastException.
    return newPresenter(
        (RetrieveIssuesUseCase) stateProvider.get(),
        (LogsUseCase) dataProvider.get(),
        (DiagnosticsTask) gatewayProvider.get(),
        (SupportRequestCreator) navigatorProvider.get(),
        (DiagnosticsUseCase) configProvider.get());
  }
}
