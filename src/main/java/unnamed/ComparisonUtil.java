/*
 * Static helpers for a reader app: Compose-style composables (a card and a dialog over
 * Surfaces.listItem, a view-hosting header, an action button, a context-menu layer, an image share
 * sheet, an image node and a horizontal lazy layout), plus cursor readers, collection-to-array
 * copying, Java-to-Kotlin type-name tables, coroutine job checks and small numeric, text and
 * graphics routines. Composables that open a restart group fold the caller's changed word and
 * their own comparisons into a dirty word, run or skip on it, then give endRestartGroup's scope an
 * updater that replays the call. Values built in a body are cached via rememberedValue and rebuilt
 * when an input differs or the slot still holds ComposerConstants.EMPTY.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.ui.home.BookEditActivity;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ComparisonUtil {
    public static final NoOpListener noOpListener = new NoOpListener();
    /** The privacy agreement's agree button label, 同意 (ButtonLabelLambda variant 4). */
    public static final ComposableLambda lambdaKey = new ComposableLambda(-1497417834, false, new ButtonLabelLambda(4, false));

    /** The modifier-local key that ItemMatcher, a map of one value, provides (ItemTypes.TYPE is the same key). */
    public static final ItemType UNSET = new ItemType();

    /** The view holder of an AndroidView's layout node (made by its node factory); fails when there is none. */
    public static NodeViewHolder requireHolder(Gravity node) {
        NodeViewHolder holder = NodeViewHolder.of(node);
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
    public static final TypeConverter defaultDivider = new TypeConverter(5);
    /**
     * These three KeyedLocks constants are the keys getSavedStateViewModel uses in its creation
     * extras: the activity goes under smallPadding and mediumPadding, and the intent's extras
     * bundle under largePadding.
     */
    public static final KeyedLocks smallPadding = new KeyedLocks(4);
    public static final KeyedLocks mediumPadding = new KeyedLocks(5);
    public static final KeyedLocks largePadding = new KeyedLocks(6);
    /**
     * Shared state that conditionalModifier hands to StateModifierElement when withState is set,
     * so every such element sees the same object.
     */
    public static final EmptyModifierState emptyModifierState = new EmptyModifierState();
    /**
     * renderHeader passes this constant as the value of its last node update, and
     * renderHeaderDefault substitutes it when trailing is defaulted.
     */
    public static final ActionDispatcher4 defaultSpacingKey = new ActionDispatcher4(17);
    public static VectorIcon primarySurfaceState;
    public static VectorIcon secondarySurfaceState;
    /**
     * Zero-length array that toObjectArray returns for empty input; it has no elements, so sharing
     * it across callers cannot leak writes.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ComposableLambda3 defaultBorder;
    public static final ZeroInsets zeroInsets;

    static {
        // Static initializers run in textual order, so these two finals are assigned after every
        // field initializer above has run.
        SwitchContentLambda contentLambda = new SwitchContentLambda(23);
        defaultBorder = new ComposableLambda3(-1796862980, false, contentLambda);
        zeroInsets = new ZeroInsets(0);
    }

    /**
     * Closes autoCloseable while honouring a failure already in flight. When th is non-null,
     * CloseHelpers.closeResource runs and anything it throws is added to th as suppressed, so th
     * stays the primary error. When th is null the resource's own close() runs and its exception
     * escapes. A null resource does nothing. Call it once, after the guarded block, with that
     * block's exception or null.
     */
    public static final void closeQuietly(AutoCloseable autoCloseable, Throwable th) {
        try {
            if (autoCloseable != null) {
                if (th != null) {
                    try {
                        CloseHelpers.closeResource(autoCloseable);
                    } catch (Throwable e) {
                        ExceptionHelpers.addSuppressed(th, e);
                    }
                } else if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e2) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    ErrorReporter.reportUnknownCloseable();
                }
            }
        } catch (Throwable th2) {
            // Any failure, checked exceptions included, is rethrown unchanged through
            // rethrowUnchecked, so callers need no throws clause and no wrapper exception appears
            // in traces.
            throw rethrowUnchecked(th2);
        }
    }

    /** ensureActive for a coroutine's own context: throws its job's cancellation once cancelled. */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /**
     * Looks up the job under CompositionKeys.JobKey. A context without a job passes silently; an
     * inactive job throws its own cancellation exception, so a cancelled coroutine stops at this
     * call.
     */
    public static final void ensureActive(JobContext context) {
        CoroutineJob job = (CoroutineJob) context.get(CompositionKeys.JobKey);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Returns the context's job. When there is none, the context and message go to
     * Logger2.missingElement, and null is returned only if that call returns normally.
     */
    public static final CoroutineJob getJobOrThrow(JobContext context) {
        CoroutineJob job = (CoroutineJob) context.get(CompositionKeys.JobKey);
        if (job != null) {
            return job;
        }
        Logger2.missingElement(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Returns a new chain with a ModifierScopeElement for block appended after everything already
     * in modifier; callers must use the returned chain.
     */
    public static final Modifier2 wrapModifier(Modifier2 modifier, ModifierScope block) {
        return modifier.then(new ModifierScopeElement(block));
    }

    /**
     * Same shape as wrapModifier, but the appended element is a ScopeElement holding a
     * ValueAction.
     */
    public static final Modifier2 applyScope(Modifier2 modifier, ValueAction block) {
        return modifier.then(new ScopeElement(block));
    }

    public static final AndroidComposeView requireOwner(ComposeUiNode node) {
        // The owner is the view hosting the node's root (LayoutHelpers.requireOwner does the walk).
        return LayoutHelpers.requireOwner(node);
    }

    /**
     * Returns the identity modifier, dropping action entirely, unless both enabled and the global
     * FeatureFlags.enabled are true. In that case the chain starts with a StateModifierElement
     * over the shared emptyModifierState when withState is set, or with the identity modifier
     * otherwise, and ends with an ActionModifierElement for action.
     */
    public static final Modifier2 conditionalModifier(boolean enabled, boolean withState, Action action) {
        Modifier2 base = IdentityModifier.Instance;
        if (enabled && FeatureFlags.enabled) {
            return (withState ? new StateModifierElement(emptyModifierState) : base).then(new ActionModifierElement(action));
        }
        return base;
    }

    /**
     * Builds matrix as the transform from this view's coordinates to window coordinates. It
     * recurses to the root first, so ancestors' translations reach matrix before the child's.
     * scratch and location are work buffers and are overwritten. With pure translations, a root at
     * window (0, 50) and a child at left 10, top 20, nothing scrolled, give a total offset of (10,
     * 70).
     */
    public static void computeViewToWindowMatrix(View view, float[] matrix, float[] scratch, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            computeViewToWindowMatrix((View) parent, matrix, scratch, location);
            // The view's own scroll offset is removed before its position within the parent is
            // added.
            MatrixOps.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            MatrixOps.translate(matrix, view.getLeft(), view.getTop(), scratch);
        } else {
            // Only the topmost view, whose parent is not a View (such as the view root), asks the
            // window for its location, written into location.
            view.getLocationInWindow(location);
            MatrixOps.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            MatrixOps.translate(matrix, location[0], location[1], scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        // The view's own transformation matrix (scale, rotation, translation properties) is
        // multiplied in last, and only when it is not identity, which avoids the copy into scratch
        // for untransformed views.
        if (!viewMatrix.isIdentity()) {
            GraphicsModifiers.setFromMatrix(viewMatrix, scratch);
            MatrixOps.multiply(matrix, scratch);
        }
    }

    /**
     * Returns the 53-bit significand of d as a long: the stored fraction bits plus the implicit
     * leading one for normal values. ContentComponents.check receives false for infinities and
     * NaN, whose Math.getExponent is 1024; subnormals and zero pass.
     */
    public static long doubleToMantissa(double d) {
        ContentComponents.check("not a normal value", isNormalExponent(d));
        int exponent = Math.getExponent(d);
        // 4503599627370495 is 2^52 − 1, so l holds only the 52 stored fraction bits of the raw
        // IEEE 754 pattern; sign and exponent are dropped.
        long l = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // Subnormal values carry no implicit leading bit
        if (exponent == -1023) {
            // Math.getExponent gives -1023 for subnormals and for zero; zero therefore yields 0
            // here.
            return l << 1;
        }
        // 4503599627370496 is 2^52, the implicit leading bit. For 1.5 the fraction is 2^51, giving
        // 2^52 + 2^51 = 6755399441055744; 1.0 gives exactly 2^52.
        return l | 4503599627370496L;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a column name the cursor lacks, so
     * a misspelt name fails instead of reading null; SQL NULL is tested first and returned as
     * null.
     */
    public static final String getStringOrNull(Cursor cursor, String columnName) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(columnName);
        if (cursor.isNull(columnIndexOrThrow)) {
            return null;
        }
        return cursor.getString(columnIndexOrThrow);
    }

    /**
     * SQL NULL becomes 0, so a stored 0 and NULL look the same; getLongOrNull tells them apart.
     */
    public static final long getLongOrZero(Cursor cursor, String columnName) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(columnName);
        return cursor.isNull(columnIndexOrThrow) ? 0L : cursor.getLong(columnIndexOrThrow);
    }

    /**
     * Boxes the value so SQL NULL can come back as null rather than 0.
     */
    public static final Long getLongOrNull(Cursor cursor, String columnName) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(columnName);
        if (cursor.isNull(columnIndexOrThrow)) {
            return null;
        }
        return cursor.getLong(columnIndexOrThrow);
    }

    /** The column's text, or null for SQL NULL (see getStringOrNull). */
    public static final String getString(Cursor cursor, String columnName) {
        return getStringOrNull(cursor, columnName);
    }

    /** The column's number, with SQL NULL read as 0 (see getLongOrZero). */
    public static final long getLong(Cursor cursor, String columnName) {
        return getLongOrZero(cursor, columnName);
    }

    /**
     * Image composables (IconComposables.image) under the compiled callers' names: image and
     * drawImage take painter, description, modifier, alignment, content scale, alpha and tint;
     * coverImage and drawPainter draw a bitmap with a content scale, at full alpha and untinted
     * (the callers' defaults mask sets those bits).
     */
    public static final void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, Composer composer, int changed, int defaults) {
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer, changed, defaults);
    }

    public static final void drawImage(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, Composer composer, int changed, int defaults) {
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer, changed, defaults);
    }

    public static final void image(Object bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        IconComposables.image(bitmap, contentDescription, modifier, null, contentScale, 1.0f, null, composer, changed, defaults | 32 | 64);
    }

    public static final void coverImage(Object bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        IconComposables.image(bitmap, contentDescription, modifier, null, contentScale, 1.0f, null, composer, changed, defaults | 32 | 64);
    }

    public static final void drawPainter(Object bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        IconComposables.image(bitmap, contentDescription, modifier, null, contentScale, 1.0f, null, composer, changed, defaults | 32 | 64);
    }

    /**
     * Calls callback with the size of what the modifier decorates (packed width << 32 | height)
     * when it is first laid out and whenever that size changes.
     */
    public static final Modifier2 onSizeChanged(Modifier modifier, kotlin.jvm.functions.Function1 callback) {
        return modifier.then(new SizeChangedElement(callback));
    }

    /**
     * Layout element that measures the wrapped content with the incoming constraints, places it at
     * the origin and returns the same size, so it adds neither size nor offset of its own; it only
     * observes the result.
     */
    static final class SizeChangedElement implements Modifier.LayoutElement {
        final kotlin.jvm.functions.Function1 callback;
        /**
         * Starts at Long.MIN_VALUE so the first layout differs and invokes the callback;
         * afterwards it holds the last size reported. The field belongs to this instance, so an
         * element from a fresh onSizeChanged call starts over.
         */
        long lastSize = Long.MIN_VALUE;

        SizeChangedElement(kotlin.jvm.functions.Function1 callback) {
            this.callback = callback;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            long size = inner.measure(constraints);
            inner.place(0, 0);
            // Only a different packed size triggers the callback: a 200 by 100 result reported
            // once is not reported again until it becomes, say, 200 by 120.
            if (size != lastSize) {
                lastSize = size;
                callback.invoke(size);
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by the callback's identity: passing the same function object on
            // recomposition gives an equal element, while a new lambda each time makes elements
            // differ.
            return other instanceof SizeChangedElement && ((SizeChangedElement) other).callback == callback;
        }

        @Override
        public int hashCode() {
            // identityHashCode matches the identity-based equals, so equal elements hash alike.
            return System.identityHashCode(callback);
        }
    }

    /** The book edit screen's intent (createBookEditIntent). */
    public static Intent editIntent(Context context, String bookId) {
        return createBookEditIntent(context, bookId);
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        setTextAlpha(textPaint, alpha);
    }

    /** Collection.toArray for collection views: toObjectArray and toTypedArray. */
    public static final Object[] toArray(Collection collection) {
        return toObjectArray(collection);
    }

    public static final Object[] toArrayInto(Collection collection, Object[] array) {
        return toTypedArray(collection, array);
    }

    /**
     * Compares two possibly null values, nulls first (see compareNullable); primitives come in
     * boxed, so longs, ints, floats and booleans (false before true) compare by value.
     */
    public static final int compareValues(Comparable a, Comparable b) {
        return compareNullable(a, b);
    }

    public static Intent createBookEditIntent(Context context, String bookId) {
        // The getClass calls are null checks: a null context or bookId throws NullPointerException
        // before the intent is built.
        context.getClass();
        bookId.getClass();
        // The id travels as the string extra book_id on an explicit intent for BookEditActivity.
        Intent intent = new Intent(context, BookEditActivity.class).putExtra("book_id", bookId);
        intent.getClass();
        return intent;
    }

    /**
     * Returns a when the two compare equal, so ties keep the first argument.
     */
    public static Comparable maxComparable(FloatFormatter a, FloatFormatter b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /**
     * Card composable that forwards to Surfaces.listItem. It builds a dirty word from changed and
     * its own comparisons, runs the body unless shouldExecute allows a skip, and registers a
     * CardUpdater that replays the call with the values resolved in the body.
     */
    public static final void renderCard(Action onClick, ComposableLambda content, Modifier2 modifier, BiAction title, BiAction subtitle, BiAction footer, TextFieldShape shape, long containerColor, long contentColor, long borderColor, long shadowColor, CardShape cardShape, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(94478519);
        int dirty;
        // Each parameter owns a three-bit slot of changed and dirty (slot 0 is bits 1–3, slot 1
        // bits 4–6, and so on); bit 0 is passed to shouldExecute separately. A zero slot means the
        // caller did not know, so the argument is compared here: 4 marks it different, 2 the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 384 sets both bits of slot 2 (the modifier), so it is never compared here.
        int dirty2 = dirty | 384;
        int titleDefault = defaults & 8;
        BiAction titleValue;
        // With title defaulted (defaults & 8) slot 3 gets both bits through 3072 and is not
        // compared; otherwise it is compared unless the caller already filled the slot.
        if (titleDefault != 0) {
            dirty2 = dirty | 3456;
            titleValue = title;
        } else if ((changed & 3072) == 0) {
            titleValue = title;
            dirty2 |= composer.changedInstance(title) ? 2048 : 1024;
        } else {
            titleValue = title;
        }
        // 24576 fills slot 4 without a comparison; the next two slots are compared by instance
        // unless the caller filled them.
        int dirty3 = dirty2 | 24576;
        if ((196608 & changed) == 0) {
            dirty3 |= composer.changedInstance(subtitle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty3 |= composer.changedInstance(footer) ? 1048576 : 524288;
        }
        // The three slots spanning bits 22–30 get only their low bit, read as unchanged, without
        // any comparison.
        if ((12582912 & changed) == 0) {
            dirty3 |= 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty3 |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty3 |= 268435456;
        }
        CardShape cardShapeValue;
        Modifier2 modifierValue;
        TextFieldShape shapeValue;
        // 306783379 masks bit 0 plus the low bit of slots 0–9; the second argument is false,
        // allowing a skip, only when every one of those slots reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty3 & 1, (306783379 & dirty3) != 306783378)) {
            composer.startDefaults();
            int forwarded;
            // When changed bit 0 is set and the defaults are not invalid, skipToGroupEnd inside
            // the defaults block reuses the earlier resolution and the arguments are taken as
            // given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x803fffff keeps bits 0–21 and bit 31 for forwarding and clears bits 22–30.
                forwarded = dirty3 & 0x803fffff;
                modifierValue = modifier;
                shapeValue = shape;
                cardShapeValue = cardShape;
            } else {
                // Otherwise defaults are resolved: title becomes null only when defaulted, while
                // on this path the shape and four colours are read from the composition locals,
                // the card shape is a new CardShape(7) and the modifier is the identity modifier,
                // whatever was passed.
                if (titleDefault != 0) {
                    titleValue = null;
                }
                shapeValue = ShapeResolver.resolve(ComposeRuntime.shapeSlot, composer);
                containerColor = LocalAppColors.currentValue(ComposeRuntime.containerColorSlot, composer);
                contentColor = LocalAppColors.currentValue(ComposeRuntime.contentColorSlot, composer);
                forwarded = dirty3 & 0x803fffff;
                borderColor = LocalAppColors.currentValue(ComposeRuntime.borderColorSlot, composer);
                shadowColor = LocalAppColors.currentValue(ComposeRuntime.shadowColorSlot, composer);
                cardShapeValue = new CardShape(7);
                modifierValue = IdentityModifier.Instance;
            }
            composer.endDefaults();
            // 2147483646 clears bit 0 and bit 31, so the force flag is not passed on to the inner
            // call.
            // The surface's colour pair (SurfaceItemColors) is what listItem takes last; the card shape stays in
            // cardShapeValue for the restart block.
            Surfaces.listItem(onClick, content, modifierValue, titleValue, subtitle, footer, shapeValue, containerColor, contentColor, borderColor, shadowColor, new SurfaceItemColors(containerColor, contentColor), composer, forwarded & 2147483646, 3456);
        } else {
            // On a skip the caller's modifier, shape and card shape are kept, so the updater
            // replays them as given.
            composer.skipToGroupEnd();
            shapeValue = shape;
            cardShapeValue = cardShape;
            modifierValue = modifier;
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the
        // CardUpdater becomes its listener and a recomposition calls back with the resolved
        // values, colours included, plus the original changed and defaults.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new CardUpdater(onClick, content, modifierValue, titleValue, subtitle, footer, shapeValue, containerColor, contentColor, borderColor, shadowColor, cardShapeValue, changed, defaults, 1);
        }
    }

    /**
     * The alert dialog under the name its tag-list caller uses (TagListScreen): the same slots as
     * renderCard (dismiss action, confirm button, modifier, dismiss button, title, text, shape, four
     * colours, properties), taking its slots as plain composable lambdas; a null modifier or shape
     * and the default colours are resolved as renderCard resolves them; the dialog keeps its default
     * properties (the caller passes none).
     */
    public static final void showDialog(Action onDismiss, ComposableLambda confirmButton, Modifier2 modifier, Function2 dismissButton, Function2 title, Function2 text, TextFieldShape shape, long containerColor, long iconColor, long titleColor, long textColor, CardShape properties, Composer composer, int changed, int defaults) {
        // A null shape is the signal to resolve the shape and all four colours from the locals
        // together; passing a shape keeps the caller's colours as well.
        if (shape == null) {
            shape = ShapeResolver.resolve(ComposeRuntime.shapeSlot, composer);
            containerColor = LocalAppColors.currentValue(ComposeRuntime.containerColorSlot, composer);
            iconColor = LocalAppColors.currentValue(ComposeRuntime.contentColorSlot, composer);
            titleColor = LocalAppColors.currentValue(ComposeRuntime.borderColorSlot, composer);
            textColor = LocalAppColors.currentValue(ComposeRuntime.shadowColorSlot, composer);
        }
        // changed 0 leaves every slot unknown, so listItem compares each argument itself; 3456 is
        // the same defaults mask renderCard passes.
        Surfaces.listItem(onDismiss, confirmButton, modifier == null ? IdentityModifier.Instance : modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor, textColor, null, composer, 0, 3456);
    }

    /**
     * Hosts a node whose factory is a remembered ClickHandler built from the context, leading, the
     * saved-state owner, a key-value store, a compound key hash and the host view. The node is
     * then kept in sync with the materialized modifier, density, view configuration, saved-state
     * owner, layout direction, key hash, trailing and defaultSpacingKey through
     * ReaderUiUtils.updateIfChanged.
     */
    public static final void renderHeader(ValueAction leading, Modifier2 modifier, ValueAction trailing, UiComposer composer, int changed) {
        composer.startRestartGroup(-180024211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(leading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 compares modifier with changed (equality), unlike the instance checks for the
        // lambdas; slot 2 is set to 384 and never compared.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 384;
        // Slot 3 holds defaultSpacingKey, a constant, compared by instance only when the caller
        // left the slot unknown; renderHeaderDefault always fills it with 3072.
        int resetBits = changed & 3072;
        ActionDispatcher4 resetAction = ComparisonUtil.defaultSpacingKey;
        if (resetBits == 0) {
            dirty2 |= composer.changedInstance(resetAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty2 |= composer.changedInstance(trailing) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the low bit of slots 0–4; the body may be skipped only when all
        // five read unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 9363) != 9362)) {
            // The key hash read before the replace group opens goes to the node through
            // SetCompositeKeyHash; the one read inside the group, innerKeyHash, feeds the factory
            // and its cache key.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // Pointer, draw, layer and a node-element link are appended to the caller's modifier
            // before it is materialized against the composer.
            Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, modifier.then(PointerModifier.INSTANCE).then(DrawModifier.INSTANCE).then(LayerModifier.INSTANCE).then(new NodeElementModifier(NoOpNodeElement.INSTANCE)));
            DataSource density = (DataSource) composer.consume(LocalsRegistry.DensityLocal);
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(LocalsRegistry.DirectionLocal);
            ProviderValues locals = composer.currentCompositionLocals();
            BaseProvider viewConfiguration = (BaseProvider) composer.consume(ViewConfigLocals.CURRENT);
            Object focusOwner = composer.consume(StateOwners.LOCAL_SAVED_STATE_OWNER);
            composer.startReplaceGroup(1314774735);
            int leadingBits = dirty2 & 14;
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            SavedStateOwner savedState = StateOwners.requireSavedState(composer);
            KeyValueStore store = (KeyValueStore) composer.consume(KeyValueLocals.CURRENT);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean contextChanged = composer.changedInstance(context);
            boolean leadingChanged;
            // Test for a changed argument: when slot 0 is unknown (0) or carries the 8 bit, (bits
            // ^ 6) > 4 holds and leading is compared; when the slot is 4 the caller already says
            // different; 2 or 6 count as unchanged.
            if ((leadingBits & 14 ^ 6) > 4 && composer.changed(leading) || (leadingBits & 6) == 4) {
                leadingChanged = true;
            } else {
                leadingChanged = false;
            }
            // Any changed input rebuilds the factory, so a new context, saved-state owner, store,
            // key hash or view yields a fresh ClickHandler for the next insertion.
            boolean invalid = contextChanged | leadingChanged | composer.changedInstance(savedState) | composer.changedInstance(store) | composer.changedInt(innerKeyHash) | composer.changedInstance(view);
            Object rememberedValue = composer.rememberedValue();
            // ComposerConstants.EMPTY marks a slot that has never been written, so the first
            // composition always builds the handler.
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickHandler(context, leading, savedState, store, innerKeyHash, view);
                composer.updateRememberedValue(rememberedValue);
            }
            Action nodeFactory = (Action) rememberedValue;
            composer.startNodeGroup(null, 125, null, 1);
            composer.nodeStarted = true;
            // The factory runs through createNode only while inserting, once per node; on later
            // passes useNode keeps the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeCompanion.INSTANCE.getClass();
            // The updates run after the node exists and always in this order; each pairs a setter
            // key with a value, and their positional slots depend on that order staying fixed.
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetProviders, composer, locals);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(4), composer, materialized);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(5), composer, density);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(6), composer, viewConfiguration);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(7), composer, focusOwner);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(1), composer, layoutDirection);
            Integer num = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, num);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(2), composer, trailing);
            ReaderUiUtils.updateIfChanged(new DispatchLambda3(3), composer, resetAction);
            // The first endGroup closes the node group, the second the replace group opened before
            // the factory was cached.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The ScopeUpdater gets the original changed word and replays leading, modifier and
            // trailing.
            endRestartGroup.listener = new ScopeUpdater(changed, 1, leading, modifier, trailing);
        }
    }

    /**
     * Fills in the default trailing value and delegates to renderHeader inside its own restart
     * group. Unlike renderHeader, leading is compared on every call whatever changed says.
     */
    public static final void renderHeaderDefault(ValueAction leading, Modifier2 modifier, ValueAction trailing, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1783766393);
        int dirty = (composer.changedInstance(leading) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        int dirty2;
        // When trailing is defaulted (defaults & 4) its slot is filled with 384 and not compared;
        // defaultSpacingKey is substituted inside the body.
        if (trailingDefault != 0) {
            dirty2 = dirty | 384;
        } else {
            dirty2 = dirty | (composer.changedInstance(trailing) ? 256 : 128);
        }
        // 147 masks bit 0 and the low bit of slots 0–2.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            if (trailingDefault != 0) {
                trailing = defaultSpacingKey;
            }
            // Remaps the dirty slots to renderHeader's layout: leading and modifier stay in slots
            // 0 and 1, trailing moves from bits 7–9 to bits 13–15 via << 6 & 57344, and 3072 fills
            // renderHeader's slot 3. Example: leading different (4), modifier same (16), trailing
            // different (256) gives 4 | 16 | 3072 | 16384 = 19476.
            renderHeader(leading, modifier, trailing, composer, dirty2 << 6 & 57344 | (dirty2 & 14 | 3072 | dirty2 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        // The updater gets trailing after substitution together with the original defaults mask,
        // so a replay selects the default again.
        ValueAction trailingValue = trailing;
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComponentUpdater(leading, modifier, trailingValue, changed, defaults, 1);
        }
    }

    /**
     * Maps a Java type name, primitive or boxed, to the Kotlin class it is seen as; a primitive
     * and its wrapper land on the same name (int and java.lang.Integer both give kotlin.Int).
     * Names outside the table, array names included, return null, so callers must supply their own
     * fallback.
     */
    public static String toKotlinQualifiedName(String str) {
        switch (str) {
            case "boolean":
                return "kotlin.Boolean";
            case "byte":
                return "kotlin.Byte";
            case "short":
                return "kotlin.Short";
            case "int":
                return "kotlin.Int";
            case "long":
                return "kotlin.Long";
            case "char":
                return "kotlin.Char";
            case "float":
                return "kotlin.Float";
            case "double":
                return "kotlin.Double";
            case "java.lang.Object":
                return "kotlin.Any";
            case "java.lang.Boolean":
                return "kotlin.Boolean";
            case "java.lang.Byte":
                return "kotlin.Byte";
            case "java.lang.Short":
                return "kotlin.Short";
            case "java.lang.Integer":
                return "kotlin.Int";
            case "java.lang.Long":
                return "kotlin.Long";
            case "java.lang.Character":
                return "kotlin.Char";
            case "java.lang.Float":
                return "kotlin.Float";
            case "java.lang.Double":
                return "kotlin.Double";
            case "java.lang.Number":
                return "kotlin.Number";
            case "java.lang.CharSequence":
                return "kotlin.CharSequence";
            case "java.lang.String":
                return "kotlin.String";
            case "java.lang.Throwable":
                return "kotlin.Throwable";
            case "java.lang.Cloneable":
                return "kotlin.Cloneable";
            case "java.lang.Comparable":
                return "kotlin.Comparable";
            case "java.lang.Enum":
                return "kotlin.Enum";
            case "java.lang.annotation.Annotation":
                return "kotlin.Annotation";
            case "java.lang.Iterable":
                return "kotlin.collections.Iterable";
            case "java.util.Iterator":
                return "kotlin.collections.Iterator";
            case "java.util.Collection":
                return "kotlin.collections.Collection";
            case "java.util.List":
                return "kotlin.collections.List";
            case "java.util.Set":
                return "kotlin.collections.Set";
            case "java.util.Map":
                return "kotlin.collections.Map";
            // Nested classes are matched by binary name with $, so only java.util.Map$Entry
            // matches, not java.util.Map.Entry.
            case "java.util.Map$Entry":
                return "kotlin.collections.Map.Entry";
            case "java.util.ListIterator":
                return "kotlin.collections.ListIterator";
            // Function types 0 to 22 map one to one onto kotlin.Function0 to kotlin.Function22.
            case "kotlin.jvm.functions.Function0":
                return "kotlin.Function0";
            case "kotlin.jvm.functions.Function1":
                return "kotlin.Function1";
            case "kotlin.jvm.functions.Function2":
                return "kotlin.Function2";
            case "kotlin.jvm.functions.Function3":
                return "kotlin.Function3";
            case "kotlin.jvm.functions.Function4":
                return "kotlin.Function4";
            case "kotlin.jvm.functions.Function5":
                return "kotlin.Function5";
            case "kotlin.jvm.functions.Function6":
                return "kotlin.Function6";
            case "kotlin.jvm.functions.Function7":
                return "kotlin.Function7";
            case "kotlin.jvm.functions.Function8":
                return "kotlin.Function8";
            case "kotlin.jvm.functions.Function9":
                return "kotlin.Function9";
            case "kotlin.jvm.functions.Function10":
                return "kotlin.Function10";
            case "kotlin.jvm.functions.Function11":
                return "kotlin.Function11";
            case "kotlin.jvm.functions.Function12":
                return "kotlin.Function12";
            case "kotlin.jvm.functions.Function13":
                return "kotlin.Function13";
            case "kotlin.jvm.functions.Function14":
                return "kotlin.Function14";
            case "kotlin.jvm.functions.Function15":
                return "kotlin.Function15";
            case "kotlin.jvm.functions.Function16":
                return "kotlin.Function16";
            case "kotlin.jvm.functions.Function17":
                return "kotlin.Function17";
            case "kotlin.jvm.functions.Function18":
                return "kotlin.Function18";
            case "kotlin.jvm.functions.Function19":
                return "kotlin.Function19";
            case "kotlin.jvm.functions.Function20":
                return "kotlin.Function20";
            case "kotlin.jvm.functions.Function21":
                return "kotlin.Function21";
            case "kotlin.jvm.functions.Function22":
                return "kotlin.Function22";
            // Each companion-object holder maps to the companion of the matching Kotlin type.
            case "kotlin.jvm.internal.BooleanCompanionObject":
                return "kotlin.Boolean.Companion";
            case "kotlin.jvm.internal.ByteCompanionObject":
                return "kotlin.Byte.Companion";
            case "kotlin.jvm.internal.ShortCompanionObject":
                return "kotlin.Short.Companion";
            case "kotlin.jvm.internal.IntCompanionObject":
                return "kotlin.Int.Companion";
            case "kotlin.jvm.internal.LongCompanionObject":
                return "kotlin.Long.Companion";
            case "kotlin.jvm.internal.CharCompanionObject":
                return "kotlin.Char.Companion";
            case "kotlin.jvm.internal.FloatCompanionObject":
                return "kotlin.Float.Companion";
            case "kotlin.jvm.internal.DoubleCompanionObject":
                return "kotlin.Double.Companion";
            case "kotlin.jvm.internal.StringCompanionObject":
                return "kotlin.String.Companion";
            case "kotlin.jvm.internal.EnumCompanionObject":
                return "kotlin.Enum.Companion";
            default:
                return null;
        }
    }

    /**
     * A box of fixed size, 92 wide and 34 high, with the theme's button background and corner 17
     * (half the height), clickable, centring label in FOREGROUND colour. Label and onClick are
     * compared on every call, since neither check consults changed.
     */
    public static final void renderActionButton(String label, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(727086708);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 19 masks bit 0 and the low bit of the two slots: with label the same (2) and onClick the
        // same (16), dirty & 19 is 18 and the body may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier2 applyBackgroundColor = ToastUtils.applyBackgroundColor(SizeModifiers.height(SizeModifiers.width(IdentityModifier.Instance, 92.0F), 34.0F), ((AppColors) composer.consume(LocalAppColors.CURRENT)).buttonBackground, ShapeProvider.rounded(17.0F));
            // (dirty & 112) == 32 means onClick differs and rebuilds the cached ClickLambda;
            // otherwise the cached instance keeps its identity across recompositions.
            int clickChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(1, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 clickable = InteractionModifiers.clickable(applyBackgroundColor, false, null, (Action) rememberedValue, 15);
            LayoutPolicy policy = BoxPolicies.measurePolicy(CompositionKeys.CenterAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues locals = composer.currentCompositionLocals();
            Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, clickable);
            NodeCompanion.INSTANCE.getClass();
            // A leaf box node: createNode only on insertion, then measure policy, locals, key
            // hash, empty state and modifier are set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNode.Constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, policy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetProviders, composer, locals);
            Integer num = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, num);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materialized);
            LocalKey densityLocal = LocalsRegistry.DensityLocal;
            long fontSize = LogBuilderKt.scaledSize(13.0F, 4294967296L, (DataSource) composer.consume(densityLocal));
            long lineHeight = LogBuilderKt.scaledSize(16.0F, 4294967296L, (DataSource) composer.consume(densityLocal));
            TextWeight weight = TextWeight.BUTTON;
            // Only label's slot (dirty & 14) is forwarded into the text's changed word; the
            // remaining arguments are fixed values.
            TextPanel.text(label, null, ColorValues.FOREGROUND, fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, null, composer, dirty & 14 | 1573248,
                    24576, 243626);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new TextUpdater(label, onClick, changed, 2);
        }
    }

    /**
     * Draws the context-menu layer from stateHost's current state. A state that is not
     * ContextMenuData draws nothing and returns early; otherwise the menu is rendered with a
     * cached LongStateProvider seeded from the data's packed size.
     */
    public static final void renderStateContent(ContextMenuScope stateHost, Action onCaptureImage, Modifier2 modifier, ValueAction onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-195055274);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onCaptureImage) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            dirty2 |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low bit of slots 0–3.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            ContextMenuState state = (ContextMenuState) stateHost.state.getValue();
            // The early exit closes the restart group itself before returning, keeping start and
            // end balanced, and registers a ScopeUpdater without the modifier instead of the
            // GroupUpdater at the end.
            if (!(state instanceof ContextMenuData)) {
                RestartScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new ScopeUpdater(stateHost, onCaptureImage, onClose, changed);
                    return;
                }
                return;
            }
            ContextMenuData data = (ContextMenuData) state;
            // The provider is rebuilt only when the data object changes, so one piece of data
            // keeps one provider; a new ContextMenuData with another size yields a new provider.
            boolean dataChanged = composer.changed(data);
            Object rememberedValue = composer.rememberedValue();
            if (dataChanged || rememberedValue == ComposerConstants.EMPTY) {
                // dims is read here once and captured by the lambda, so each LongState the
                // provider creates starts from this packed size.
                long dims = LayoutBuilder.toPackedLong(data.size);
                rememberedValue = new LongStateProvider(() -> new LongState(dims));
                composer.updateRememberedValue(rememberedValue);
            }
            // 8176 keeps bits 4–12, slots 1 to 3, and drops bit 0 and slot 0 (stateHost), whose
            // state the provider already carries.
            ContextMenuContent.renderMenu((LongStateProvider) rememberedValue, onCaptureImage, onClose, composer, dirty2 & 8176);
            // The modifier argument is applied to no node; after a run the updater receives the
            // identity modifier.
            modifier = IdentityModifier.Instance;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier2 modifierValue = modifier;
        RestartScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new GroupUpdater(stateHost, onCaptureImage, modifierValue, onClose, changed);
        }
    }

    /**
     * Wraps renderStateContent in a box node with an optional pointer-input handler over stateHost
     * and metadata, placing error content first and the state content after it. enabled defaults
     * to true and metadata to a DefaultLambda cached once.
     */
    public static final void renderStateWithFallback(ContextMenuScope stateHost, Action onCaptureImage, ValueAction onClose, Modifier2 modifier, boolean enabled, Action metadata, ComposableLambda3 error, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1195420540);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCaptureImage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        int dirty2 = dirty | 3072;
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            // When enabled is defaulted, 27648 fills slot 3 (3072) and slot 4 (24576), so neither
            // is compared.
            dirty2 = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            dirty2 |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int metadataDefault = defaults & 32;
        Action metadataValue;
        // A defaulted metadata fills slot 5 with 196608 and is not compared; a cached
        // DefaultLambda replaces it in the body.
        if (metadataDefault != 0) {
            dirty2 |= 196608;
            metadataValue = metadata;
        } else if ((196608 & changed) == 0) {
            metadataValue = metadata;
            dirty2 |= composer.changedInstance(metadata) ? 131072 : 65536;
        } else {
            metadataValue = metadata;
        }
        if ((1572864 & changed) == 0) {
            dirty2 |= composer.changedInstance(error) ? 1048576 : 524288;
        }
        Modifier2 modifierValue;
        // 599187 masks bit 0 and the low bit of slots 0–6.
        if (composer.shouldExecute(dirty2 & 1, (599187 & dirty2) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            TextFieldHolder empty = ComposerConstants.EMPTY;
            if (metadataDefault != 0) {
                // The default metadata is cached without keys, so one DefaultLambda instance
                // serves every recomposition of this call site.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new DefaultLambda(16);
                    composer.updateRememberedValue(rememberedValue);
                }
                metadataValue = (Action) rememberedValue;
            }
            modifierValue = IdentityModifier.Instance;
            Modifier2 gestureModifier;
            if (enabled) {
                // The two branches open replace groups with different keys, so the cached
                // handler's slot does not carry over when enabled toggles.
                composer.startReplaceGroup(-1095188022);
                // The handler is rebuilt when metadata's slot reads different (131072 under
                // 458752) or stateHost's does (4 under 14); a change in onCaptureImage or onClose
                // leaves it as is.
                int invalid = ((458752 & dirty2) == 131072 ? 1 : 0) | ((dirty2 & 14) == 4 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == empty) {
                    rememberedValue = new ScopeElementLambda(metadataValue, 14, stateHost);
                    composer.updateRememberedValue(rememberedValue);
                }
                ValueAction handler = (ValueAction) rememberedValue;
                // The pointer-input key is the constant CompositionKeys.PointerKey, and the
                // handler is wrapped in a DispatcherHolder.
                gestureModifier = PointerGestureHandler.pointerInput(modifierValue, CompositionKeys.PointerKey, new DispatcherHolder(handler, 0));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1095031162);
                composer.endGroup(false);
                gestureModifier = modifierValue;
            }
            LayoutPolicy policy = BoxPolicies.measurePolicy(CompositionKeys.BoxAlignment, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues locals = composer.currentCompositionLocals();
            Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, gestureModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNode.Constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, policy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetProviders, composer, locals);
            Integer num = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, num);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materialized);
            // dirty2 >> 18 & 14 moves error's slot (bits 19–21) into slot 0 of the lambda's own
            // changed word.
            error.invoke(composer, dirty2 >> 18 & 14);
            // renderStateContent takes onClose fourth, so dirty2 & 126 keeps slots 0 and 1 and <<
            // 3 & 7168 moves onClose's slot from bits 7–9 to bits 10–12. The modifier slot stays 0
            // and null is passed, which renderStateContent only hands to its updater.
            renderStateContent(stateHost, onCaptureImage, null, onClose, composer, dirty2 & 126 | dirty2 << 3 & 7168);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater gets the resolved enabled and metadata plus the original defaults mask,
            // so a replay resolves defaulted values again.
            endRestartGroup.listener = new StateFallbackRestart(stateHost, onCaptureImage, onClose, modifierValue, enabled, metadataValue, error, changed, defaults);
        }
    }

    /**
     * Full-size share sheet for bitmap: a scrim, a vertically scrolling column with the preview at
     * the bitmap's aspect ratio, a row of two action buttons that export a composited copy of the
     * image, and a close button at CornerAlignment that calls onClose.
     */
    public static final void renderShareSheet(Bitmap bitmap, Action onClose, UiComposer composer, int changed) {
        // onClose is null-checked before the group opens; bitmap is compared by instance on every
        // call, ignoring changed's slot 0.
        onClose.getClass();
        composer.startRestartGroup(-982443399);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The width is cast to float first to avoid integer division: 600 by 1000 gives 0.6. A
            // ratio not greater than zero, NaN from a 0 by 0 bitmap included, falls back to 0.72.
            float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            Float preferredRatio = aspectRatio;
            if (!(aspectRatio > 0.0F)) {
                preferredRatio = null;
            }
            float previewRatio = preferredRatio != null ? preferredRatio.floatValue() : 0.72F;
            Canvas2 background = CanvasHelpers.rememberBackground(composer);
            // The composited copy is rebuilt when the bitmap or the cached background changes.
            boolean invalid = composer.changed(bitmap) | composer.changed(background);
            Object rememberedValue = composer.rememberedValue();
            TextFieldHolder empty = ComposerConstants.EMPTY;
            if (invalid || rememberedValue == empty) {
                background.getClass();
                // The copy matches the source's size in ARGB_8888; the background is painted first
                // and the source drawn over it at the origin, so transparent source pixels show
                // the background in the exported image.
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                rememberedValue = output;
                rememberedValue.getClass();
                Canvas canvas = new Canvas(output);
                CanvasHelpers.paint(canvas, background, output.getWidth(), output.getHeight());
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Bitmap previewBitmap = (Bitmap) rememberedValue;
            long previewTint = ColorValues.PREVIEW_TINT;
            long cardColor = ((AppColors) composer.consume(LocalAppColors.CURRENT)).previewBackground;
            IdentityModifier base = IdentityModifier.Instance;
            // Root box: full size, SCRIM colour at 0.72 alpha, top and bottom insets applied,
            // children centred.
            Modifier2 rootModifier = ComposeRuntime.withInsets(ComposeRuntime.withInsets(ToastUtils.applyBackgroundColor(SizeModifiers.fillSize(base, 1.0F), ColorValues.withAlpha(0.72F, ColorValues.SCRIM), SpacerShapes.RECTANGLE), ComposeRuntime.TOP_INSETS), ComposeRuntime.BOTTOM_INSETS);
            BoxAlign center = CompositionKeys.CenterAlignment;
            LayoutPolicy rootPolicy = BoxPolicies.measurePolicy(center, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues rootLocals = composer.currentCompositionLocals();
            Modifier2 rootMaterialized = ToastUtils.applyRememberedModifier(composer, rootModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = CompositionKeys.SetMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, rootPolicy);
            ComposeKey setProviders = CompositionKeys.SetProviders;
            ReaderUiUtils.updateIfChanged(setProviders, composer, rootLocals);
            Integer num = rootKeyHash;
            ComposeKey setKeyHash = CompositionKeys.SetCompositeKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, num);
            ReaderUiUtils.provideEmptyState(composer);
            ComposeKey setModifier = CompositionKeys.SetModifier;
            ReaderUiUtils.updateIfChanged(setModifier, composer, rootMaterialized);
            // The column fills the box, is padded by 54 and 94 on two sides and scrolls vertically
            // with a cached scroll state.
            Modifier2 columnModifier = ScrollHelpers.verticalScroll(ComposeRuntime.padding(SizeModifiers.fillSize(base, 1.0F), 0.0F, 54.0F, 0.0F, 94.0F, 5), ScrollHelpers.rememberScroll(0, 1, composer), true);
            HorizontalAlign centerHorizontal = CompositionKeys.CenterHorizontal;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.COLUMN_DEFAULT, centerHorizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues columnLocals = composer.currentCompositionLocals();
            Modifier2 columnMaterialized = ToastUtils.applyRememberedModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ReaderUiUtils.updateIfChanged(setProviders, composer, columnLocals);
            StringBuilderFloats.updateHash(columnKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, columnMaterialized);
            // The preview sits between spacers of 60 and 100 with 38 of horizontal padding; its
            // content lambda gets the ratio, tint, card colour and the original bitmap, not the
            // composited copy.
            Spacers.spacer(composer, SizeModifiers.height(base, 60.0F));
            LayoutBuilder.renderContent(ComposeRuntime.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 38.0F, 0.0F, 2), center, ComposeRuntime.composableLambda(1167145191, new BitmapPainter(previewRatio, previewTint, cardColor, bitmap), composer), composer, 3126,
                    4);
            Spacers.spacer(composer, SizeModifiers.height(base, 100.0F));
            // Closes the column; the row and the close button that follow are further children of
            // the root box.
            composer.endGroup(true);
            BoxAlign overlayAlignment = CompositionKeys.OverlayAlignment;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The button row is 50 high, padded by 50, 50 and 28, and placed in the root box by
            // OverlayAlignment.
            Modifier2 rowModifier = SizeModifiers.height(ComposeRuntime.padding(SizeModifiers.fillWidth(boxScope.align(base, overlayAlignment), 1.0F), 50.0F, 0.0F, 50.0F, 28.0F, 2), 50.0F);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.ROW_SPACED, CompositionKeys.CenterVertical, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues rowLocals = composer.currentCompositionLocals();
            Modifier2 rowMaterialized = ToastUtils.applyRememberedModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ReaderUiUtils.updateIfChanged(setProviders, composer, rowLocals);
            StringBuilderFloats.updateHash(rowKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, rowMaterialized);
            // Both buttons export the composited previewBitmap: BitmapExportAction mode 0 backs
            // this button and mode 1 the next, each rebuilt when the context or the preview
            // changes.
            String shareImageLabel = StringResources.lookup("\u5206\u4eab\u56fe\u7247");
            boolean shareInvalid = composer.changedInstance(context) | composer.changedInstance(previewBitmap);
            Object rememberedValue2 = composer.rememberedValue();
            if (shareInvalid || rememberedValue2 == empty) {
                rememberedValue2 = new BitmapExportAction(context, previewBitmap, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // renderActionButton gets changed 0, so it compares its label and action itself.
            renderActionButton(shareImageLabel, (Action) rememberedValue2, composer, 0);
            String saveButtonLabel = StringResources.lookup("\u4e0b\u8f7d\u56fe\u7247");
            boolean saveInvalid = composer.changedInstance(context) | composer.changedInstance(previewBitmap);
            Object rememberedValue3 = composer.rememberedValue();
            if (saveInvalid || rememberedValue3 == empty) {
                rememberedValue3 = new BitmapExportAction(context, previewBitmap, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            renderActionButton(saveButtonLabel, (Action) rememberedValue3, composer, 0);
            composer.endGroup(true);
            // Close button: a 42 square at CornerAlignment padded on two sides, with FOREGROUND at
            // 0.18 alpha behind a 22 close icon in full FOREGROUND.
            Modifier2 closeSize = SizeModifiers.size(ComposeRuntime.padding(boxScope.align(base, CompositionKeys.CornerAlignment), 0.0F, 24.0F, 22.0F, 0.0F, 9), 42.0F);
            long buttonColor = ColorValues.FOREGROUND;
            Modifier2 applyBackgroundColor = ToastUtils.applyBackgroundColor(closeSize, ColorValues.withAlpha(0.18F, buttonColor), ShapeProvider.DEFAULT_SHAPE);
            Object rememberedValue4 = composer.rememberedValue();
            // (dirty & 112) == 32 means onClose differs, which rebuilds the ClickLambda.
            if ((dirty & 112) == 32 || rememberedValue4 == empty) {
                rememberedValue4 = new ClickLambda(0, onClose);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier2 closeModifier = InteractionModifiers.clickable(applyBackgroundColor, false, null, (Action) rememberedValue4, 15);
            LayoutPolicy closePolicy = BoxPolicies.measurePolicy(center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues closeLocals = composer.currentCompositionLocals();
            Modifier2 closeMaterialized = ToastUtils.applyRememberedModifier(composer, closeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, closePolicy);
            ReaderUiUtils.updateIfChanged(setProviders, composer, closeLocals);
            StringBuilderFloats.updateHash(closeKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, closeMaterialized);
            IconRenderer.renderIcon(ScrollHelpers.closeIcon(), "close", SizeModifiers.size(base, 22.0F), buttonColor, composer, 3504, 0);
            composer.endGroup(true);
            // The last two endGroup calls close the close-button box and then the root box; each
            // startNode in this body has exactly one matching endGroup(true).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new BitmapExportUpdater(bitmap, onClose, changed, 0);
        }
    }

    /**
     * Leaf node whose modifier gets optional semantics carrying labelText, a rectangular clip,
     * then a paint step with labelScope, options, holder, floatState and style. options defaults
     * to CenterAlignment, holder to LocalPalette.DEFAULT, floatState to 1.0 and style to null,
     * each selected by its defaults bit: 8, 16, 32 and 64.
     */
    public static final void renderLabeledTextField(LabelScope labelScope, String labelText, Modifier2 modifier, TextFieldOptions options, TextFieldHolder holder, float floatState, TextFieldStyle style, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            // With changed's 8 bit clear labelScope is compared with changed, otherwise by
            // instance; renderBitmapImage sets that bit.
            dirty = (((changed & 8) == 0 ? composer.changed(labelScope) : composer.changedInstance(labelScope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(labelText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int optionsDefault = defaults & 8;
        TextFieldOptions optionsValue;
        if (optionsDefault != 0) {
            dirty |= 3072;
            optionsValue = options;
        } else if ((changed & 3072) == 0) {
            optionsValue = options;
            dirty |= composer.changed(options) ? 2048 : 1024;
        } else {
            optionsValue = options;
        }
        int holderDefault = defaults & 16;
        if (holderDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(holder) ? 16384 : 8192;
        }
        int floatDefault = defaults & 32;
        if (floatDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedFloat(floatState) ? 131072 : 65536;
        }
        int styleDefault = defaults & 64;
        TextFieldStyle styleValue;
        if (styleDefault != 0) {
            dirty |= 1572864;
            styleValue = style;
        } else if ((1572864 & changed) == 0) {
            styleValue = style;
            dirty |= composer.changed(style) ? 1048576 : 524288;
        } else {
            styleValue = style;
        }
        TextFieldHolder holderValue;
        // 599187 masks bit 0 and the low bit of slots 0–6.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            if (optionsDefault != 0) {
                optionsValue = CompositionKeys.CenterAlignment;
            }
            if (holderDefault != 0) {
                holderValue = LocalPalette.DEFAULT;
            } else {
                holderValue = holder;
            }
            if (floatDefault != 0) {
                floatState = 1.0F;
            }
            if (styleDefault != 0) {
                styleValue = null;
            }
            Modifier2 semantics = IdentityModifier.Instance;
            TextFieldHolder empty = ComposerConstants.EMPTY;
            // Semantics are added only for a non-null labelText; null yields an empty replace
            // group under a different key, keeping the two branches' slots apart.
            if (labelText != null) {
                composer.startReplaceGroup(1899222916);
                // The LabelHandler is rebuilt only when labelText's slot reads different.
                int labelChanged = (dirty & 112) == 32 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (labelChanged != 0 || rememberedValue == empty) {
                    rememberedValue = new LabelHandler(labelText, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                semantics = SemanticsHelpers.semantics(semantics, false, (ValueAction) rememberedValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            // Semantics are chained before the clip, and the paint step comes after the clip.
            Modifier2 painted = PainterDrawModifier.paint(ModifierDraw.clip(modifier.then(semantics), ModifierExtras.RECTANGLE), labelScope, optionsValue, holderValue, floatState, styleValue, 2);
            Object rememberedPolicy = composer.rememberedValue();
            // ImagePolicies.DEFAULT is cached once with no keys.
            if (rememberedPolicy == empty) {
                rememberedPolicy = ImagePolicies.DEFAULT;
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy policy = (LayoutPolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, painted);
            ProviderValues locals = composer.currentCompositionLocals();
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNode.Constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, policy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetProviders, composer, locals);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materialized);
            Integer num = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, num);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            holderValue = holder;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the resolved options, holder and style with the original
            // defaults mask.
            endRestartGroup.listener = new TextFieldUpdater(labelScope, labelText, modifier, optionsValue, holderValue, floatState, styleValue, changed, defaults);
        }
    }

    /**
     * Wraps image in a cached ImageSize and draws it through renderLabeledTextField with
     * CenterAlignment, floatState 1.0 and style null. It opens no restart group of its own.
     */
    public static final void renderBitmapImage(ImageHolder image, String labelText, Modifier2 modifier, TextFieldHolder holder, UiComposer composer, int changed, int defaults) {
        BoxAlign containerAlignment = CompositionKeys.CenterAlignment;
        // defaults & 16 selects LocalPalette.DEFAULT for holder; no other defaults bit is read.
        TextFieldHolder holderValue = (defaults & 16) != 0 ? LocalPalette.DEFAULT : holder;
        boolean imageChanged = composer.changed(image);
        Object rememberedValue = composer.rememberedValue();
        // Rebuilt only when image changes by equals; the size is read from image.bitmap at that
        // moment and not again.
        if (imageChanged || rememberedValue == ComposerConstants.EMPTY) {
            int width = image.bitmap.getWidth();
            // Width in the high 32 bits, height in the low 32 bits
            long packedSize = image.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
            // Example: a 300 by 200 bitmap packs to 300 << 32 | 200 = 1288490189000.
            ImageSize imageSize = new ImageSize(image, packedSize);
            imageSize.mode = 1;
            composer.updateRememberedValue(imageSize);
            rememberedValue = imageSize;
        }
        // Passes changed's slots 1, 2 and 4 through (112, 896, 57344) and adds 8 so labelScope is
        // compared by instance; slot 0 stays unknown, and defaults is 0 since every argument is
        // already resolved.
        renderLabeledTextField((ImageSize) rememberedValue, labelText, modifier, containerAlignment, holderValue, 1.0F, null, composer, changed & 112 | 8 | changed & 896 | 57344 & changed, 0);
    }

    /**
     * Horizontal lazy layout driven by scheme. It caches an item provider derived from content, a
     * measure policy, a state holder, a painter for switchState and layout metrics, then chains
     * semantics, an optional track modifier, layout and overscroll handling and a pointer handler
     * before calling InteractionModifiers.lazyLayout. Arguments span two changed words: changed
     * has slots 0–9, changed1 slots 0–6.
     */
    public static final void renderSettingsSwitch(int changed, int changed1, OverscrollController overscroll, VerticalAlign colors, ComposableLambda3 content, UiComposer composer, Modifier2 modifier, EventChannelHolder primaryEvents, EventChannelHolder secondaryEvents, EffectSpec effect, Theme theme, ColorScheme2 scheme, SwitchState switchState, boolean enabled) {
        HorizontalAlign centerHorizontal = CompositionKeys.CenterHorizontal;
        composer.startRestartGroup(-572816025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(scheme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(theme) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Fixed arguments (false, 1, 0, 0.0F and null) still occupy slots and go through the
            // same comparisons as the real ones.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInt(1) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(switchState) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInt(0) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 805306368) == 0 ? dirty | (composer.changedFloat(0.0F) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(primaryEvents) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(effect) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(centerHorizontal) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changed(secondaryEvents) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // The body runs when bit 0 is set or either word has a slot not reading unchanged; 599187
        // covers bit 0 and changed1's seven slots.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 306783379) != 306783378 || (599187 & dirty1) != 599186)) {
            int schemeBits = dirtyAll & 112;
            int schemeChanged = schemeBits == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            TextFieldHolder empty = ComposerConstants.EMPTY;
            // schemeBits == 32 means scheme's slot reads different; both PageCountAction instances
            // (modes 0 and 1) are rebuilt only then.
            if (schemeChanged != 0 || rememberedValue == empty) {
                rememberedValue = new PageCountAction(scheme, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Action switchInfo = (Action) rememberedValue;
            int shifted = dirtyAll >> 3;
            int schemeFlags = shifted & 14;
            int shifted1 = dirty1 >> 15;
            ObservableState contentState = StateFactories.rememberUpdated(content, composer);
            // providerFlags gathers three slots into one word: scheme from changed's slot 1 moved
            // to slot 0, content from changed1's bits 19–21 moved to slot 1 (>> 15 & 112), and
            // changed1's slot 2 kept in place.
            int providerFlags = schemeFlags | shifted1 & 112 | dirty1 & 896;
            ObservableState emptyState = StateFactories.rememberUpdated(null, composer);
            boolean providerInvalid = ((providerFlags & 14 ^ 6) > 4 && composer.changed(scheme) || (providerFlags & 6) == 4) | composer.changed(contentState) | composer.changed(emptyState) | composer.changed(switchInfo);
            Object rememberedValue2 = composer.rememberedValue();
            if (providerInvalid || rememberedValue2 == empty) {
                Class<ValueState> stateClass = ValueState.class;
                StatePolicy policy = StatePolicy.DEFAULT;
                // Two derived states chain: itemsState from the page-count action, content and the
                // null state, then providerState from itemsState and scheme; both use
                // StatePolicy.DEFAULT.
                DerivedState itemsState = StateFactories.derived(new ItemProviderLambda(switchInfo, contentState, emptyState), policy);
                DerivedState providerState = StateFactories.derived(new DerivedLambda(itemsState, 3, scheme), policy);
                // The cached value is a property reference to providerState's value getter, so
                // each read of itemProvider goes through the derived state.
                rememberedValue2 = new PropertyReference(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedValue2);
            }
            CompositionKey itemProvider = (CompositionKey) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // The coroutine scope is cached once with no keys and lives as long as this call site.
            if (rememberedValue3 == empty) {
                rememberedValue3 = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue3);
            }
            ScopeHandle coroutineScope = (ScopeHandle) rememberedValue3;
            int schemeChanged2 = schemeBits == 32 ? 1 : 0;
            Object rememberedValue4 = composer.rememberedValue();
            if (schemeChanged2 != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new PageCountAction(scheme, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            Action switchInfo2 = (Action) rememberedValue4;
            int shifted9 = dirtyAll >> 9;
            int shifted15 = dirty1 << 15;
            // policyFlags rearranges both words for the policy check: changed's bits 4–15 stay,
            // its bits 25–30 move down 9 to bits 16–21, changed1's slot 0 moves to bits 22–24 and
            // its bits 10–15 to bits 25–30. Each term below then tests one argument with the
            // unknown-or-different rule.
            int policyFlags = dirtyAll & 65520 | shifted9 & 458752 | shifted9 & 3670016 | dirty1 << 21 & 29360128 | shifted15 & 234881024
                    | shifted15 & 1879048192;
            boolean schemeDirty = (policyFlags & 112 ^ 48) > 32 && composer.changed(scheme) || (policyFlags & 48) == 32;
            boolean firstInvalid = ((policyFlags & 896 ^ 384) > 256 && composer.changed(theme) || (policyFlags & 384) == 256) | schemeDirty
                    | ((policyFlags & 7168 ^ 3072) > 2048 && composer.changedBoolean(false) || (policyFlags & 3072) == 2048)
                    | ((57344 & policyFlags ^ 24576) > 16384 && composer.changedInt(1) || (policyFlags & 24576) == 16384);
            boolean policyInvalid = ((policyFlags & 234881024 ^ 100663296) > 67108864 && composer.changed(centerHorizontal) || (policyFlags & 100663296) == 67108864) | firstInvalid
                    | ((policyFlags & 1879048192 ^ 805306368) > 536870912 && composer.changed(colors) || (policyFlags & 805306368) == 536870912)
                    | ((policyFlags & 3670016 ^ 1572864) > 1048576 && composer.changedFloat(0.0F) || (policyFlags & 1572864) == 1048576)
                    | ((policyFlags & 29360128 ^ 12582912) > 8388608 && composer.changed(primaryEvents) || (policyFlags & 12582912) == 8388608)
                    | ((shifted1 & 14 ^ 6) > 4 && composer.changed(secondaryEvents) || (shifted1 & 6) == 4) | composer.changed(switchInfo2)
                    | ((policyFlags & 458752 ^ 196608) > 131072 && composer.changedInt(0) || (policyFlags & 196608) == 131072) | composer.changed(coroutineScope);
            Object rememberedValue5 = composer.rememberedValue();
            if (policyInvalid || rememberedValue5 == empty) {
                // MeasurePolicyImpl is rebuilt when any captured input differs: scheme, theme,
                // primaryEvents, itemProvider, the second page-count action, colors,
                // secondaryEvents or the coroutine scope, plus the fixed arguments.
                MeasurePolicyImpl policyImpl = new MeasurePolicyImpl(scheme, theme, primaryEvents, itemProvider, switchInfo2, colors, secondaryEvents, coroutineScope);
                composer.updateRememberedValue(policyImpl);
                rememberedValue5 = policyImpl;
            }
            LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) rememberedValue5;
            boolean schemeFlagDirty = (schemeFlags ^ 6) > 4 && composer.changed(scheme) || (shifted & 6) == 4;
            boolean stateInvalid = composer.changedBoolean(false) | schemeFlagDirty;
            Object rememberedValue6 = composer.rememberedValue();
            // The state holder is keyed on scheme alone besides the constant false.
            if (stateInvalid || rememberedValue6 == empty) {
                rememberedValue6 = new SwitchStateHolder(scheme, false);
                composer.updateRememberedValue(rememberedValue6);
            }
            SwitchStateApi stateHolder = (SwitchStateApi) rememberedValue6;
            // (dirtyAll & 458752) == 131072 means switchState's slot (bits 16–18) reads different.
            int painterInvalid = ((dirtyAll & 458752) == 131072 ? 1 : 0) | (schemeBits == 32 ? 1 : 0);
            Object rememberedValue7 = composer.rememberedValue();
            if (painterInvalid != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new SwitchPainter(switchState, scheme);
                composer.updateRememberedValue(rememberedValue7);
            }
            SwitchPainter painter = (SwitchPainter) rememberedValue7;
            ShapeHolder shapeHolder = (ShapeHolder) composer.consume(ShapeLocals.CURRENT);
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(LocalsRegistry.DirectionLocal);
            // Metrics are rebuilt when scheme differs, the shape local changes or the layout
            // direction changes, compared by ordinal.
            boolean metricsInvalid = schemeBits == 32 | composer.changed(shapeHolder) | composer.changedInt(layoutDirection.ordinal());
            Object rememberedValue8 = composer.rememberedValue();
            if (metricsInvalid || rememberedValue8 == empty) {
                rememberedValue8 = new SwitchMetrics(scheme, shapeHolder, layoutDirection);
                composer.updateRememberedValue(rememberedValue8);
            }
            SwitchMetrics metrics = (SwitchMetrics) rememberedValue8;
            IdentityModifier base = IdentityModifier.Instance;
            Axis orientation = Axis.Horizontal;
            Modifier2 trackModifier;
            // The track modifier exists only when enabled, each branch in its own replace group;
            // its lambda is rebuilt when scheme or the fixed 0 reads different.
            if (enabled) {
                composer.startReplaceGroup(-853734429);
                // trackFlags puts scheme in slot 0 and changed's bits 25–27 in slot 1 via >> 21 &
                // 112.
                int trackFlags = schemeFlags | dirtyAll >> 21 & 112;
                int trackSchemeChanged = (trackFlags & 14 ^ 6) > 4 && composer.changed(scheme) || (trackFlags & 6) == 4 ? 1 : 0;
                int trackInvalid = ((trackFlags & 112 ^ 48) > 32 && composer.changedInt(0) || (trackFlags & 48) == 32 ? 1 : 0) | trackSchemeChanged;
                Object rememberedValue9 = composer.rememberedValue();
                if (trackInvalid != 0 || rememberedValue9 == empty) {
                    rememberedValue9 = new SwitchTrackLambda(scheme);
                    composer.updateRememberedValue(rememberedValue9);
                }
                trackModifier = InteractionModifiers.trackModifier((SwitchTrackLambda) rememberedValue9, scheme.scrollState, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-853304645);
                composer.endGroup(false);
                trackModifier = base;
            }
            // The chain order is fixed: caller modifier, scheme's await and remeasurement
            // modifiers, lazy semantics, gesture semantics only when enabled, the track modifier,
            // then layout with overscroll, painter, interaction state and metrics, a pointer
            // handler keyed on scheme, and finally the overscroll effect.
            Modifier2 draggable = InteractionModifiers.lazyLayoutSemantics(modifier.then(scheme.awaitModifier).then(scheme.remeasurementModifier), itemProvider, stateHolder, orientation, enabled);
            // lazyLayout gets changed 0, so it compares provider, prefetch state and policy
            // itself; the orientation is Horizontal throughout.
            InteractionModifiers.lazyLayout(itemProvider, GraphicsModifiers.applyOverscroll(LazyModifiers.applyLayout((enabled ? draggable.then(SemanticsHelpers.semantics(base, false, new GestureLambda(0, scheme, coroutineScope, false))) : draggable.then(base)).then(trackModifier), scheme, orientation,
                    overscroll, enabled, painter, scheme.interactionState, metrics).then(PointerGestureHandler.pointerInput(base, scheme, new ScopeCallback(1, scheme))), effect, null), scheme.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new SwitchUpdater(modifier, scheme, theme, switchState, enabled, overscroll, primaryEvents, effect, colors, secondaryEvents, content, changed, changed1);
        }
    }

    /**
     * Creates a new SwitchKernel on each call from source and the current density local; nothing
     * is cached, so a caller wanting one instance across recompositions must keep it itself.
     */
    public static final SwitchKernel rememberCustomState(InsetsSpec source, ComposerBase composer) {
        return new SwitchKernel(source, (DataSource) composer.consume(LocalsRegistry.DensityLocal));
    }

    /**
     * Returns a Boolean state cached once with initial false and launches a PressFlagEffect that
     * receives both source and that state. The effect is keyed on source, so a new source restarts
     * it while the same state object is kept.
     */
    public static final ObservableState rememberFlagState(InteractionSourceRef source, UiComposer composer, int changed) {
        Object rememberedValue = composer.rememberedValue();
        TextFieldHolder empty = ComposerConstants.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = StateFactories.mutableOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        ObservableState flag = (ObservableState) rememberedValue;
        // Same unknown-or-different rule as elsewhere: a 4 in slot 0 forces a rebuild without
        // comparing source.
        int sourceChanged = (changed & 14 ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object rememberedEffect = composer.rememberedValue();
        if (sourceChanged != 0 || rememberedEffect == empty) {
            rememberedEffect = new PressFlagEffect(source, flag);
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.launchedEffect((BiAction) rememberedEffect, composer, source);
        return flag;
    }

    /**
     * Math.getExponent returns 1024 only for infinities and NaN, so this is false for those and
     * true for every finite value, subnormals and zero included.
     */
    public static boolean isNormalExponent(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Asks a ModelProvider over owner's store for a SavedStateHandlesHolder under the key
     * androidx.lifecycle.internal.SavedStateHandlesVM, with factory and creation extras for when
     * one must be made.
     */
    public static final SavedStateHandlesHolder getSavedStateViewModel(StoreOwner owner) {
        ViewModelFactory factory = new KeyedLocks(0); // the merged factory class (reflective create); its number is not read by create
        ExtrasBase extras;
        // Only activity owners get extras: the application when present, the activity under both
        // smallPadding and mediumPadding, and the intent's extras under largePadding when there
        // are any; other owners get CreationExtrasDefaults.EMPTY.
        if (owner instanceof ActivityInterface) {
            Activity activity = (BaseActivity) (ActivityInterface) owner;
            extras = new LinkedMapCopy(CreationExtrasDefaults.EMPTY);
            Application application = activity.getApplication();
            Map map = extras.map;
            if (application != null) {
                map.put(ViewModelKeys.APPLICATION_KEY, activity.getApplication());
            }
            map.put(smallPadding, activity);
            map.put(mediumPadding, activity);
            if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                Bundle intentExtras = activity.getIntent().getExtras();
                map.put(largePadding, intentExtras);
            }
        } else {
            extras = CreationExtrasDefaults.EMPTY;
        }
        extras.getClass();
        // The store is read through a BaseActivity cast, so owner must be a BaseActivity on either
        // branch.
        ModelStore store = ((BaseActivity) owner).getViewModelStore();
        store.getClass();
        return (SavedStateHandlesHolder) new ModelProvider(store, factory, extras).get(KotlinClasses.of(SavedStateHandlesHolder.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Registers handler for job completion. Jobs implementing InternalJob take it directly; others
     * get it wrapped as a function reference to invoke(Throwable), with its isOnCancelling flag
     * passed as the onCancelling option.
     */
    public static final Handle invokeOnCompletion(CoroutineJob job, boolean invokeImmediately, CancelHandler handler) {
        if (job instanceof InternalJob) {
            return ((InternalJob) job).invokeOnCompletionInternal(invokeImmediately, handler);
        }
        return job.invokeOnCompletionWithOptions(handler.isOnCancelling(), invokeImmediately, new LambdaReference(1, handler, CancelHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 3));
    }

    /**
     * A context without a job counts as active, so code outside any job never sees itself
     * cancelled.
     */
    public static final boolean isJobActive(JobContext context) {
        CoroutineJob job = (CoroutineJob) context.get(CompositionKeys.JobKey);
        return job != null ? job.isActive() : true;
    }

    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean z) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // At a line boundary the flag decides between the previous and the next line
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (z) {
                    lineForOffset--;
                }
            } else if (!z) {
                lineForOffset++;
            }
        }
        return lineForOffset;
    }

    /**
     * Converts path to a Region clipped to its own bounds: computeBounds with exact true measures
     * the path, round snaps the bounds to whole pixels, and setPath fills path's area within that
     * clip. Parts of the path outside the rounded bounds are not included.
     */
    public static Region pathToRegion(Path path) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        Region region = new Region();
        Rect rect = new Rect();
        rectF.round(rect);
        region.setPath(path, new Region(rect));
        return region;
    }

    /**
     * Builds a SortComparator over selectors in the given order; an empty array goes to
     * Logger.fail with Failed requirement, and null is returned only if that call returns.
     */
    public static SortComparator combineLambdas(ValueAction... selectors) {
        if (selectors.length > 0) {
            return new SortComparator(1, selectors);
        }
        Logger.fail("Failed requirement.");
        return null;
    }

    /**
     * Same reference, two nulls included, gives 0; null sorts before any value. Otherwise
     * comparable.compareTo decides, so values of unrelated types may throw ClassCastException.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Collection.toArray(T[]) semantics: elements go into array when they fit, with null written
     * right after the last one if room remains; otherwise a new array of array's component type is
     * made. The iterator wins over size(): more elements grow the array, fewer trim it. Both
     * arguments are null-checked through getClass.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        int i = 0;
        // An empty collection with a non-empty array gets array[0] = null and the same array back;
        // an empty array is returned as is.
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator it2 = collection.iterator();
            if (it2.hasNext()) {
                Object[] objs;
                if (size <= array.length) {
                    objs = array;
                } else {
                    // Array.newInstance keeps the runtime component type, so a String[] argument
                    // yields a String[] result.
                    Object newInstance = Array.newInstance(array.getClass().getComponentType(), size);
                    newInstance.getClass();
                    objs = (Object[]) newInstance;
                }
                while (true) {
                    int next = i + 1;
                    objs[i] = it2.next();
                    // The array is full: if the iterator is done the full array is the result,
                    // with no null marker since there is no room.
                    if (next >= objs.length) {
                        if (!it2.hasNext()) {
                            return objs;
                        }
                        // Grow by about one half, capped near the maximum array size
                        int length = next * 3 + 1 >>> 1;
                        // Example growth: next 10 gives 31 >>> 1 = 15. When next * 3 + 1 wraps so
                        // far that the new length is not above next, the length is capped at
                        // 2147483645, and an array already that large throws OutOfMemoryError.
                        if (length <= next) {
                            length = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        objs = Arrays.copyOf(objs, length);
                    } else if (!it2.hasNext()) {
                        // Fewer elements than size(): the caller's array gets null after the last
                        // element, while a grown copy is trimmed to exactly next.
                        if (objs == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(objs, next);
                    }
                    i = next;
                }
            }
            // Reached when size() was positive but the iterator yielded nothing: array is returned
            // with null in its first place if it has one.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Collection.toArray() semantics with an exact-length Object[]: size() sets the first guess
     * and the iterator the final length, growing and trimming as toTypedArray does.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        // Empty input returns the shared EMPTY_ARRAY, so identity cannot tell the results of two
        // calls apart.
        if (size == 0) {
            return empty;
        }
        Iterator it2 = collection.iterator();
        if (!it2.hasNext()) {
            return empty;
        }
        Object[] objectArr = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            objectArr[i] = it2.next();
            if (next >= objectArr.length) {
                if (!it2.hasNext()) {
                    return objectArr;
                }
                // Grow by about one half, capped near the maximum array size
                int length = next * 3 + 1 >>> 1;
                if (length <= next) {
                    length = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objectArr = Arrays.copyOf(objectArr, length);
            } else if (!it2.hasNext()) {
                // Fewer elements than size() reported: the array is trimmed to next, so size 5
                // with 3 yielded gives a length-3 array.
                return Arrays.copyOf(objectArr, next);
            }
            i = next;
        }
    }

    /**
     * Sets textPaint's alpha from a 0–1 fraction: NaN leaves the paint untouched, other values are
     * clamped to [0, 1] and scaled to 0–255 with rounding. Example: 0.5 gives Math.round(127.5) =
     * 128; -0.2 gives 0; 1.4 gives 255.
     */
    public static final void setTextAlpha(TextPaint textPaint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0F) {
                f = 0.0F;
            }
            textPaint.setAlpha(Math.round((f > 1.0F ? 1.0F : f) * 255.0F));
        }
    }

    /**
     * Throws ex unchanged while declaring only the inferred T: at call sites T becomes
     * RuntimeException, so checked exceptions need no throws clause, and the cast is erased at run
     * time so nothing is converted. The return type lets callers write throw rethrowUnchecked(x);
     * it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Simple-name counterpart of toKotlinQualifiedName over the same keys: the last segment of the
     * Kotlin name, so a primitive and its wrapper both give, for example, Int; anything else gives
     * null.
     */
    public static String toKotlinSimpleName(String str) {
        switch (str) {
            case "boolean":
                return "Boolean";
            case "byte":
                return "Byte";
            case "char":
                return "Char";
            case "double":
                return "Double";
            case "float":
                return "Float";
            case "int":
                return "Int";
            case "long":
                return "Long";
            case "short":
                return "Short";
            case "java.lang.Object":
                return "Any";
            case "java.lang.Boolean":
                return "Boolean";
            case "java.lang.Byte":
                return "Byte";
            case "java.lang.Short":
                return "Short";
            case "java.lang.Integer":
                return "Int";
            case "java.lang.Long":
                return "Long";
            case "java.lang.Character":
                return "Char";
            case "java.lang.Float":
                return "Float";
            case "java.lang.Double":
                return "Double";
            case "java.lang.Number":
                return "Number";
            case "java.lang.CharSequence":
                return "CharSequence";
            case "java.lang.String":
                return "String";
            case "java.lang.Throwable":
                return "Throwable";
            case "java.lang.Cloneable":
                return "Cloneable";
            case "java.lang.Comparable":
                return "Comparable";
            case "java.lang.Enum":
                return "Enum";
            case "java.lang.annotation.Annotation":
                return "Annotation";
            case "java.lang.Iterable":
                return "Iterable";
            case "java.util.Iterator":
                return "Iterator";
            case "java.util.Collection":
                return "Collection";
            case "java.util.List":
                return "List";
            case "java.util.Set":
                return "Set";
            case "java.util.Map":
                return "Map";
            // Map$Entry gives Entry, the nested class's own name, not Map.Entry.
            case "java.util.Map$Entry":
                return "Entry";
            case "java.util.ListIterator":
                return "ListIterator";
            case "kotlin.jvm.functions.Function0":
                return "Function0";
            case "kotlin.jvm.functions.Function1":
                return "Function1";
            case "kotlin.jvm.functions.Function2":
                return "Function2";
            case "kotlin.jvm.functions.Function3":
                return "Function3";
            case "kotlin.jvm.functions.Function4":
                return "Function4";
            case "kotlin.jvm.functions.Function5":
                return "Function5";
            case "kotlin.jvm.functions.Function6":
                return "Function6";
            case "kotlin.jvm.functions.Function7":
                return "Function7";
            case "kotlin.jvm.functions.Function8":
                return "Function8";
            case "kotlin.jvm.functions.Function9":
                return "Function9";
            case "kotlin.jvm.functions.Function10":
                return "Function10";
            case "kotlin.jvm.functions.Function11":
                return "Function11";
            case "kotlin.jvm.functions.Function12":
                return "Function12";
            case "kotlin.jvm.functions.Function13":
                return "Function13";
            case "kotlin.jvm.functions.Function14":
                return "Function14";
            case "kotlin.jvm.functions.Function15":
                return "Function15";
            case "kotlin.jvm.functions.Function16":
                return "Function16";
            case "kotlin.jvm.functions.Function17":
                return "Function17";
            case "kotlin.jvm.functions.Function18":
                return "Function18";
            case "kotlin.jvm.functions.Function19":
                return "Function19";
            case "kotlin.jvm.functions.Function20":
                return "Function20";
            case "kotlin.jvm.functions.Function21":
                return "Function21";
            case "kotlin.jvm.functions.Function22":
                return "Function22";
            // Every companion holder gives the same simple name Companion; the qualified table
            // tells them apart.
            case "kotlin.jvm.internal.BooleanCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.ByteCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.ShortCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.IntCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.LongCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.CharCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.FloatCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.DoubleCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.StringCompanionObject":
                return "Companion";
            case "kotlin.jvm.internal.EnumCompanionObject":
                return "Companion";
            default:
                return null;
        }
    }

    /** The insets (pixels per edge) as padding values in dp, by the density of the composer's view. */
    public static InsetsPadding toPaddingValues(InsetsSpec insets, ComposerBase composer) {
        // Density comes from the view's display metrics and font scale from its configuration, not
        // from a composition local, and left and right are read for left-to-right layout. Each
        // pixel value is divided by density: a 63 px top inset at density 2.625 gives 24.
        android.util.DisplayMetrics metrics = composer.view.getResources().getDisplayMetrics();
        ContextDensity density = new ContextDensity(metrics.density, composer.view.getResources().getConfiguration().fontScale);
        float d = metrics.density;
        return new PaddingSpec(insets.getLeft(density, LayoutDirection.Ltr) / d, insets.getTop(density) / d,
                insets.getRight(density, LayoutDirection.Ltr) / d, insets.getBottom(density) / d);
    }

    /** A length in pixels as dp at the composition's density (the reader menu's inset heights). */
    public static FloatFormatter toDp(int px, UiComposer composer) {
        return new FloatFormatter(((Density) composer.consume(ComposerKeys.LOCAL_DENSITY)).toDp(px));
    }
}
