package com.ixvano.iontv.navigation

import androidx.lifecycle.ViewModel
import com.ixvano.iontv.core.session.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Root-level signal that an existing session ended.
 */
@HiltViewModel
class IonTvRootViewModel @Inject constructor(
    sessionStore: SessionStore,
) : ViewModel() {

    /**
     * Emits `Unit` when the session goes from present to absent, skipping the initial state.
     * Consecutive equal signed-in states are deduplicated.
     */
    val sessionEnded: Flow<Unit> = sessionStore.session
        .map { it != null }
        .distinctUntilChanged()
        .drop(1)
        .filter { !it }
        .map { }
}
