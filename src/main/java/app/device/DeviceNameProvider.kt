/*
 * Builds a device name of at most 100 characters: the non-blank global device_name setting on API
 * 25 and later, otherwise manufacturer and model with the first letter uppercased, and "Android
 * TV" whenever the result is blank.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceNameProvider(
    val context: Context,
) {
    fun getDeviceName(): String {
        val fromSettings =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                Settings.Global.getString(context.contentResolver, "device_name")
            } else {
                null
            }

        if (!fromSettings.isNullOrBlank()) {
            return fromSettings.trim().take(100).ifBlank { "Android TV" }
        }

        val manufacturer = Build.MANUFACTURER?.trim().orEmpty()
        val model = Build.MODEL?.trim().orEmpty()
        val combined =
            if (model.startsWith(manufacturer, ignoreCase = true)) {
                model
            } else {
                "$manufacturer $model"
            }
        val trimmed = combined.trim()
        val capitalized =
            trimmed.replaceFirstChar { it.uppercase() }
        return capitalized.take(100).ifBlank { "Android TV" }
    }
}
