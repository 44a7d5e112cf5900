package com.ixvano.iontv.core.designsystem.theme

import androidx.compose.ui.text.TextStyle

/**
 * No role has a default, so every instance must supply all nineteen styles; copy() can override
 * individual roles.
 */
data class IonTvTypography(
    val logo: TextStyle,
    val title: TextStyle,
    val body: TextStyle,
    val button: TextStyle,
    val label: TextStyle,
    val fieldLabel: TextStyle,
    val fieldText: TextStyle,
    val actionLabel: TextStyle,
    val separator: TextStyle,
    val pairingCode: TextStyle,
    val notice: TextStyle,
    val statusHeadline: TextStyle,
    val statusReason: TextStyle,
    val statusMeta: TextStyle,
    val footer: TextStyle,
    val ambient: TextStyle,
    val popupTitle: TextStyle,
    val popupBody: TextStyle,
    val legal: TextStyle,
)
