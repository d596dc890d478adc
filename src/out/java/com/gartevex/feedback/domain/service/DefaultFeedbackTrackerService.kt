package com.gartevex.feedback.domain.service

import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository
import com.gartevex.feedback.extensions.zipPair
import reactive.callback.a_2
import reactive.callback.r_2

class DefaultFeedbackTrackerService(private val preferencesRepository: FeedbackPreferencesRepository,
                                    private val appStartCountTrigger: Int) : FeedbackTrackerService {

    override fun registerAppStart(): a_2 =
            preferencesRepository.getCurrentAppStartedCount().s { preferencesRepository.updateAppStartedCount(it + 1) }

    override fun shouldShowRateDialog(): r_2<Boolean> =
            zipPair(preferencesRepository.getCurrentAppStartedCount(),preferencesRepository.getNeverShowAgain())
                    .x { t ->
                        val (totalAppStartCount, neverShowAgain) = t
                        // With a trigger of 5, the dialog is due from the fifth start onwards
                        // until the count is reset. Never-show-again overrides this at any count.
                        val shouldShow = totalAppStartCount >= appStartCountTrigger
                        return@x shouldShow && !neverShowAgain
                    }

    override fun neverShowAgain(): a_2 =
            preferencesRepository.setNeverShowAgain(true)


    override fun resetAppStartCount(): a_2 =
            preferencesRepository.updateAppStartedCount(0)


    override fun resetNeverShowAgain(): a_2 =
            preferencesRepository.setNeverShowAgain(false)

}
