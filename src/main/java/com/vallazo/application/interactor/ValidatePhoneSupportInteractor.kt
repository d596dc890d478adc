/*
 * Decides whether phone support is open right now. It reads the support timezone and opening hours
 * from the gateway, then compares the current time in that zone with today's start and end times.
 * Errors emitted by the gateway or thrown while building these times become the failure status, so
 * callers get a value instead of an error.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.PhoneSupportGateway
import io.reactivex.Single
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class ValidatePhoneSupportInteractor(private val phoneSupportGateway: PhoneSupportGateway) :
    ValidatePhoneSupportContract.Interactor {

    override fun execute(): Single<ValidatePhoneSupportContract.Status> {
        return phoneSupportGateway.getPhoneSupportAvailabilityCheckInfo()
            .flatMap { phoneSupportEntry ->
                val zoneId = ZoneId.of(phoneSupportEntry.supportTimezone)
                val zonedNow = ZonedDateTime.now(zoneId)
                val nowLocalDate = LocalDate.now(zoneId)
                val defaultStartHour =
                    LocalTime.of(phoneSupportEntry.defaultStartHour, 0)
                val defaultStartDateTime =
                    LocalDateTime.of(nowLocalDate, defaultStartHour)
                val defaultEndHour =
                    LocalTime.of(phoneSupportEntry.defaultEndHour, 0)
                val defaultEndDateTime =
                    LocalDateTime.of(LocalDate.now(zoneId), defaultEndHour)

                // Available on weekdays strictly between the start and end hours in the support timezone
                val isPhoneSupportAvailable = (zonedNow.dayOfWeek != DayOfWeek.SATURDAY
                        && zonedNow.dayOfWeek != DayOfWeek.SUNDAY)
                        && zonedNow.toLocalDateTime().isAfter(defaultStartDateTime)
                        && zonedNow.toLocalDateTime().isBefore(defaultEndDateTime)

                // With start 9 and end 17, a Wednesday at 09:00:00 is not available because
                // isAfter is strict. 09:00:01 is available, 17:00:00 is not, and no Saturday time
                // ever is.
                val returnValue = if (isPhoneSupportAvailable) {
                    ValidatePhoneSupportContract.Status.PhoneSupportAvailable
                } else {
                    ValidatePhoneSupportContract.Status.PhoneSupportNotAvailable

                }
                return@flatMap Single.just(returnValue)
            }.onErrorResumeNext {
                return@onErrorResumeNext Single.just(
                    ValidatePhoneSupportContract
                        .Status.UnableToRetrievePhoneSupportAvailabilityFailure
                )
            }

    }

}
