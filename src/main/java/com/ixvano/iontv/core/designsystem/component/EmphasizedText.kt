package com.ixvano.iontv.core.designsystem.component

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Reads a string resource with HTML markup and re-emits its text with every styled span
 * replaced by [emphasis].
 */
@Composable
fun emphasizedString(@StringRes id: Int, emphasis: SpanStyle): AnnotatedString {
    val raw = stringResource(id)
    // Reparsed only when the text or the emphasis style changes.
    return remember(raw, emphasis) {
        val parsed = AnnotatedString.fromHtml(raw)
        buildAnnotatedString {
            append(parsed.text)
            // Only span ranges survive; every markup style renders as the same emphasis.
            parsed.spanStyles.forEach { addStyle(emphasis, it.start, it.end) }
        }
    }
}
