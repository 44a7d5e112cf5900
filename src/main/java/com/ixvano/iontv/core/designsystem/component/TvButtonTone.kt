package com.ixvano.iontv.core.designsystem.component

/** De-emphasis level for [TvButton]. */
enum class TvButtonTone {
    /** Standard emphasis. */
    NORMAL,

    /** De-emphasized. */
    MUTED,
}
