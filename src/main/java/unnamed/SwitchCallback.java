/*
 * Packs many one-argument callbacks into one class: cases 0 to 29 plus a default, picked by the
 * kind given at construction. invoke casts its argument to the type that kind expects and runs
 * that case. Many kinds only cast or null-check the argument and return Unit. Others release,
 * commit, refresh or toggle the object passed in, and a few return a value such as text, a quoted
 * string or a colors object. Only kind 29 reads target, which the one-argument constructor leaves
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class SwitchCallback implements ValueCallback3 {
    /**
     * Choosing a kind also fixes the argument type invoke expects; an argument of another type
     * fails with ClassCastException.
     */
    public final int kind;
    /** What kind 29 collects into (a subtitle extractor's list of encoded cue samples). */
    public final Object target;

    public SwitchCallback(int i) {
        this.kind = i;
        this.target = null;
    }

    public SwitchCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kinds 0, 1, 2 and 24 ignore the argument after the cast, so null passes. Kinds that
            // call getClass, such as 3 to 7 and 10, reject null.
            case 0: {
                TextStyle3 textStyle3 = (TextStyle3) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                ItemState itemState = (ItemState) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                RectF rectF = (RectF) obj;
                rectF.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                int i = SelectableTextView.DEFAULT_INDEX;
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollAnchor scrollAnchor = (ScrollAnchor) obj;
                scrollAnchor.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                LegadoNativeViewport legadoNativeViewport = (LegadoNativeViewport) obj;
                legadoNativeViewport.getClass();
                return Unit.INSTANCE;
            }
            case 7: {
                Integer num = (Integer) obj;
                num.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                // Acts only on an active holder whose node is still attached. If the source
                // already has a value the node only commits. If it has no value and no callback,
                // pending data and the callback are cleared before the commit. Otherwise pending
                // data is cleared, a commit is scheduled, and the callback is stored after
                // scheduling.
                LayoutHolder holder8 = (LayoutHolder) obj;
                if (holder8.isActive()) {
                    TrackedNode layoutNode = holder8.node;
                    if (!layoutNode.detached) {
                        ValueCallback3 scopeDef = holder8.source.getCallback();
                        if (holder8.source.getSource() != null) {
                            layoutNode.commit();
                        } else if (scopeDef == null) {
                            layoutNode.pending = null;
                            layoutNode.pendingBlock = null;
                            layoutNode.callback = null;
                            layoutNode.commit();
                        } else {
                            layoutNode.pending = null;
                            layoutNode.pendingBlock = null;
                            layoutNode.scheduleCommit(holder8, 9223372034707292159L, 0L);
                            layoutNode.callback = scopeDef;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Looks up the set registered under the holder's key in the node's map. When one
                // exists, the releaser, if any, is told first, then the set is removed from the
                // node and released.
                LayoutHolder holder9 = (LayoutHolder) obj;
                if (holder9.isActive()) {
                    ClientKey key = holder9.key;
                    if (key != null) {
                        TrackedNode layoutNode2 = holder9.node;
                        ClientMap clientMap2 = layoutNode2.map;
                        ObjectSet source9 = null;
                        if (clientMap2 != null) {
                            source9 = (ObjectSet) clientMap2.get(key);
                        }
                        if (source9 != null) {
                            Releaser releaser = layoutNode2.releaser;
                            if (releaser != null) {
                                releaser.release(key);
                            }
                            layoutNode2.removeSet(source9);
                            source9.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Long l = (Long) obj;
                l.getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                ItemEntry itemEntry = (ItemEntry) obj;
                // Answers TRUE whatever the entry.
                int i3 = LoaderFlags.flag;
                return Boolean.TRUE;
            }
            case 12: {
                Observers.clear((Callback) obj);
                return Unit.INSTANCE;
            }
            case 13: {
                Callback observer = (Callback) obj;
                Key[] keyArr = Observers.keys;
                // Visits the observer once, with the NONE key and Unit as the value.
                observer.onVisit(Keys.NONE, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                ValuePair pair = (ValuePair) obj;
                return StringJoins.joinPair(pair.first, pair.second, "[", ", ", ")");
            }
            case 15: {
                return ((SelectionInfo) obj).text;
            }
            case 16: {
                Invoker action = ((Holder) obj).action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Session session17 = (Session) obj;
                Placeholders reporter17 = session17.reporter;
                // Releases the session only while it is active. A failure is reported to the
                // session's reporter, and then throw null raises a NullPointerException instead of
                // returning.
                try {
                    if (session17.isActive()) {
                        session17.release(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    reporter17.report(th);
                    throw null;
                }
            }
            case 18: {
                Session session = (Session) obj;
                // A session without a disposable is left alone.
                Disposable disposable = session.disposable;
                if (disposable != null) {
                    ((DisposableImpl) disposable).close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Bookmark bookmark = (Bookmark) obj;
                bookmark.getClass();
                return bookmark.value;
            }
            case 20:
            case 21: {
                String arg = (String) obj;
                // Doubles each double quote and wraps the whole string in quotes, so a"b becomes
                // "a""b".
                return QuoteUtils.quote("\"", StringPredicatesKt.replaceAll(arg, "\"", "\"\""), "\"");
            }
            case 22: {
                LabelItem labelItem = (LabelItem) obj;
                labelItem.getClass();
                return labelItem.value;
            }
            case 23: {
                Host host = (Host) obj;
                // The source is refreshed only while the host is active.
                if (host.isActive()) {
                    host.source.refresh();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Callback callback = (Callback) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                CompositionLocals map = (CompositionLocals) obj;
                int flag25 = InitFlags.flag;
                CompositionLocalKey contextKey25 = AndroidCompositionLocals_androidKt.LocalContext;
                map.getClass();
                // Reads the context, density info and view configuration from the composition
                // locals. Without a configuration value no colors object is built and null is
                // returned.
                Context context = (Context) ScopeFactory.read(map, contextKey25);
                DensityInfo options = (DensityInfo) ScopeFactory.read(map, DensityKey.key);
                ViewConfigurationDefault currentPlaceholder = (ViewConfigurationDefault) ScopeFactory.read(map, ConfigKey.key);
                return currentPlaceholder != null ? new ContextColors(context, options, currentPlaceholder.first, currentPlaceholder.second) : null;
            }
            case 26: {
                Placeholders placeholders = (Placeholders) obj;
                // Kinds 26, 27 and 28 act only on enabled placeholders, and respectively show,
                // hide or refresh all of them.
                if (placeholders.isEnabled()) {
                    Placeholders.show$default(placeholders, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Placeholders placeholders = (Placeholders) obj;
                if (placeholders.isEnabled()) {
                    Placeholders.hide$default(placeholders, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Placeholders placeholders = (Placeholders) obj;
                if (placeholders.isEnabled()) {
                    placeholders.refreshAll();
                }
                return Unit.INSTANCE;
            }
            case 29: {
                // A subtitle parser's output: each group of cues is encoded (parcel bytes with
                // its duration) and kept as a sample at its start time.
                CueEntry entry = (CueEntry) obj;
                ((List) this.target).add(new TimestampedBytes(entry.startTimeUs,
                        ArrangementSpec.toParcelBytes(entry.cues, entry.durationUs)));
                return Unit.INSTANCE;
            }
            // Any kind above 29 lands here, so an unexpected kind disables the placeholders.
            default: {
                Placeholders placeholders = (Placeholders) obj;
                // An enabled placeholders object is switched off; a disabled one is left as it is.
                if (placeholders.isEnabled()) {
                    placeholders.setEnabled(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
