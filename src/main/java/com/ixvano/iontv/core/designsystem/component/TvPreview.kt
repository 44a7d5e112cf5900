package com.ixvano.iontv.core.designsystem.component

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Preview on a 1080p TV. */
@Preview(device = Devices.TV_1080p)
annotation class TvPreview
