package com.ixvano.iontv.core.common

/** Reads the current instant in milliseconds. */
interface TimeSource {

    /**
     * Milliseconds since the Unix epoch in the system-clock implementation.
     */
    fun nowMillis(): Long
}
