/*
 * Compose button functions styled from theme colors and typography. Each call opens a restart
 * group, folds per-parameter change checks into a dirty mask, and skips the body when every
 * parameter reads unchanged. Otherwise it remembers one interaction source, derives focus state
 * from it (and, for Button, press state), and builds a modifier chain around the focus ring from
 * FocusRingKt before emitting text. After the group closes, the restart scope gets a
 * TextButtonLambda or ButtonLambda that calls the same function again with the stored arguments
 * and flags.
 */
package app.ui;

import a.ListUtils;

import a2.TextAlignment;

import b7.ComposeUtils;

import g1.LayoutPolicy;

import g4.UnmatchedBranchException;

import h8.BorderModifiers;

import i1.KeyHashSetter;
import i1.NodeCompanion;
import i1.NodeConstructor;
import i1.NodeSetters;

import app.animation.AnimationVector;
import app.animation.FloatAnimations;

import k0.Alignments;
import k0.EmptyModifier;
import k0.ModifierMaterializer;
import k0.UiModifier;

import n.ProxyRouter;

import o.BoxLayout;

import q.RoundedShape;
import q.Shapes;

import q1.TextStyleSpec;

import r0.GraphicsDefaults;

import v.TextKt;

import app.theme.ThemeColors;
import app.theme.ThemeKt;
import app.theme.ThemeTypography;

import x3.AlphaModifiers;

import y.ComposeContext;
import y.ComposeDefaults;
import y.EmptySlot;
import y.LocalsMap;
import y.RestartScope;
import y.RuntimeOps;
import y.StateValue;

import y6.Function1;

import z6.SocketUtils;

public abstract class ButtonKt {
    /**
     * TextButton uses this radius for both its focus ring and its clip shape, so the ring follows
     * the clipped outline.
     */
    public static final float TextButtonCornerRadius = 8;

    /**
     * `changed` carries caller-known state per parameter in slots three bits apart: text under
     * mask 6, onClick 48, modifier 384, and a fourth slot 3072. An empty slot is filled by asking
     * the composer whether the value differs from the one it stored.
     */
    public static final void TextButton(String text, Function1 onClick, UiModifier modifier, ComposeContext composer, int changed) {
        SocketUtils.checkNotNull(text, "text");
        SocketUtils.checkNotNull(onClick, "onClick");
        composer.startRestartGroup(-1592993737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The fourth slot is compared against a literal null rather than an argument.
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changed(null) ? 2048 : 1024) : dirty;
        // 1171 is 1024+128+16+2+1, so equality with 1170 holds only when all four slots read
        // unchanged (2, 16, 128, 1024) and bit 0 is clear. Only then, and only if the composer is
        // skipping, is the previous output kept.
        if ((dirtyAll & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The interaction source is remembered in its own replace group so the same instance
            // feeds focus tracking and clicks across recompositions. It is created only while the
            // slot is still EMPTY.
            composer.startReplaceGroup(-1782570812);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = new ProxyRouter();
                composer.updateRememberedValue(remembered);
            }
            ProxyRouter interactions = (ProxyRouter) remembered;
            composer.endGroup(false);
            StateValue focusedState = ListUtils.collectFocusedState(interactions, composer, 0);
            TextStyleSpec labelStyle = ((ThemeTypography) composer.consume(ThemeKt.LocalIonTvTypography)).actionLabel;
            long linkColor = ((ThemeColors) composer.consume(ThemeKt.LocalIonTvColors)).link;
            boolean focused = (Boolean) focusedState.getValue();
            float cornerRadius = TextButtonCornerRadius;
            // focusRing receives the modifier slot shifted from bits 7-9 down to bits 1-3, plus
            // 0xd80 in its radius and inset slots. With those bits it never re-compares radius or
            // inset, which here are the constants 8 and 2.5. The ringed modifier is clipped to the
            // same rounded shape and handed, with the interaction source and onClick, to further
            // wrappers before Text draws in the theme link color.
            TextKt.Text(text,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(ListUtils.clip(FocusRingKt.focusRing(modifier,
                    focused, cornerRadius, 2.5f, composer, dirtyAll >> 6 & 0xe | 0xd80), Shapes.rounded(cornerRadius)), interactions, false, onClick, 28), 12,
                    6), linkColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll & 14, 0, 65528);
        }
        RestartScope scope = composer.endRestartGroup();
        // When a scope is returned, it stores a lambda that replays TextButton with the original
        // arguments and changed flags.
        if (scope != null) {
            scope.onUpdate = new TextButtonLambda(text, onClick, modifier, changed);
        }
    }

    /**
     * Besides `changed`, `defaults` marks omitted arguments: bit 4 modifier, 8 enabled, 16
     * selected, 32 weight, 64 fontStyle, 128 an eighth slot with no parameter. An omitted
     * argument's dirty slot is set to all ones (for example 384 or 3072) so it is never compared.
     * Its default value is substituted only once the body actually runs.
     */
    public static final void Button(String text, Function1 onClick, UiModifier modifier, boolean enabled, boolean selected, ButtonWeight weight, ButtonFontStyle fontStyle, ComposeContext composer, int changed, int defaults) {
        SocketUtils.checkNotNull(text, "text");
        SocketUtils.checkNotNull(onClick, "onClick");
        composer.startRestartGroup(1058737518);
        // Compose change flags per parameter, followed by default-argument masks
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int selectedDefault = defaults & 16;
        if (selectedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(selected) ? 16384 : 8192;
        }
        int weightDefault = defaults & 32;
        if (weightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // Enums are compared by ordinal, with null mapped to -1 so the comparison does not
            // throw.
            dirty |= composer.changedInt(weight == null ? -1 : weight.ordinal()) ? 131072 : 65536;
        }
        int fontStyleDefault = defaults & 64;
        if (fontStyleDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInt(fontStyle != null ? fontStyle.ordinal() : -1) ? 1048576 : 524288;
        }
        // This slot has no parameter; unless it is defaulted, it is compared against null.
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        ButtonWeight resolvedWeight;
        ButtonFontStyle resolvedFontStyle;
        // 4793491 is bit 0 plus the low bit of each of the eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304). A defaulted slot such as 384 still contributes only 128 here,
        // so defaulted slots count as unchanged too.
        if ((dirty & 4793491) == 4793490 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, weight and fontStyle are kept as passed. The restart lambda also keeps
            // the same defaults mask, so substitution happens again on the next real run.
            resolvedWeight = weight;
            resolvedFontStyle = fontStyle;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (weightDefault != 0) {
                resolvedWeight = ButtonWeight.NORMAL;
            } else {
                resolvedWeight = weight;
            }
            if (fontStyleDefault != 0) {
                resolvedFontStyle = ButtonFontStyle.REGULAR;
            } else {
                resolvedFontStyle = fontStyle;
            }
            ThemeColors colors = (ThemeColors) composer.consume(ThemeKt.LocalIonTvColors);
            ThemeTypography typography = (ThemeTypography) composer.consume(ThemeKt.LocalIonTvTypography);
            ButtonStyle style;
            // Ordinals 0 and 1 share the same sizing numbers, with regular and large button
            // typography respectively. Ordinal 2 uses compact typography, smaller values, and 0
            // where the others use FocusRingKt.padding. Any other ordinal throws
            // UnmatchedBranchException.
            switch (resolvedFontStyle.ordinal()) {
                case 0:
                    style = new ButtonStyle(typography.button, 10.5f, 34, 17, FocusRingKt.padding);
                    break;
                case 1:
                    style = new ButtonStyle(typography.buttonLarge, 10.5f, 34, 17, FocusRingKt.padding);
                    break;
                case 2:
                    style = new ButtonStyle(typography.buttonCompact, 7.5f, 22.5f, 11, 0);
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            composer.startReplaceGroup(-1390017139);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new ProxyRouter();
                composer.updateRememberedValue(remembered);
            }
            ProxyRouter interactions = (ProxyRouter) remembered;
            composer.endGroup(false);
            // Focus and press states both come from the one remembered interaction source, so they
            // describe the same clickable surface.
            StateValue focusedState = ListUtils.collectFocusedState(interactions, composer, 0);
            StateValue pressedState = ComposeUtils.collectPressedState(interactions, composer, 0);
            // style.cornerRadius is the corner radius for the clip, the border and the focus ring.
            RoundedShape shape = Shapes.rounded(style.cornerRadius);
            // The ring appears only on an enabled button that has focus; a disabled button stays
            // ringless while focused.
            boolean showRing = (Boolean) focusedState.getValue() && enabled;
            // (dirty >> 6) & 14 moves the modifier slot into focusRing's first slot and leaves its
            // radius and inset slots at 0, so focusRing compares both floats on each run.
            UiModifier ringModifier = FocusRingKt.focusRing(resolvedModifier, showRing, style.cornerRadius, style.inset, composer, (dirty >> 6) & 14);
            // Press feedback is suppressed while the button is selected.
            boolean pressed = ((Boolean) pressedState.getValue()).booleanValue() && !selected;
            SocketUtils.checkNotNull(ringModifier, "<this>");
            // The scale tweens (duration argument 120) toward 0.97 while pressed and back to 1.0
            // otherwise.
            float scale = ((Number) FloatAnimations.animateFloat(pressed ? 0.97f : 1.0f, AnimationVector.createTweenSpec(120, null, 6), "press-scale", composer).getValue()).floatValue();
            // Wrapping order: a scale layer only when scale differs from 1.0; alpha 0.4 for a
            // disabled or selected button, 1.0 otherwise; a clip to the shared shape;
            // colors.buttonSurface with a rectangle shape; and a 1-wide border in
            // colors.buttonBorder on the same shape.
            UiModifier styledModifier = BorderModifiers.border(androidx.compose.foundation.a_2.a(ListUtils.clip(AlphaModifiers.alpha(scale != 1.0f
                    ? androidx.compose.ui.graphics.a_2.b(ringModifier, scale, scale, 0.0f, null, 131068) : ringModifier,
                    !enabled || selected ? 0.4f : 1.0f), shape), colors.buttonSurface, GraphicsDefaults.RECTANGLE), 1, colors.buttonBorder, shape);
            // 57344 covers the selected slot and 112 the onClick slot, with 16384 and 32 as their
            // changed values. The handler is therefore rebuilt only when selected or onClick
            // changed, or when nothing is stored yet.
            boolean clickChanged = ((57344 & dirty) == 16384) | ((dirty & 112) == 32);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ConditionalInvokeLambda(selected, onClick, 0);
                composer.updateRememberedValue(clickHandler);
            }
            // The clickable wrapper gets the interaction source, enabled and the remembered
            // handler, then the horizontal and vertical padding of the chosen style.
            UiModifier contentModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(styledModifier, interactions, enabled,
                    (Function1) clickHandler, 24), style.horizontalPadding, style.verticalPadding);
            // Emits one layout node with a box measure policy. The node is created on first
            // insertion and reused afterwards, and its measure policy, locals, key hash and
            // modifier are applied in that order.
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(contentModifier, composer);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.applyNodeProperty(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            RuntimeOps.applyNodeProperty(locals, composer, NodeSetters.SET_LOCALS);
            KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            // The composite key hash is written only when inserting or when the stored value
            // differs.
            if (composer.inserting || !SocketUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            RuntimeOps.applyNodeProperty(materialized, composer, NodeSetters.SET_MODIFIER);
            // Weight ordinal 0 uses colors.buttonText and ordinal 1 colors.textSecondary; any
            // other ordinal throws.
            int weightOrdinal = resolvedWeight.ordinal();
            long textColor;
            if (weightOrdinal != 0) {
                if (weightOrdinal != 1) {
                    throw new UnmatchedBranchException();
                }
                textColor = colors.textSecondary;
            } else {
                textColor = colors.buttonText;
            }
            TextKt.Text(text, null, textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style.textStyle, composer, dirty & 14, 0, 65018);
            // Closes the node opened by startNode.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda stores the modifier, weight and fontStyle as resolved above, together
            // with the original changed and defaults masks.
            scope.onUpdate = new ButtonLambda(text, onClick, resolvedModifier, enabled, selected, resolvedWeight, resolvedFontStyle, changed, defaults);
        }
    }
}
