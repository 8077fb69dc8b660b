/*
 * Draws one of two fixed button labels as 14 sp medium text in the current content colour. Variant
 * 1 draws the confirm label, and every other value draws the cancel label. CANCEL and CONFIRM are
 * the shared instances; invoke does not read its scope argument, only the composer and the changed
 * flags.
 */
package unnamed;

/**
 * The button contents of ScreenContentLambda4's dialog buttons (the files read them from
 * singleton content fields under short names: ComposeRuntime.b, ContentHolder.o, BaseClock.h,
 * ColorLong.s, EqualityUtils.areEqual, SliderComponents.G, SlotHolder.p, LambdaHolder.s/k,
 * ContentHolder.w, CollectionUtils2.toTextUnit/y/E). Every one of those buttons only closes its dialog
 * (StateClickLambda, StateCallbackLambda, StateHandlerLambda, ClearAction, StateUpdateLambda
 * variants that turn the dialog's state off), so each is read as the dismiss button and shows the
 * app's own "取消" label, as SwitchContentLambda's dismiss content does. The content is invoked
 * with the button's scope, the composer and the changed flags.
 */
public final class DialogButtonLabels {
    public static final DialogButtonLabels CANCEL = new DialogButtonLabels(0);
    /** The confirm button's content (variant 1): the app's "确定" label. */
    public static final DialogButtonLabels CONFIRM = new DialogButtonLabels(1);

    public final int variant;

    public DialogButtonLabels(int variant) {
        this.variant = variant;
    }

    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // With changed 16 the second argument is false, because 16 & 17 = 16; with 0 or 17 it is
        // true. When shouldExecute declines, skipToGroupEnd keeps the previous output in place.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            switch (this.variant) {
                case 1:
                    ScreenKit.text(composer, StringResources.get("\u786e\u5b9a"), null, LocalContentColor.current(composer), 14.0f,
                            WeightValues.medium, 1);
                    break;
                default:
                    ScreenKit.text(composer, StringResources.get("\u53d6\u6d88"), null, LocalContentColor.current(composer), 14.0f,
                            WeightValues.medium, 1);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
