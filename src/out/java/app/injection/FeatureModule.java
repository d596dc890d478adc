/*
 * Assembles the support-feature presenters and views. The two presenter methods take their
 * collaborators as arguments and pass them to constructors, and the other two need no input. Every
 * method builds a new object per call, so whether screens share an object depends on how callers
 * cache the results.
 */
package app.injection;

import app.chat2.ChatPresenter;
import app.chat2.ChatSessionPresenter;
import app.contract.ProfileSource;
import app.support2.ConfigTask;
import app.support2.LogExportUseCase;
import app.support2.PhoneSupportUseCase;
import app.support2.UseCase;
import presentation.AlreTiaPresenter;
import presentation.AlreTiaViewContract;
import support3.SupportContract;
import support3.SupportMenuPresenter;
import support3.SupportPresenter;
import support3.SupportViewImpl;

/**
 * Provides feature dependencies.
 */
public final class FeatureModule {

    public final ChatPresenter provideChatConfigurationUseCase(
            UseCase retrieveChatConfigurationInteractor,
            ProfileSource analyticsProvider,
            ConfigTask retrieveUserConfigurationInteractor
    ) {
        return new ChatSessionPresenter(
                retrieveChatConfigurationInteractor,
                analyticsProvider,
                retrieveUserConfigurationInteractor
        );
    }

    /**
     * Parameters arrive with the profile source first, but SupportPresenter takes the
     * chat-configuration UseCase first, so the first two arguments change places at the
     * constructor call; keep that mapping if either signature changes.
     */
    public final SupportMenuPresenter provideTicketSubmissionUseCase(
            ProfileSource analyticsProvider,
            UseCase retrieveChatConfigurationInteractor,
            LogExportUseCase getTicketConfigurationInteractor,
            PhoneSupportUseCase validatePhoneSupportInteractor,
            ConfigTask retrieveUserConfigurationInteractor
    ) {
        return new SupportPresenter(
                retrieveChatConfigurationInteractor,
                analyticsProvider,
                getTicketConfigurationInteractor,
                validatePhoneSupportInteractor,
                retrieveUserConfigurationInteractor
        );
    }

    public final SupportContract provideTicketFormState() {
        return new SupportViewImpl();
    }

    public final AlreTiaViewContract provideSupportRequestUseCase() {
        return new AlreTiaPresenter();
    }
}
