/*
 * Decides whether to show the rate dialog from the stored app start count and the never-show-again
 * flag, and updates both through the preferences repository. Registering a start reads the count
 * and then writes that value plus one, so the write waits for the read to finish.
 */
package com.gartevex.feedback.domain.service

import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository
import com.gartevex.feedback.extensions.zipPair
import io.reactivex.Completable
import io.reactivex.Single

class DefaultFeedbackTrackerService(private val preferencesRepository: FeedbackPreferencesRepository,
                                    private val appStartCountTrigger: Int) : FeedbackTrackerService {

    override fun registerAppStart(): Completable =
            preferencesRepository.getCurrentAppStartedCount().flatMapCompletable { preferencesRepository.updateAppStartedCount(it + 1) }

    override fun shouldShowRateDialog(): Single<Boolean> =
            preferencesRepository.getCurrentAppStartedCount().zipPair(preferencesRepository.getNeverShowAgain())
                    .map { t ->
                        val (totalAppStartCount, neverShowAgain) = t
                        // Example: with a trigger of 5, a count of 4 gives false and a count of 5
                        // or more gives true, unless never show again is saved.
                        val shouldShow = totalAppStartCount >= appStartCountTrigger
                        return@map shouldShow && !neverShowAgain
                    }

    override fun neverShowAgain(): Completable =
            preferencesRepository.setNeverShowAgain(true)


    override fun resetAppStartCount(): Completable =
            preferencesRepository.updateAppStartedCount(0)


    override fun resetNeverShowAgain(): Completable =
            preferencesRepository.setNeverShowAgain(false)

}
