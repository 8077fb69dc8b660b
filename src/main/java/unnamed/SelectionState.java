/*
 * Holds the shown text, its latest layout value, a list of transforms and an observable active
 * flag, and composes click targets over the text's URL links. render clamps each link to the
 * laid-out text with clampRange, measures the link's path bounds and places a clickable empty box
 * there. rememberMeasurer keeps one ParagraphMeasurer in the composition.
 */
package unnamed;

/**
 * State of a text with a highlighted span: text is the text shown (its transforms are the edits
 * applied to it, in order), layoutResult the latest layout of it, and active whether selection is
 * on. ScrollSelection is the state of a selection in the scrolling reader.
 */
public class SelectionState {
    public AnnotatedText text;
    public final ObservedValue layoutResult;
    public final StateList transforms;
    /**
     * isActive casts this value to Boolean and unboxes it, so the state must hold a non-null
     * Boolean.
     */
    public final ObservableState active = StateFactory.newState(Boolean.FALSE);

    public SelectionState(AnnotatedText text, ObservedValue layoutResult, StateList transforms) {
        this.text = text;
        this.layoutResult = layoutResult;
        this.transforms = transforms;
    }

    public final boolean isActive() {
        return (Boolean) this.active.getValue();
    }

    /**
     * The part of span that lies inside the laid-out text, or null when nothing of it does.
     */
    public static AnnotatedSpan clampRange(AnnotatedSpan span, TextLayoutSnapshot layout) {
        int length = layout.layoutInput.text.text.length();
        // Both ends are clamped into 0..length. Example with length 10: span 8..15 becomes a new
        // span 8..10, span 12..15 collapses to 10..10 and gives null, and span 2..5 comes back as
        // the same object.
        int start = Math.max(0, Math.min(span.start, length));
        int end = Math.max(0, Math.min(span.end, length));
        if (start >= end) {
            return null;
        }
        return start == span.start && end == span.end ? span : new AnnotatedSpan(span.item, start, end, span.tag);
    }

    /**
     * The link targets over the text (Compose's TextLinkScope.LinksComposables; SwitchLambda2 kind
     * 13 restarts it): for each URL link annotation of text that lies in the latest layout, an
     * empty box over the link's bounds whose click opens the URL with a view intent. Nothing is
     * placed until the text has been laid out.
     */
    public final void render(int changed, Composer composer) {
        composer.startRestartGroup(1154651354);
        Object layout = this.layoutResult.getValue();
        // Until layoutResult holds a TextLayoutSnapshot, or when the text has no annotations, the
        // loop is skipped, but the restart group is still closed and its block set.
        if (layout instanceof TextLayoutSnapshot && this.text.annotations != null) {
            TextLayoutSnapshot snapshot = (TextLayoutSnapshot) layout;
            android.content.Context context = (android.content.Context) composer.consume(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            Density density = (Density) composer.consume(LocalProviders.density);
            float scale = density.getDensity();
            for (Object annotation : this.text.annotations) {
                if (!(annotation instanceof AnnotatedSpan)) {
                    continue;
                }
                AnnotatedSpan span = (AnnotatedSpan) annotation;
                String url = span.item instanceof UrlAnnotation ? ((UrlAnnotation) span.item).tag
                        : span.item instanceof LinkElement ? ((LinkElement) span.item).url : null;
                AnnotatedSpan link = url == null ? null : clampRange(span, snapshot);
                if (link == null) {
                    continue;
                }
                android.graphics.RectF bounds = new android.graphics.RectF();
                // Path bounds are in pixels, and dividing by the density scale converts them to dp
                // for offset and size; for example, left 300 px at density 2 places the box at 150
                // dp.
                snapshot.getPathForRange(link.start, link.end).computeBounds(bounds, true);
                final android.net.Uri uri = android.net.Uri.parse(url);
                Action open = () -> {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the consumed context is
                    // not an Activity.
                    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                };
                Modifier target = ClickModifiers.clickable(SizeModifiers.size(
                        ComposeUtils.offset(Modifier3.INSTANCE, bounds.left / scale, bounds.top / scale, 0),
                        bounds.width() / scale, bounds.height() / scale), true, null, open, 0);
                // Keying each box group by the link's start and the link itself keeps each
                // target's identity when links are added or removed between compositions.
                composer.startMovableGroup(link.start, link);
                BoxLayouts.emptyBox(target, composer, 0);
                composer.endMovableGroup();
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a SwitchLambda2 holding this state as the block the scope runs when it
            // recomposes.
            scope.block = new SwitchLambda2(this, 0);
        }
    }

    /** A paragraph measurer kept across recompositions. */
    public static ParagraphMeasurer rememberMeasurer(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot with nothing stored yet, which happens on the first
        // composition at this position; later calls return the same measurer, so the call must
        // stay at the same place in the composition.
        if (remembered == Composer.Empty) {
            remembered = new ParagraphMeasurer();
            composer.updateRememberedValue(remembered);
        }
        return (ParagraphMeasurer) remembered;
    }
}
