/*
 * Builds the licenses feature's object graph from three modules: Builder collects the input,
 * repository and interactor modules, and build() gives the last two defaults but requires the
 * first. Data flows from the license list in InputModule into the repository, then the interactor,
 * then the list presenter, and the presenter is placed on the activity. Activities are injected
 * through a view subcomponent from getPresenterComponent().plus(ActivityModule), and that module
 * supplies the navigator. The component keeps no produced objects, so each request calls the
 * module methods again.
 */
package com.vallazo.licenses.presentation.di.component;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;
import com.vallazo.licenses.presentation.di.module.ActivityModule;
import com.vallazo.licenses.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.vallazo.licenses.presentation.di.module.AppModule;
import com.vallazo.licenses.presentation.di.module.InputModule;
import com.vallazo.licenses.presentation.di.module.InputModule_ProvidesSoftwareLicensesListFactory;
import com.vallazo.licenses.presentation.di.module.InteractorModule;
import com.vallazo.licenses.presentation.di.module.InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory;
import com.vallazo.licenses.presentation.di.module.PresenterModule;
import com.vallazo.licenses.presentation.di.module.PresenterModule_ProvidesCustomWebViewPresenterFactory;
import com.vallazo.licenses.presentation.di.module.PresenterModule_ProvidesSoftwareLicensesListPresenterFactory;
import com.vallazo.licenses.presentation.di.module.RepositoryModule;
import com.vallazo.licenses.presentation.di.module.RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory;
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity_MembersInjector;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract;
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only the modules handed over by the builder; every dependency is produced on demand from
 * them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final InputModule inputModule;

  private final RepositoryModule repositoryModule;

  private final InteractorModule interactorModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that an input
   * module exists.
   */
  private DaggerApplicationComponent(InteractorModule interactorModuleParam,
      RepositoryModule repositoryModuleParam, InputModule inputModuleParam) {
    this.inputModule = inputModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.interactorModule = interactorModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes a repository freshly obtained from getSoftwareLicenseeRepository, so each call runs the
   * whole input-to-repository chain again.
   */
  private ObtainSoftwareLicensesContract.Interactor getInteractor() {
    return InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory.providesObtainSoftwareLicensesInteractor(interactorModule, getSoftwareLicenseeRepository());
  }

  private SoftwareLicenseeRepository getSoftwareLicenseeRepository() {
    // The license list is read from InputModule first because the repository is built from it.
    return RepositoryModule_ProvidesSoftwareLicenseeRepositoryFactory.providesSoftwareLicenseeRepository(repositoryModule, InputModule_ProvidesSoftwareLicensesListFactory.providesSoftwareLicensesList(inputModule));
  }

  /**
   * Both setters have empty bodies and store nothing, so the getters below never return what is
   * passed here.
   */
  @Override
  public void setOutputComponent(OutputComponent outputComponent) {
  }

  @Override
  public void setPresenterComponent(PresentationComponent presentationComponent) {
  }

  @Override
  public OutputComponent getOutputComponent() {
    // A new instance on each call, so two calls give two distinct objects.
    return new OutputComponentImpl();
  }

  @Override
  public PresentationComponent getPresenterComponent() {
    // Each call creates a separate PresentationComponentImpl with its own PresenterModule.
    return new PresentationComponentImpl();
  }

  private final class OutputComponentImpl implements OutputComponent {
  }

  private final class PresentationComponentImpl implements PresentationComponent {
    /**
     * Shared by this component's getPresenter and by every view subcomponent created through plus.
     */
    private final PresenterModule presenterModule = new PresenterModule();

    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      // Throws NullPointerException at once, before a view subcomponent can hold a null module
      // that the navigator call would later dereference.
      Preconditions.checkNotNull(activityModule);
      return new ViewComponentImpl(activityModule);
    }

    private SoftwareLicensesListContract.Presenter getPresenter() {
      // The presenter needs the outer component's interactor, reached through
      // DaggerApplicationComponent.this.
      return PresenterModule_ProvidesSoftwareLicensesListPresenterFactory.providesSoftwareLicensesListPresenter(presenterModule, DaggerApplicationComponent.this.getInteractor());
    }

    private final class ViewComponentImpl implements ViewComponent {
      /**
       * Read only when the navigator for SoftwareLicensesActivity is produced.
       */
      private final ActivityModule activityModule;

      private ViewComponentImpl(ActivityModule activityModuleParam) {
        this.activityModule = activityModuleParam;
      }

      @Override
      public void inject(SoftwareLicensesActivity softwareLicensesActivity) {
        injectSoftwareLicensesActivity(softwareLicensesActivity);
      }

      @Override
      public void inject(CustomWebViewActivity customWebViewActivity) {
        injectCustomWebViewActivity(customWebViewActivity);
      }

      private CustomWebViewActivity injectCustomWebViewActivity(
          CustomWebViewActivity instance) {
        // The web view activity gets only a presenter; its presenter factory takes no interactor.
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresenterModule_ProvidesCustomWebViewPresenterFactory.providesCustomWebViewPresenter(presenterModule));
        return instance;
      }

      private SoftwareLicensesActivity injectSoftwareLicensesActivity(
          SoftwareLicensesActivity instance) {
        // The presenter is set on the base-class field first, then the navigator comes from the
        // activity module.
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, getPresenter());
        SoftwareLicensesActivity_MembersInjector.injectFeatureNavigator(instance, ActivityModule_ProvidesFeatureNavigatorFactory.providesFeatureNavigator(activityModule));
        return instance;
      }
    }
  }

  public static final class Builder {
    private InputModule inputModule;

    private RepositoryModule repositoryModule;

    private InteractorModule interactorModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder inputModule(InputModule inputModule) {
      // Each setter throws on null; calling it again replaces the earlier module.
      this.inputModule = Preconditions.checkNotNull(inputModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public ApplicationComponent build() {
      // Interactor and repository modules fall back to no-argument instances; the input module has
      // no default, so build() throws IllegalStateException if inputModule(...) was never called.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(inputModule, InputModule.class);
      return new DaggerApplicationComponent(interactorModule, repositoryModule, inputModule);
    }
  }
}
