package com.ixvano.iontv.core.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import kotlin.math.floor

/**
 * Two modules per side, so a 21-module matrix spans 25 cells.
 */
private const val QUIET_ZONE_MODULES = 2

/**
 * Encode [content] into a scannable QR drawn with the theme's QR colors: [IonTvColors.qrDark]
 * modules on an [IonTvColors.qrLight] background with a quiet zone, rounded at [cornerRadius].
 *
 * The ZXing matrix is drawn as a single path of filled rectangles — no bitmap conversion, so the
 * QR stays crisp at any size. The matrix is encoded without a margin; the quiet zone is left
 * around it when drawing.
 */
@Composable
fun QrCode(
    content: String,
    modifier: Modifier = Modifier,
    size: Dp = 196.dp,
    cornerRadius: Dp = 10.dp,
) {
    val colors = IonTvTheme.colors
    val matrix = remember(content) { encodeQr(content) }

    Spacer(
        modifier = modifier
            .size(size)
            .clearAndSetSemantics { } // decorative; the surrounding layout labels the pairing code
            .drawWithCache {
                // Whole-pixel module size so modules land on pixel boundaries.
                val cells = matrix.width + 2 * QUIET_ZONE_MODULES
                // Below one pixel per cell this floors to 0 and no dark modules are drawn.
                val cell = floor(this.size.minDimension / cells)
                // The floor leftover is split evenly, so each side keeps at least the quiet zone.
                // At 410px with 21 modules, cell = 16 and origin = 37.
                val origin = (this.size.minDimension - matrix.width * cell) / 2f

                // Build the module path once, off the draw pass.
                val darkPath = Path()
                for (y in 0 until matrix.height) {
                    for (x in 0 until matrix.width) {
                        if (matrix[x, y]) {
                            val left = origin + x * cell
                            val top = origin + y * cell
                            darkPath.addRect(Rect(left, top, left + cell, top + cell))
                        }
                    }
                }

                val radius = CornerRadius(cornerRadius.toPx())
                onDrawBehind {
                    // The fill covers the whole square, quiet zone included, so dark modules
                    // always sit on the light color.
                    drawRoundRect(color = colors.qrLight, cornerRadius = radius)
                    drawPath(darkPath, color = colors.qrDark)
                }
            },
    )
}

/**
 * The 0 by 0 size returns one bit per module. Level M recovers about 15% of damaged codewords.
 */
private fun encodeQr(content: String): BitMatrix =
    QRCodeWriter().encode(
        content,
        BarcodeFormat.QR_CODE,
        0,
        0,
        mapOf(
            EncodeHintType.MARGIN to 0, // the drawn quiet zone provides the margin instead
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
        ),
    )

@Preview
@Composable
private fun QrCodePreview() {
    IonTvTheme { QrCode(content = "https://pair.example/ABC123") }
}
