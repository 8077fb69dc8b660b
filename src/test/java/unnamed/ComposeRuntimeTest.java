/*
 * Drives a small UI runtime under Robolectric by calling the composer directly, in the way
 * generated code would. The counter and sibling helpers open restart groups and use shouldExecute
 * to decide whether to run their bodies. Counter also stores a block on its scope, so a state
 * change can re-run it alone. The fields count body runs, clicks and the distinct remembered
 * objects across one test's compositions. The host helper measures and lays out the activity's
 * root view, which the tests then inspect, draw into a bitmap or touch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The UI runtime end to end: a composition written the way the compiled code calls the composer
 * keeps its remembered values and nodes, recomposes only the scope whose state changed, and the
 * host view lays it out, draws it and delivers a click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeRuntimeTest {
    private int counterRuns;
    private int siblingRuns;
    private int clicks;
    /**
     * A set, so a value that remember keeps across recompositions counts once, while a newly
     * created object would raise the size.
     */
    private final java.util.Set<Object> remembered = new java.util.HashSet<>();

    /**
     * Acts like a restartable function with one parameter. When bits 1 and 2 of changed (mask 6)
     * are zero, the composer is asked whether state changed, and dirty gets 4 if it did or 2 if
     * not. With dirty 2, (dirty & 3) is 2, so the second shouldExecute argument is false; with
     * dirty 4 it is true.
     */
    private void counter(MutableState state, Composer composer, int changed) {
        composer.startRestartGroup(111);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            counterRuns++;
            Object kept = composer.rememberedValue();
            if (kept == ComposerConstants.EMPTY) {
                kept = new Object();
                composer.updateRememberedValue(kept);
            }
            remembered.add(kept);
            // Emits one 10-pixel spacer for each unit of the state value, each inside its own
            // replace group keyed 222, so a value of 2 gives two nodes and 4 gives four.
            for (int i = 0; i < (Integer) state.getValue(); i++) {
                composer.startReplaceGroup(222);
                LayoutBuilder.spacer(composer, SizeModifiers.size(Modifier2.INSTANCE, 10));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the stored block calls counter again with bit 0 added
        // to changed before updateChangedFlags, on the same state and a fresh composer argument.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ignored) -> {
                counter(state, (Composer) c, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Takes no parameters, so only bit 0 of changed is checked, and it stores no block on its
     * scope; the first test expects its body to run once even though counter recomposes.
     */
    private void sibling(Composer composer, int changed) {
        composer.startRestartGroup(333);
        if (composer.shouldExecute(changed & 1, false)) {
            siblingRuns++;
            LayoutBuilder.spacer(composer, SizeModifiers.height(Modifier2.INSTANCE, 5));
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * Width is fixed at 400 and height may be up to 400, so layout uses the measured height; call
     * this again after a recomposition so new content is laid out before drawing.
     */
    private AndroidComposeView host(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        AndroidComposeView view = (AndroidComposeView) content.getChildAt(0);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 400, view.getMeasuredHeight());
        return view;
    }

    @Test
    public void recomposesOnlyTheScopeThatReadTheState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObservableState count = new ObservableState(2);
        ComposeHost.setContent(activity, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            composer.set(NodeSetter.SET_MODIFIER, Modifier2.INSTANCE);
            counter(count, composer, 0);
            sibling(composer, 0);
            composer.endGroup(true);
            return Unit.INSTANCE;
        });
        AndroidComposeView view = host(activity);
        ComposeUiNode column = view.root.children.get(0);
        // Two counter spacers for the starting value 2, plus one from sibling.
        assertEquals(3, column.children.size());
        ComposeUiNode first = column.children.get(0);

        // Setting 4 and draining the main looper runs the pending recomposition: counter runs a
        // second time, sibling does not, the remembered object is reused, the column grows to 4 +
        // 1 = 5 children and its first node is kept, not recreated.
        count.setValue(4);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, counterRuns);
        assertEquals(1, siblingRuns);
        assertEquals(1, remembered.size());
        assertEquals(5, column.children.size());
        assertSame(first, column.children.get(0));
    }

    @Test
    public void drawsAndRedrawsAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ARGB colour sits in the upper 32 bits of the long, so the pixel read back equals
        // that upper word.
        ObservableState color = new ObservableState(0xFFFF0000L << 32);
        ComposeHost.setContent(activity, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(1);
            Modifier2 box = ModifierDraw.background(SizeModifiers.size(Modifier2.INSTANCE, 50), (Long) color.getValue(),
                    null);
            LayoutBuilder.spacer(composer, ClickModifiers.clickable(box, true, null, (Action) () -> {
                clicks++;
                return Unit.INSTANCE;
            }, 0));
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        // The 50-pixel box starts at the origin, so pixel (5, 5) lies inside it.
        AndroidComposeView view = host(activity);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));

        color.setValue(0xFF00FF00L << 32);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out again after the recomposition, before drawing the new colour.
        view = host(activity);
        view.draw(new Canvas(bitmap));
        assertEquals(0xFF00FF00, bitmap.getPixel(5, 5));

        // A down and an up at the same point inside the box, 40 ms apart, should make exactly one
        // click.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1, clicks);
    }

    @Test
    public void blockSearchTakesTheBlockStartingAtTheIndex() {
        // Blocks cover [top, top + height): index 10 is the first position of the second block.
        java.util.List blocks = java.util.Arrays.asList(new LaidOutBlock(null, null, null, 0, 10),
                new LaidOutBlock(null, null, null, 10, 10));
        // Position 10 is the top of the second block, so the result is index 1; position 9 is the
        // last position of the first block, so the result is index 0.
        assertEquals(1, CollectionUtils2.binarySearch(blocks, new IconRenderer(10, 7)));
        assertEquals(0, CollectionUtils2.binarySearch(blocks, new IconRenderer(9, 7)));
    }

    @Test
    public void insertTextReplacesABackwardSelection() {
        TextFieldSemantics field = new TextFieldSemantics();
        field.fieldAdapter = new InteractionSource();
        Object[] sent = new Object[1];
        field.fieldAdapter.onValueChange = value -> sent[0] = value;
        // "hello" selected backwards from 4 to 1 (no input session): "ell" is replaced.
        field.textValue = new TextStyle3("hello", ReaderHelpers.packRange(4, 1), 0);
        // Removing positions 1 to 4 of "hello" leaves "h" and "o", with "XY" placed between them;
        // the caret lands after it at 1 + 2 = 3 as a collapsed range, and the action returns true.
        assertTrue((Boolean) new TextFieldActions(field, 3).invoke(new AnnotatedText("XY")));
        TextStyle3 value = (TextStyle3) sent[0];
        assertEquals("hXYo", value.text.text);
        assertEquals(ReaderHelpers.packRange(3, 3), value.selection);
    }
}
