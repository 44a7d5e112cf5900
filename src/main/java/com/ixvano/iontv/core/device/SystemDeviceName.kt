package com.ixvano.iontv.core.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemDeviceName @Inject constructor(
    @ApplicationContext private val context: Context,
) : DeviceName {

    override fun get(): String {
        val userName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // DEVICE_NAME is a public Settings.Global key.
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        } else {
            null
        }
        // A blank setting falls back to the model name, same as a missing one.
        val resolved = userName?.trim()?.takeUnless { it.isBlank() } ?: modelName()
        // The fallback name is reached only when manufacturer and model are both blank.
        return resolved.take(MAX_NAME_LENGTH).ifBlank { FALLBACK_NAME }
    }

    private fun modelName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty().trim()
        val model = Build.MODEL.orEmpty().trim()
        // Avoid "Nokia Nokia 8.1"-style doubling when Build.MODEL already
        // begins with the manufacturer.
        val combined = if (model.startsWith(manufacturer, ignoreCase = true)) {
            model
        } else {
            "$manufacturer $model"
        }
        return combined
            .trim()
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}
