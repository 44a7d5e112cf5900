/*
 * Builds, once at class initialization, the IonTvTypography that IonTvTheme provides to the whole
 * UI. It first loads two font families from bundled font resources, then creates 27 TextStyle
 * values in the exact parameter order of the IonTvTypography constructor. Each style draws its
 * font from one of the two families.
 */
package app.theme;

import com.ixvano.iontv.R;

import style.TextMetrics;
import style.TextMetricsDefaults;

import collections.LongArrayMapper;

import text.TextStyle;

import font.Font;
import font.FontFactory;
import font.FontFamily;
import font.FontWeightKind;

import dimens.AddressUtil;

public abstract class IonTvTypographyDefaults {
    public static final IonTvTypography typography;

    static {
        // spaceGrotesk is the family with four weights, regular through bold; every style below
        // that asks for SEMIBOLD uses this family.
        Font[] spaceGroteskFonts = new Font[4];
        spaceGroteskFonts[0] = FontFactory.font(R.font.space_grotesk_regular, FontWeightKind.REGULAR);
        spaceGroteskFonts[1] = FontFactory.font(R.font.space_grotesk_medium, FontWeightKind.MEDIUM);
        spaceGroteskFonts[2] = FontFactory.font(R.font.space_grotesk_semibold, FontWeightKind.SEMIBOLD);
        spaceGroteskFonts[3] = FontFactory.font(R.font.space_grotesk_bold, FontWeightKind.BOLD);
        FontFamily spaceGrotesk = new FontFamily(LongArrayMapper.asList(spaceGroteskFonts));

        // jetBrainsMono has no semibold entry, only regular, medium and bold; every style below
        // that uses it asks for REGULAR.
        Font[] jetBrainsMonoFonts = new Font[3];
        jetBrainsMonoFonts[0] = FontFactory.font(R.font.jetbrains_mono_regular, FontWeightKind.REGULAR);
        jetBrainsMonoFonts[1] = FontFactory.font(R.font.jetbrains_mono_medium, FontWeightKind.MEDIUM);
        jetBrainsMonoFonts[2] = FontFactory.font(R.font.jetbrains_mono_bold, FontWeightKind.BOLD);
        FontFamily jetBrainsMono = new FontFamily(LongArrayMapper.asList(jetBrainsMonoFonts));

        // This one lineHeightStyle object is shared by every style whose fifth argument is
        // nonzero; styles whose fifth argument is 0 pass null in its place.
        TextMetrics lineHeightStyle = new TextMetrics(TextMetricsDefaults.DEFAULT, 0);

        IonTvTypography ionTvTypography;
        // Arguments map by position: the third style is body, which IonTvTheme recolors into the
        // default text style, and the last is bannerMeta. Each style takes an sp size, a weight, a
        // family, a fourth value that is 0, an sp value or an AddressUtil.em result, a fifth value
        // that is 0 or an sp value, lineHeightStyle or null, and a final int. Sizes run from 9.8
        // sp for statusMeta up to 47 sp for logo; the em factors are 0.06, 0.2, 0.2 and 0.3.
        ionTvTypography = new IonTvTypography(
                new TextStyle(AddressUtil.sp(47),
                        FontWeightKind.BOLD, spaceGrotesk, AddressUtil.em(8589934592L, 0.06F),
                        0, null, 16777049),

                new TextStyle(AddressUtil.sp(30), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(38), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(16), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(29), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(25.5), FontWeightKind.BOLD, spaceGrotesk, 0, AddressUtil.sp(39.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(23), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(18), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(23), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(22.5), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(28.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(21), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(22.5), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(28.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(12), FontWeightKind.REGULAR, jetBrainsMono, AddressUtil.sp(2.5), 0, null, 16777049),

                new TextStyle(AddressUtil.sp(17), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(22), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(21), FontWeightKind.REGULAR, jetBrainsMono, 0, 0, null, 16777177),

                new TextStyle(AddressUtil.sp(14), FontWeightKind.REGULAR, jetBrainsMono, AddressUtil.em(8589934592L, 0.2F), 0, null, 16777049),

                new TextStyle(AddressUtil.sp(16), FontWeightKind.REGULAR, jetBrainsMono, AddressUtil.em(8589934592L, 0.2F), 0, null, 16777049),

                new TextStyle(AddressUtil.sp(16), FontWeightKind.REGULAR, jetBrainsMono, 0, 0, null, 16777177),

                new TextStyle(AddressUtil.sp(39), FontWeightKind.BOLD, spaceGrotesk, AddressUtil.sp(2.3), AddressUtil.sp(60), lineHeightStyle, 15597401),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(20), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(9.8), FontWeightKind.REGULAR, jetBrainsMono, 0, AddressUtil.sp(15), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.REGULAR, jetBrainsMono, 0, AddressUtil.sp(25.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(16), FontWeightKind.REGULAR, jetBrainsMono, AddressUtil.em(8589934592L, 0.3F), 0, null, 16777049),

                new TextStyle(AddressUtil.sp(24), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(31), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(18), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(30), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(20), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(15), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(21), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(16.5), FontWeightKind.SEMIBOLD, spaceGrotesk, 0, AddressUtil.sp(25.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(10.5), FontWeightKind.REGULAR, spaceGrotesk, 0, AddressUtil.sp(16.5), lineHeightStyle, 15597529),

                new TextStyle(AddressUtil.sp(10.5), FontWeightKind.REGULAR, jetBrainsMono, 0, AddressUtil.sp(18), lineHeightStyle, 15597529)
        );
        // The field is set only after every style is built, so a failure in any font or style call
        // aborts class initialization: the first access throws ExceptionInInitializerError and
        // later ones NoClassDefFoundError.
        typography = ionTvTypography;
    }
}
