/*
 * Broadcast receiver that, on boot completed, asks SharingReadiness in the application scope and
 * starts the SharingController only when it answers ready.
 */
package com.ixvano.iontv.feature.sharing.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvano.iontv.core.common.ApplicationScope
import com.ixvano.iontv.feature.sharing.domain.SharingReadiness
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts sharing after boot when [SharingReadiness] says it is ready. */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {
    @Inject lateinit var readiness: SharingReadiness

    @Inject lateinit var controller: SharingController

    @Inject @field:ApplicationScope
    lateinit var scope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other actions return at once, before goAsync, so nothing is left pending for them.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // goAsync keeps the broadcast open past onReceive so the suspend isReady call can finish;
        // the finally block closes it even if isReady or start throws.
        val pending = goAsync()
        scope.launch {
            try {
                if (readiness.isReady()) controller.start()
            } finally {
                pending.finish()
            }
        }
    }
}
