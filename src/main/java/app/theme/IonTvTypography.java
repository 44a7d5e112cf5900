/*
 * Holds one immutable set of 27 named TextStyle values that screens pick from by role, and gives
 * the set value semantics. IonTvTypographyDefaults builds the instance that IonTvTheme provides
 * through LocalIonTvTypography, and IonTvTheme also uses body as the base of the default text
 * style. equals delegates each field to SocketUtils.equal, hashCode combines each field's own
 * hashCode with a multiply-by-31 scheme, and toString lists every field by name. All three walk
 * the fields in declaration order.
 */
package app.theme;

import text.TextStyle;

import util.SocketUtils;

public final class IonTvTypography {
    /**
     * The references are public and final, so they cannot be reassigned after construction; each
     * must be non-null for hashCode to work, because hashCode calls a method on every one of them.
     */
    public final TextStyle logo;
    public final TextStyle title;
    /**
     * IonTvTheme copies this style, recolored with textPrimary, into TextLocals.textStyle, so it
     * is the starting point for text that reads the default style.
     */
    public final TextStyle body;
    public final TextStyle consentTitle;
    public final TextStyle consentBody;
    public final TextStyle button;
    public final TextStyle buttonLarge;
    public final TextStyle buttonCompact;
    public final TextStyle label;
    public final TextStyle fieldLabel;
    public final TextStyle fieldText;
    public final TextStyle actionLabel;
    public final TextStyle separator;
    public final TextStyle pairingCode;
    public final TextStyle notice;
    public final TextStyle statusHeadline;
    public final TextStyle statusReason;
    public final TextStyle statusMeta;
    public final TextStyle footer;
    public final TextStyle ambient;
    public final TextStyle popupTitle;
    public final TextStyle popupBody;
    public final TextStyle legal;
    public final TextStyle legalLabel;
    public final TextStyle bannerTitle;
    public final TextStyle bannerBody;
    public final TextStyle bannerMeta;

    /**
     * All 27 parameters share the type TextStyle, so swapped arguments compile without error;
     * IonTvTypographyDefaults must list its styles in exactly this order. No argument is checked,
     * so a null is stored as given and surfaces only when hashCode runs.
     */
    public IonTvTypography(
            TextStyle logo,
            TextStyle title,
            TextStyle body,
            TextStyle consentTitle,
            TextStyle consentBody,
            TextStyle button,
            TextStyle buttonLarge,
            TextStyle buttonCompact,
            TextStyle label,
            TextStyle fieldLabel,
            TextStyle fieldText,
            TextStyle actionLabel,
            TextStyle separator,
            TextStyle pairingCode,
            TextStyle notice,
            TextStyle statusHeadline,
            TextStyle statusReason,
            TextStyle statusMeta,
            TextStyle footer,
            TextStyle ambient,
            TextStyle popupTitle,
            TextStyle popupBody,
            TextStyle legal,
            TextStyle legalLabel,
            TextStyle bannerTitle,
            TextStyle bannerBody,
            TextStyle bannerMeta) {
        this.logo = logo;
        this.title = title;
        this.body = body;
        this.consentTitle = consentTitle;
        this.consentBody = consentBody;
        this.button = button;
        this.buttonLarge = buttonLarge;
        this.buttonCompact = buttonCompact;
        this.label = label;
        this.fieldLabel = fieldLabel;
        this.fieldText = fieldText;
        this.actionLabel = actionLabel;
        this.separator = separator;
        this.pairingCode = pairingCode;
        this.notice = notice;
        this.statusHeadline = statusHeadline;
        this.statusReason = statusReason;
        this.statusMeta = statusMeta;
        this.footer = footer;
        this.ambient = ambient;
        this.popupTitle = popupTitle;
        this.popupBody = popupBody;
        this.legal = legal;
        this.legalLabel = legalLabel;
        this.bannerTitle = bannerTitle;
        this.bannerBody = bannerBody;
        this.bannerMeta = bannerMeta;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null or any other type fails instanceof and returns
        // false.
        if (this == other) return true;
        if (!(other instanceof IonTvTypography)) return false;
        IonTvTypography that = (IonTvTypography) other;
        // The && chain stops at the first pair that SocketUtils.equal rejects, comparing logo
        // first and bannerMeta last.
        return SocketUtils.equal(logo, that.logo)
                && SocketUtils.equal(title, that.title)
                && SocketUtils.equal(body, that.body)
                && SocketUtils.equal(consentTitle, that.consentTitle)
                && SocketUtils.equal(consentBody, that.consentBody)
                && SocketUtils.equal(button, that.button)
                && SocketUtils.equal(buttonLarge, that.buttonLarge)
                && SocketUtils.equal(buttonCompact, that.buttonCompact)
                && SocketUtils.equal(label, that.label)
                && SocketUtils.equal(fieldLabel, that.fieldLabel)
                && SocketUtils.equal(fieldText, that.fieldText)
                && SocketUtils.equal(actionLabel, that.actionLabel)
                && SocketUtils.equal(separator, that.separator)
                && SocketUtils.equal(pairingCode, that.pairingCode)
                && SocketUtils.equal(notice, that.notice)
                && SocketUtils.equal(statusHeadline, that.statusHeadline)
                && SocketUtils.equal(statusReason, that.statusReason)
                && SocketUtils.equal(statusMeta, that.statusMeta)
                && SocketUtils.equal(footer, that.footer)
                && SocketUtils.equal(ambient, that.ambient)
                && SocketUtils.equal(popupTitle, that.popupTitle)
                && SocketUtils.equal(popupBody, that.popupBody)
                && SocketUtils.equal(legal, that.legal)
                && SocketUtils.equal(legalLabel, that.legalLabel)
                && SocketUtils.equal(bannerTitle, that.bannerTitle)
                && SocketUtils.equal(bannerBody, that.bannerBody)
                && SocketUtils.equal(bannerMeta, that.bannerMeta);
    }

    @Override
    public int hashCode() {
        // Each line multiplies the running value by 31 and adds the next field's hash, so two
        // fields with hashes a and b would give 31*a + b; int overflow wraps silently and
        // reordering lines changes every result. A null field throws NullPointerException here.
        int result = logo.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + consentTitle.hashCode();
        result = 31 * result + consentBody.hashCode();
        result = 31 * result + button.hashCode();
        result = 31 * result + buttonLarge.hashCode();
        result = 31 * result + buttonCompact.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + fieldLabel.hashCode();
        result = 31 * result + fieldText.hashCode();
        result = 31 * result + actionLabel.hashCode();
        result = 31 * result + separator.hashCode();
        result = 31 * result + pairingCode.hashCode();
        result = 31 * result + notice.hashCode();
        result = 31 * result + statusHeadline.hashCode();
        result = 31 * result + statusReason.hashCode();
        result = 31 * result + statusMeta.hashCode();
        result = 31 * result + footer.hashCode();
        result = 31 * result + ambient.hashCode();
        result = 31 * result + popupTitle.hashCode();
        result = 31 * result + popupBody.hashCode();
        result = 31 * result + legal.hashCode();
        result = 31 * result + legalLabel.hashCode();
        result = 31 * result + bannerTitle.hashCode();
        result = 31 * result + bannerBody.hashCode();
        result = 31 * result + bannerMeta.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // String concatenation uses TextStyle.toString for each non-null value and prints null for
        // a null field, so toString, unlike hashCode, tolerates null fields.
        return "IonTvTypography(logo=" + logo
                + ", title=" + title
                + ", body=" + body
                + ", consentTitle=" + consentTitle
                + ", consentBody=" + consentBody
                + ", button=" + button
                + ", buttonLarge=" + buttonLarge
                + ", buttonCompact=" + buttonCompact
                + ", label=" + label
                + ", fieldLabel=" + fieldLabel
                + ", fieldText=" + fieldText
                + ", actionLabel=" + actionLabel
                + ", separator=" + separator
                + ", pairingCode=" + pairingCode
                + ", notice=" + notice
                + ", statusHeadline=" + statusHeadline
                + ", statusReason=" + statusReason
                + ", statusMeta=" + statusMeta
                + ", footer=" + footer
                + ", ambient=" + ambient
                + ", popupTitle=" + popupTitle
                + ", popupBody=" + popupBody
                + ", legal=" + legal
                + ", legalLabel=" + legalLabel
                + ", bannerTitle=" + bannerTitle
                + ", bannerBody=" + bannerBody
                + ", bannerMeta=" + bannerMeta
                + ")";
    }
}
