package com.ixvano.iontv.feature.signin.domain.model

/** One parsed answer from polling a pairing. */
sealed interface PairingPoll {
    /**
     * No answer carries data; the pair id and poll token stay in PairingCode.
     */
    data object Pending : PairingPoll

    data object Expired : PairingPoll

    data object Linked : PairingPoll
}
