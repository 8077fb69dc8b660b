/*
 * Each call casts its three arguments to a receiver, a Composer and an int of change flags, then
 * calls getClass on the receiver so a null receiver throws. It then asks composer.shouldExecute
 * whether to emit anything. If it does, the branch's text is passed through Strings.localize and
 * drawn by a helper; if not, skipToGroupEnd skips the group. An instance keeps one variant, so it
 * always draws the same content.
 */
package unnamed;

/**
 * One class serves twelve composable slots; variant picks which label is drawn, and every branch
 * draws it in contentColor. The slots are lazy list items (LayoutScope.item), whose receiver is
 * the item scope, not a column's: each only null-checks it.
 */
public final class ConfigLambda
        implements ContentFunction2 {
    /**
     * Variants 0 to 10 have their own case; any other value, including a negative one, falls to
     * the default branch.
     */
    public final int variant;
    /**
     * A packed color value passed unchanged to every draw helper.
     */
    public final long contentColor;

    /**
     * The color comes first and the variant second, the reverse of the field order.
     */
    public ConfigLambda(long color, int variant) {
        this.variant = variant;
        this.contentColor = color;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        int variant = this.variant;
        long color = this.contentColor;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // This variant casts its receiver to ButtonContentScope rather than taking any
                // object.
                ButtonContentScope scope = (ButtonContentScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // shouldExecute gets bit 0 of flags and whether flags & 0x11 differs from 16. For
                // flags 16 that is 0 and false, which allows a skip; for flags 17 it is 1 and
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String string = Strings.localize("\u6ce8\u9500\u8d26\u53f7");
                    // The 13 sp size is scaled through the composer, unlike the fixed sp sizes in
                    // variants 4 and 8.
                    long fontSize = CollectionUtils2.scaledSp(13.0f, composer);
                    SimpleCardWrapper.SimpleCardWrapper(string, null, this.contentColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variants 1 and 2 both cast the receiver to RowContentScope and draw with
                // LocaleUtils.label; only their text differs.
                RowContentScope scope = (RowContentScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LocaleUtils.label(Strings.localize("\u9ed8\u8ba4"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowContentScope scope = (RowContentScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LocaleUtils.label(Strings.localize("\u81ea\u5b9a\u4e49"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // From here on, the receiver is kept as a plain Object and is only null-checked.
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Variant 3 draws its text with CanvasUtils.title.
                    CanvasUtils.title(Strings.localize("\u8bed\u8a00\u8bbe\u7f6e"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String string = Strings.localize("\u8bbe\u7f6e\u540e\u4f1a\u7acb\u5373\u5e94\u7528\u5230\u5df2\u9002\u914d\u7684\u754c\u9762\u3002");
                    // Uses a fixed 12 sp font with 17 sp line height, padded by 18, 8, 18 and 0 on
                    // an empty modifier.
                    long fontSize = TextUnits.sp(12);
                    long lineHeight = TextUnits.sp(17);
                    SimpleCardWrapper.SimpleCardWrapper(string, PaddingModifiers.padding(EmptyModifier.INSTANCE, 18.0f, 8.0f, 18.0f, 0.0f, 8), this.contentColor, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Variants 5, 6 and 7 each draw one header through ComposeScreens.header and
                    // differ only in their text.
                    ComposeScreens.header(Strings.localize("\u98ce\u683c"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ComposeScreens.header(Strings.localize("\u663e\u793a"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ComposeScreens.header(Strings.localize("\u5176\u4ed6"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String string = Strings.localize("\u5982\u679c\u60a8\u559c\u6b22\u8fd9\u79cd\u98ce\u683c\uff0c\u6b22\u8fce\u4e0b\u8f7d\u4f5c\u8005\u4ee5\u4e0b\u4f5c\u54c1");
                    // Padding here is 12, 0, 0 and 4, with 13 sp text and 18 sp line height, so
                    // this block is tighter than variant 4's.
                    UiModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 12.0f, 0.0f, 0.0f, 4.0f, 6);
                    long fontSize = TextUnits.sp(13);
                    long lineHeight = TextUnits.sp(18);
                    SimpleCardWrapper.SimpleCardWrapper(string, modifier, this.contentColor, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Variants 9 and 10 draw through SpeedControl.label rather than
                    // LocaleUtils.label.
                    SpeedControl.label(Strings.localize("\u81ea\u5b9a\u4e49"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SpeedControl.label(Strings.localize("\u9ed8\u8ba4"), color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Object scope = obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The default branch draws ExtraSection with only the color and no text of its
                    // own.
                    ExtraSection.render(color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
