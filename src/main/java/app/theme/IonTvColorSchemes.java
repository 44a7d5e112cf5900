/*
 * Builds, once when the class is first initialized, the color scheme that IonTvTheme provides
 * through LocalIonTvColors; the abstract class only holds this constant.
 */
package app.theme;

import graphics.ColorFactory;

public abstract class IonTvColorSchemes {
    public static final IonTvColors defaultColors;

    static {
        // The 23 values are positional and map in order onto the IonTvColors constructor, so the
        // first is background and the last is qrDark; inserting or dropping one shifts every later
        // role.
        defaultColors = new IonTvColors(
                ColorFactory.color(0xFF000000L),
                ColorFactory.color(0xFFF2F6F8L),
                ColorFactory.color(0xFF8A8F93L),
                ColorFactory.color(0xFFD6DADDL),
                ColorFactory.color(0xFF5E6367L),
                ColorFactory.color(0xFF6B7075L),
                ColorFactory.color(0xFFC9CDD0L),
                ColorFactory.color(0xFF15181AL),
                ColorFactory.color(0xFFE8EDF0L),
                ColorFactory.color(0xFF2A2E31L),
                ColorFactory.color(0xFFAEBFC7L),
                ColorFactory.color(0xFF0D1013L),
                ColorFactory.color(0xFF16181AL),
                ColorFactory.color(0xFFA8D8F0L),
                ColorFactory.color(0xFF24282BL),
                ColorFactory.color(0xFF9BE8C8L),
                ColorFactory.color(0xFFE04957L),
                ColorFactory.color(0x99000000L),
                ColorFactory.color(0xFF0D1A14L),
                ColorFactory.color(0xFF2E5A45L),
                ColorFactory.color(0xFF2E3235L),
                ColorFactory.color(0xFFF2F6F8L),
                ColorFactory.color(0xFF0A0A0AL)
        );
    }
}
