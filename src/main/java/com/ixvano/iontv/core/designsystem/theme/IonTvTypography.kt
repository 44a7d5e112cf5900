/*
 * Holds the app's text styles: a data class with one TextStyle per screen role, plus a default
 * instance built from two bundled font families. The proportional SpaceGrotesk family serves
 * headings, body, buttons, fields and popups, while the monospaced JetBrainsMono family serves
 * field labels, action labels, separators, pairing codes, notices, status meta, footer and ambient
 * text. Every style that sets a lineHeight shares one line-height style that centers glyphs in the
 * line, and the rest use the font's own metrics. Nothing here holds mutable state: the font
 * families and the default set are top-level vals, created once when Kotlin initializes this
 * file's values.
 */
package com.ixvano.iontv.core.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixvano.iontv.R

/**
 * All 19 properties are required and have no defaults, so adding a role means every constructor
 * call must supply it. Being a data class, it gets generated equals and copy, so a variant can
 * change one role and keep the rest, for example copy(body = ...) leaves the other 18 styles as
 * they are.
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

/**
 * Compose resolves each style's fontWeight against these four faces. Normal, SemiBold and Bold
 * requests load their matching resource files directly. A weight that is not listed falls back to
 * a nearby listed face instead of an exact match.
 */
private val SpaceGrotesk = FontFamily(
    Font(R.font.space_grotesk_regular, FontWeight.Normal),
    Font(R.font.space_grotesk_medium, FontWeight.Medium),
    Font(R.font.space_grotesk_semibold, FontWeight.SemiBold),
    Font(R.font.space_grotesk_bold, FontWeight.Bold),
)

/**
 * Only Normal, Medium and Bold are listed here, so a SemiBold request resolves to a nearby face
 * rather than an exact file. Every JetBrainsMono style in the default set asks for Normal. Equal
 * glyph widths keep characters in codes aligned, and em spacing adds to that: pairingCode's 0.2em
 * on 16sp text puts about 3.2sp between characters.
 */
private val JetBrainsMono = FontFamily(
    Font(R.font.jetbrains_mono_regular, FontWeight.Normal),
    Font(R.font.jetbrains_mono_medium, FontWeight.Medium),
    Font(R.font.jetbrains_mono_bold, FontWeight.Bold),
)

// Centers text vertically within the line height, without trimming.
private val EvenLineHeight = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

/**
 * Styles that set lineHeight pair it with EvenLineHeight, so the extra leading is split evenly
 * around the glyphs. For example, body's 29sp line on 16sp text leaves 13sp, which is 6.5sp
 * above and 6.5sp below. Styles without lineHeight use the font's own line metrics. Letter spacing
 * given in em scales with font size: 0.2em on 14sp is 2.8sp, and 0.06em on 47sp is about 2.8sp.
 * fieldLabel's 2.5sp stays fixed even if its size changes.
 */
val IonTvDefaultTypography = IonTvTypography(
    logo = TextStyle(
        fontSize = 47.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SpaceGrotesk,
        letterSpacing = 0.06.em,
    ),
    title = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SpaceGrotesk,
        lineHeight = 37.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
        lineHeight = 29.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    button = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SpaceGrotesk,
        lineHeight = 22.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    label = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
        lineHeight = 22.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    fieldLabel = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
        letterSpacing = 2.5.sp,
    ),
    fieldText = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
        lineHeight = 22.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    actionLabel = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
        letterSpacing = 1.2.sp,
    ),
    separator = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
        letterSpacing = 0.2.em,
    ),
    pairingCode = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
        letterSpacing = 0.2.em,
    ),
    notice = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
    ),
    statusHeadline = TextStyle(
        fontSize = 47.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SpaceGrotesk,
        letterSpacing = 0.05.em,
    ),
    statusReason = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
    ),
    statusMeta = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
    ),
    footer = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
    ),
    ambient = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = JetBrainsMono,
        letterSpacing = 0.3.em,
    ),
    popupTitle = TextStyle(
        fontSize = 23.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SpaceGrotesk,
        lineHeight = 30.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    popupBody = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
        lineHeight = 28.sp,
        lineHeightStyle = EvenLineHeight,
    ),
    legal = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SpaceGrotesk,
        lineHeight = 24.sp,
        lineHeightStyle = EvenLineHeight,
    ),
)
