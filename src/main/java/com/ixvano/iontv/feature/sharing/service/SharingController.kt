/*
 * Start and stop contract; ServiceSharingController implements it and BootReceiver calls start.
 */
package com.ixvano.iontv.feature.sharing.service

/** Starts and stops background sharing. */
interface SharingController {
    fun start()

    fun stop()
}
