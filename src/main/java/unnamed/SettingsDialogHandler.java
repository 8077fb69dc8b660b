/*
 * One ContentFunction whose variant, fixed at construction, selects which of thirty bodies invoke
 * runs, with the three untyped arguments cast to suit that body. Variants 0 and 1 are layout
 * measure blocks that take twice a rounded 10-unit padding off the reported width or height. Every
 * other variant is a composable body that asks composer.shouldExecute and either emits content or
 * skips to the group end. Most bodies emit a TextButton, a text or a hint, usually with a label
 * looked up through Strings.get. Any variant above 28 reaches the default body, a TextButton with
 * an explicit ColorUtils color.
 */
package unnamed;

public final class SettingsDialogHandler implements ContentFunction {
    public final int variant;

    public SettingsDialogHandler(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.variant;
        // EmptyMap is the third layout argument in variants 0 and 1, and Unit is what every
        // composable variant returns.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                // Each case casts the arguments to the types its body needs, so an instance whose
                // variant does not match its call site fails here with ClassCastException.
                MeasureScope measureScope = (MeasureScope)object;
                MeasurableNode measurable = (MeasurableNode)object2;
                Constraints constraints = (Constraints)object3;
                // Padding is 10 converted by roundToPx, and n3 covers the padding on both sides.
                int padding = measureScope.roundToPx(10.0f);
                long l = constraints.value;
                int n3 = padding * 2;
                // The child is measured with constraints built from the incoming value with n3 in
                // the second slot, and the reported width drops by n3. For example, if roundToPx
                // returns 25, then n3 is 50 and a child 300 wide yields a layout 250 wide.
                LayoutNodeRef layoutNodeRef = measurable.measure(ConstraintUtils.create(l, n3, 0));
                int height = layoutNodeRef.height;
                // The height passes through unchanged; OffsetLambda is given the padding, mode 1
                // and the measured child as the placement block.
                return measureScope.layout(layoutNodeRef.width - n3, height, emptyMap, new OffsetLambda(padding, 1, layoutNodeRef));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope)object;
                MeasurableNode measurable = (MeasurableNode)object2;
                Constraints constraints = (Constraints)object3;
                int padding = measureScope.roundToPx(10.0f);
                long l = constraints.value;
                int n3 = padding * 2;
                // Mirror of variant 0: n3 goes to the third slot of ConstraintUtils.create and is
                // subtracted from the height, while the width is reported unchanged and
                // OffsetLambda gets mode 0.
                LayoutNodeRef layoutNodeRef = measurable.measure(ConstraintUtils.create(l, 0, n3));
                int height = layoutNodeRef.height - n3;
                return measureScope.layout(layoutNodeRef.width, height, emptyMap, new OffsetLambda(padding, 0, layoutNodeRef));
            }
            case 2: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                // As in the other scope-taking variants, getClass is only a null check on an
                // argument the body never uses.
                scope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear: 16 gives false, while 0 or 17 give true.
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // LoadingIndicator gets 0 as its flags argument.
                    SettingsComposablesKt.LoadingIndicator(0, composer);
                    return unit;
                }
                // This is the only other outcome, and both branches return Unit.
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Only the label, a size from Launch.dpToSp(15) and the trailing mask are set;
                    // every other argument is passed as null or zero.
                    TextButtons.TextButton(Strings.get("\u786e\u5b9a"), null, 0L, Launch.dpToSp(15.0f, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Same 15-sized button as variant 3 with a different label, and variants 5 and
                    // 6 repeat variants 3 and 4 exactly.
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, 0L, Launch.dpToSp(15.0f, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u786e\u5b9a"), null, 0L, Launch.dpToSp(15.0f, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, 0L, Launch.dpToSp(15.0f, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Unlike variants 3 to 6, this button passes Colors.primary in the fifth
                    // position, a nonzero first flags value and a trailing mask other than 262126.
                    TextButtons.TextButton(Strings.get("\u9000\u51fa\u767b\u5f55"), null, 0L, Launch.dpToSp(15.0f, composer), Colors.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x180000, 0, 262062);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 8 and 9 set no font size; instead they read textStyle from the
                    // ReaderSettings2 provided under COLOR_SCHEME_KEY and pass it as the sixteenth
                    // argument.
                    String text = Strings.get("\u7a0d\u540e");
                    TextStyleSpec textStyle = ((ReaderSettings2)composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).textStyle;
                    // Besides the label, the only difference from variant 9 is Colors.secondary
                    // here where variant 9 passes Colors.primary.
                    TextButtons.TextButton(text, null, 0L, 0L, Colors.secondary, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0x180000, 0, 131006);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    String text = Strings.get("\u7acb\u5373\u67e5\u770b");
                    TextStyleSpec textStyle = ((ReaderSettings2)composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).textStyle;
                    TextButtons.TextButton(text, null, 0L, 0L, Colors.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0x180000, 0, 131006);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 10 and 12 use TextDisplay.show, variant 11 uses showWarning and
                    // variant 13 uses showInfo, each with a looked-up string and zero flags.
                    TextDisplay.show(Strings.get("\u5bfc\u5165"), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextDisplay.showWarning(Strings.get("\u5982\u679c\u8fd9\u53f0\u8bbe\u5907\u5df2\u5f00\u542f\u6570\u636e\u540c\u6b65\uff0c\u8bf7\u4e0d\u8981\u518d\u624b\u52a8\u5bfc\u5165\u5907\u4efd\u3002\u81ea\u52a8\u540c\u6b65\u548c\u624b\u52a8\u5bfc\u5165\u53ef\u80fd\u9020\u6210\u91cd\u590d\u6570\u636e\u6216\u540c\u6b65\u51b2\u7a81\u3002"), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextDisplay.show(Strings.get("\u5907\u4efd\u6570\u636e"), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextDisplay.showInfo(Strings.get("\u7b2c\u4e00\u884c\u7528\u4e8e\u5bfc\u51fa\u5f53\u524d\u5b9e\u65f6\u6570\u636e\uff0c\u4e0b\u9762\u662f\u5df2\u4fdd\u5b58\u7684\u5386\u53f2 JSON \u5907\u4efd\u3002\u81ea\u52a8\u5907\u4efd\u6700\u591a\u4fdd\u7559 5 \u5929\uff0c\u540c\u4e00\u5929\u53ea\u4fdd\u7559\u6700\u540e\u4e00\u6b21\u5907\u4efd\u3002"), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 14, 17, 18, 19, 20, 24, 25, 26 and 28 share this plain form: a
                    // looked-up label, no size or color, zero flags and mask 262142.
                    TextButtons.TextButton(Strings.get("\u786e\u5b9a"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Only this variant passes a color as the third argument, the accent read from
                    // the AppColors under LocalAppColors.key, and its mask becomes 262138.
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, ((AppColors)composer.consume(LocalAppColors.key)).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                Function2 function2 = (Function2)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                // When bits 1 and 2 are both clear, the caller has not said whether function2
                // changed, so the composer is asked and 4 is OR-ed in when it reports a change,
                // otherwise 2.
                if ((number & 6) == 0) {
                    number |= composer.changed(function2) ? 4 : 2;
                }
                // This test masks with 0x13 against 18 and so also sees bit 1. Starting from 16
                // with function2 unchanged, number becomes 18, the second argument is false, and
                // whether the body is skipped then depends on bit 0.
                if (composer.shouldExecute(number & 1, (number & 0x13) != 18)) {
                    // Only bits 1 to 3 of the flags are forwarded to the wrapped content.
                    function2.invoke(composer, number & 0xE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 17 to 20 differ from variant 14 only in their label.
                    TextButtons.TextButton(Strings.get("\u786e\u8ba4"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u8df3\u8fc7"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u6253\u5f00\u90ae\u7bb1"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                DialogLabel labelSpec = (DialogLabel)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                if ((6 & number) == 0) {
                    // changedInstance compares by instance, so a new DialogLabel that is equal in
                    // value still counts as changed and forces a recomposition.
                    number |= composer.changedInstance(labelSpec) ? 4 : 2;
                }
                // This is the same test as in variant 16, since 19 equals 0x13.
                if (composer.shouldExecute(number & 1, (number & 19) != 18)) {
                    // A centered, full-width box with the shared background color, corner shape
                    // and padding token wraps the label text at size 14 in the current content
                    // color. ScreenKit.end after the text pairs with this box call.
                    ScreenKit.box(composer, SizeModifiers.padding(SizeModifiers.fillMaxWidth(ComposeUtils.background(Modifier2.Instance, Tokens.backgroundColor, CornerShapes.DEFAULT_SHAPE), 1.0f), Tokens.paddingDp), UiAlignment.CENTER);
                    ScreenKit.text(composer, labelSpec.text, null, LocalContentColor.current(composer), 14.0f, null, 0);
                    ScreenKit.end(composer);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 22: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 22 and 23 pass their hint string straight to showHint without
                    // Strings.get, with flags 6.
                    HintTexts.showHint("\u4f7f\u7528 WebDAV \u540c\u6b65\u65f6\uff0c\u9605\u8bfb\u6570\u636e\u4f1a\u540c\u6b65\u5230\u5df2\u914d\u7f6e\u7684 WebDAV \u670d\u52a1\u5668\uff0c\u53ef\u7528\u4e8e\u591a\u8bbe\u5907\u540c\u6b65\u548c\u6570\u636e\u6062\u590d\u3002", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                Scope scope = (Scope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                scope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    HintTexts.showHint("\u53ef\u5728\u8fd9\u91cc\u5bfc\u5165\u5907\u4efd\u6570\u636e\uff0c\u6216\u624b\u52a8\u5907\u4efd\u3001\u5bfc\u51fa\u4e00\u4efd\u989d\u5916\u7684\u6570\u636e\u526f\u672c\u3002", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 24: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // Variants 24 to 26 again differ only in their label.
                    TextButtons.TextButton(Strings.get("\u786e\u5b9a"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 25: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u7ee7\u7eed"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 26: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 27: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    // This label is passed raw rather than through Strings.get, and the first
                    // flags value is 6 instead of 0.
                    TextButtons.TextButton("\u53bb\u914d\u7f6e", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 28: {
                ComposeScope composeScope = (ComposeScope)object;
                Composer composer = (Composer)object2;
                int number = (Integer)object3;
                composeScope.getClass();
                if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
                    TextButtons.TextButton(Strings.get("\u53d6\u6d88"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: 
        }
        // Any variant not matched above, negative ones included, runs this body.
        ComposeScope composeScope = (ComposeScope)object;
        Composer composer = (Composer)object2;
        int number = (Integer)object3;
        composeScope.getClass();
        if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
            // The third argument is a color from ColorUtils.colorOf on a literal, the first flags
            // value is 384, and the mask 262138 matches variant 15, the other button that sets its
            // third argument.
            TextButtons.TextButton(Strings.get("\u786e\u8ba4\u5220\u9664\u5e76\u6e05\u7a7a"), null, ColorUtils.colorOf(4294924895L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
