/*
 * Only Paused carries data, a PauseReason; exhaustive when checks must cover all three cases.
 */
package com.ixvano.iontv.feature.sharing.domain.model

/** What the dashboard shows of sharing. */
sealed interface SharingStatus {
    data object Active : SharingStatus

    data class Paused(val reason: PauseReason) : SharingStatus

    data object Offline : SharingStatus
}
