package com.ixvano.iontv.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

/**
 * The iOnTV logo: the letter `i`, the planet image
 * ([R.drawable.img_planet]), then `NTV`.
 *
 * The letters use the theme typography's `logo` style at [fontSize]. The
 * planet's size, its downward shift and the gaps around it are all derived
 * from that font size.
 *
 * The row clears the children's semantics and publishes one content
 * description, the localized app name.
 */
@Composable
fun IonTvLogo(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = IonTvTheme.typography.logo.fontSize,
) {
    // Only the size is overridden; the rest of the logo style is kept.
    val style = IonTvTheme.typography.logo.copy(fontSize = fontSize)
    val brand = stringResource(R.string.app_name)
    val density = LocalDensity.current
    // fontSize must be in sp, because Density.toDp throws on an em value. At 40.sp and font scale
    // 1 this gives a 38dp planet, a 4dp gap and a 1.6dp downward shift.
    val planetSize = with(density) { (fontSize * PLANET_EM).toDp() }
    val gap = with(density) { (fontSize * GAP_EM).toDp() }
    val planetShift = with(density) { (fontSize * PLANET_SHIFT_EM).toDp() }
    // Clearing the children's semantics stops screen readers from announcing the two letter
    // fragments separately.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = brand },
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.brand_i),
            style = style,
            color = IonTvTheme.colors.textPrimary,
        )
        Image(
            painter = painterResource(R.drawable.img_planet),
            contentDescription = null,
            modifier = Modifier
                .size(planetSize)
                .offset(y = planetShift),
        )
        Text(
            text = stringResource(R.string.brand_ntv),
            style = style,
            color = IonTvTheme.colors.textPrimary,
        )
    }
}

/** Planet size as a fraction of the logotype's font size. */
private const val PLANET_EM = 0.95f

/** Downward shift of the planet as a fraction of the logotype's font size. */
private const val PLANET_SHIFT_EM = 0.04f

/** Gap between the letters and the planet as a fraction of the logotype's font size. */
private const val GAP_EM = 0.1f

@Preview(name = "Logo 760dp", widthDp = 380, heightDp = 760, backgroundColor = 0xFF191420)
@Composable
private fun IonTvLogoPreview() = IonTvTheme {
    IonTvLogo()
}

@Preview(name = "Logo phone 25dp", widthDp = 150, heightDp = 25, backgroundColor = 0xFF191420)
@Composable
private fun IonTvLogoSmallPreview() = IonTvTheme {
    IonTvLogo()
}
