package com.ixvano.iontv.core.common

import javax.inject.Inject
import javax.inject.Singleton

/** Clock backed by the device wall clock. */
@Singleton
class SystemTimeSource @Inject constructor() : TimeSource {

    /**
     * Wall-clock time, so it can jump when the device clock is changed.
     */
    override fun nowMillis(): Long = System.currentTimeMillis()
}
