/*
 * Keeps a tree of groups in which each group is matched by key and data key against the previous
 * pass's children at the same position, so that remembered slots, restart scopes and layout nodes
 * survive recomposition. Compiled code drives the tree through a stack of frames. start pushes a
 * frame at the next child position, slot reads and writes move that frame's cursor, and end pops
 * it, disposing any children and forgetting any slots past the cursor unless the frame was
 * skipped. State reads made while a restart group is open record its scope in a static weak map.
 * Writes invalidate those scopes and post a frame on the main looper, where recompose re-runs the
 * shallowest invalid scope, then sets node children and runs side effects. The many alias methods
 * all funnel into start, end, nextSlot, updateValue and shouldExecute.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The composer: it runs composable functions as the compiled code calls it and keeps their
 * groups, remembered values and layout nodes in a slot table, a tree of Group (key, slots,
 * child groups, node), matched by key at each position across recompositions.
 *
 * ComposerBase is the widest of the composer's names and holds all of the behaviour; the others form one
 * chain under it, ComposerBase <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <-
 * ComposeContext <- ComposerImpl, and a host creates a ComposerImpl, so the one composer passes under every name
 * (compiled code hands a composer typed by any name to a parameter typed by a wider one). Members
 * that return the composer return ComposerImpl, which every name accepts.
 *
 * Recomposition: a state read while a restart group runs records that group's RestartScope
 * (recordRead); a write invalidates the scopes (notifyWrite), and on the next frame
 * (a main-thread Handler post) recompose() re-runs each invalid scope's block at its group, so
 * unchanged siblings keep their slots and nodes; skipToGroupEnd recomposes the invalid scopes
 * inside a skipped group.
 *
 * It is also the StateOwner that a composition's error context (StateContextElement) holds:
 * ActionRunner 12 reads the composer from there.
 */
public abstract class ComposerBase extends StateOwner {
    public static final ComposerKey Empty = ComposerConstants.EMPTY;
    /**
     * Group key of every node group opened by startNode and its aliases, so node groups at one
     * position match each other across passes.
     */
    static final int NODE_KEY = 125;
    /**
     * Key of every group opened by startProviders.
     */
    static final int PROVIDER_KEY = 201;

    /** Reads and writes of states, keyed by state, and every live composer. */
    private static final Map<Object, ArrayList<RestartScope>> readers = new WeakHashMap<>();
    /**
     * Weak references, so registering here keeps no composer alive; notifyWrite removes the
     * cleared ones as it walks the list.
     */
    private static final ArrayList<WeakReference<ComposerBase>> composers = new ArrayList<>();
    /**
     * The composer whose composeRoot or recompose is running; recordRead credits reads only to it.
     * Both methods restore the previous value afterwards, so a composition run inside another
     * hands control back to the outer one.
     */
    private static ComposerBase current;

    /** One group of the slot table. */
    static final class Group {
        final int key;
        /**
         * Movable or reusable key, compared with equals in start; null for plain groups, which
         * then match by key alone.
         */
        final Object dataKey;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /**
         * Set only by createNode (and by the constructor for the root); a non-null node marks a
         * node group for end, syncNodes, isNodeAtDepth and flatten.
         */
        ComposeUiNode node;
        /**
         * Kept across passes so a restart scope, with the block stored on it, stays the same
         * object until dispose releases it.
         */
        RestartScope scope;
        /**
         * For the root: the locals setContent or composeContent set. For provider groups: the
         * merged locals of the last pass, which startProviders compares against.
         */
        ProviderValues locals;
        /**
         * Derived in start from the parent's hash; all key-hash fields are set from it while the
         * group is open.
         */
        long hash;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** Position inside an open group. */
    private static final class Frame {
        final Group group;
        /**
         * True for a group made this pass or any group below one; start then skips the search and
         * nextSlot always gives EMPTY.
         */
        final boolean inserting;
        /**
         * Copied into every nested frame, and set by startProviders when its locals changed; it
         * makes getSkipping false, so the whole subtree runs its bodies.
         */
        final boolean forced;
        final ProviderValues locals;
        /**
         * Cursor into the group's slots; a non-skipped end forgets every slot at or past it.
         */
        int slot;
        /**
         * Index of the next child to match; start searches only from here, and a non-skipped end
         * disposes every child at or past it.
         */
        int child;
        /**
         * Count of node groups ended directly inside this one, mirrored into groupNodeCount by
         * syncViews.
         */
        int nodes;
        /**
         * True just after nextSlot returned a stored value, so updateValue replaces that slot
         * instead of inserting a new one.
         */
        boolean read;
        /**
         * Makes end keep everything past the cursors; set by the skip methods and by
         * recomposeScope.
         */
        boolean skipped;

        Frame(Group group, boolean inserting, boolean forced, ProviderValues locals) {
            this.group = group;
            this.inserting = inserting;
            this.forced = forced;
            this.locals = locals;
        }
    }

    /**
     * May be null; recompose then asks for no layout or redraw.
     */
    public final AndroidComposeView view;
    final Group root = new Group(0, null, null);
    /**
     * Open groups, outermost first. The list is empty between passes, so top() and everything
     * built on it throws IndexOutOfBoundsException outside composeRoot, recompose and the code
     * they run.
     */
    private final ArrayList<Frame> frames = new ArrayList<>();
    /**
     * Restart scopes of the open restart groups, innermost last; recordRead, getSkipping and
     * currentScope look only at the last one.
     */
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    /**
     * Scopes waiting to recompose. The list also serves as the lock for itself, for the scopes'
     * invalid, running and rerun flags and for framePosted, because writes can arrive from other
     * threads.
     */
    private final ArrayList<RestartScope> invalid = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private Handler handler;
    private final Runnable frame = this::recompose;
    /**
     * Set when a recompose runnable is queued and cleared when it starts, so any number of writes
     * before it runs post it once.
     */
    private boolean framePosted;
    private Object content;

    /**
     * inserting and isInserting always hold the same value, written together from the top frame by
     * start, end, recomposeScope and their callers.
     */
    public boolean inserting;
    public boolean isInserting;
    /**
     * All seven hash fields hold the same value, the open group's hash, written together by
     * setKeyHash.
     */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compoundKey;
    public long keyHash;
    public long compositeKey;
    public long hashSeed;
    public boolean nodeStarted;

    /*
     * Views of the group tree for compiled code written against a flat slot table (key(...)
     * blocks, the early-return endToMarker loops, ReusableContentHost, the inspection search). The
     * tree has no flat indices: where a group position is compared along the open path (the
     * reader's and writer's currentGroup as SlotTableReader/SlotTableWriter, reader.parent) it
     * is the nesting depth of the open group, which orders the path as a flat index does (so a
     * composable's early return, which notes the depth on entry and ends groups down to it, closes
     * its own); the reader as FlatCompositionLocals has its next group there (endGroup is one past
     * currentGroup while the open group has a child left to read), and auxAt reads that child's
     * data key. syncViews keeps the ints current at every group start and end.
     */
    public final FlatCompositionLocals reader = new ReaderView(this);
    /**
     * Not final; syncViews updates it only while it is non-null.
     */
    public SlotStorage insertTable = new WriterView(this);
    public final GroupTable slotTable = new TableView(this);
    /** Change operations compiled code records (ReusableContentHost's deactivate); see ReaderView. */
    public final ChangeListWriter changeListWriter = new ChangeListWriter(new ChangeList());
    /** The invalid restart scopes (a group's are dropped when its content is disposed). */
    public final ArrayList<RestartScope> invalidations;
    /** Node reuse is not done here (a node group keeps its node by position), so never true. */
    public boolean reusing;
    public int reusingGroup = -1;
    /** The number of nodes the open group has emitted so far. */
    public int groupNodeCount;
    /** The parent composition this one is composed under (its locals; EMPTY for a window's own root). */
    public ProviderValues parentContext = ProviderValues.EMPTY;

    public ComposerBase(AndroidComposeView view, ComposeUiNode rootNode) {
        this.view = view;
        // The same list object as invalid, so callers see scopes added and removed under the
        // invalid lock as they happen.
        this.invalidations = invalid;
        root.node = rootNode;
        root.locals = ProviderValues.EMPTY;
        if (rootNode != null) {
            // The host's root is live from the start: nodes added under it attach their modifier nodes.
            rootNode.hostComposer = this instanceof Composer ? (Composer) this : null;
            rootNode.content = view;
            rootNode.attach();
        }
        synchronized (composers) {
            // Registered so that notifyWrite can schedule a frame on every live composer.
            composers.add(new WeakReference<>(this));
        }
    }

    /**
     * Where composition is now, for error reports: the open groups from the innermost out to the
     * root, one GroupReader trace entry each.
     */
    public final List<Object> sourceStack() {
        // Example: while content runs directly inside composeRoot, the frames are the root (key 0)
        // and group 100, so the stack reads [100, 0], innermost first; between passes it is empty.
        ArrayList<Object> out = new ArrayList<>();
        for (int i = frames.size() - 1; i >= 0; i--) {
            out.add(GroupReader.traceEntry(frames.get(i).group.key, null));
        }
        return out;
    }

    /** As the StateOwner a composition's error context exposes: its items are the source stack. */
    @Override
    public java.util.List getItems() {
        return sourceStack();
    }

    // ---- state observation ----

    /** Read observers outside a composition (snapshotFlowOf), per thread: the innermost gets each read. */
    private static final ThreadLocal<ArrayList<ValueCallback3>> readObservers = new ThreadLocal<>();

    /** Runs block with observer told of every state that it reads on this thread; gives its result. */
    public static Object observeReads(ValueCallback3 observer, kotlin.jvm.functions.Function0<?> block) {
        // A stack per thread: nested calls push their own observer, and recordRead tells only the
        // top one.
        ArrayList<ValueCallback3> stack = readObservers.get();
        if (stack == null) {
            stack = new ArrayList<>(2);
            readObservers.set(stack);
        }
        stack.add(observer);
        try {
            return block.invoke();
        } finally {
            // Popped in finally, so a block that throws still restores the outer observer.
            stack.remove(stack.size() - 1);
        }
    }

    /** Adds a write observer (GlobalObservers' list, told of each changed state); remove it when done. */
    public static void addWriteObserver(SingleArgFunction observer) {
        // notifyWrite holds the same lock while it walks the list, so an add or remove waits until
        // the notification ends.
        synchronized (GlobalObservers.lock) {
            GlobalObservers.observers.add(observer);
        }
    }

    public static void removeWriteObserver(SingleArgFunction observer) {
        synchronized (GlobalObservers.lock) {
            GlobalObservers.observers.remove(observer);
        }
    }

    /** Records that the running restart scope (if any) read the given state. */
    public static void recordRead(Object state) {
        // Observers see every read on their thread, in or out of composition, before the checks
        // below.
        ArrayList<ValueCallback3> stack = readObservers.get();
        if (stack != null && !stack.isEmpty()) {
            stack.get(stack.size() - 1).invoke(state);
        }
        ComposerBase composer = current;
        // Reads made off the main looper, outside a pass, or with no restart group open reach only
        // the observers.
        if (composer == null || Looper.myLooper() != Looper.getMainLooper() || composer.scopes.isEmpty()) {
            return;
        }
        // Only the innermost open scope is recorded; the outer scopes re-run it anyway when they
        // run.
        RestartScope scope = composer.scopes.get(composer.scopes.size() - 1);
        synchronized (readers) {
            ArrayList<RestartScope> list = readers.get(state);
            if (list == null) {
                list = new ArrayList<>(2);
                readers.put(state, list);
            }
            // A scope that reads the same state twice in one pass is listed once.
            if (!list.contains(scope)) {
                list.add(scope);
            }
        }
    }

    /** A state changed: invalidates its readers and asks every host for a new frame. */
    public static void notifyWrite(Object state) {
        // Observers are told while holding the lock (as GlobalObservers' other caller does).
        synchronized (GlobalObservers.lock) {
            List writeObservers = GlobalObservers.observers;
            for (int i = 0; i < writeObservers.size(); i++) {
                ((SingleArgFunction) writeObservers.get(i)).invoke(state);
            }
        }
        // Removing the list means each scope is invalidated once per write and must read again to
        // hear of the next.
        ArrayList<RestartScope> list;
        synchronized (readers) {
            list = readers.remove(state);
        }
        if (list != null) {
            for (RestartScope scope : list) {
                scope.invalidate();
            }
        }
        synchronized (composers) {
            // Walks backwards so removing a cleared reference skips no entry. Every live composer
            // gets a frame, not only those whose scopes read the state.
            for (int i = composers.size() - 1; i >= 0; i--) {
                ComposerBase composer = composers.get(i).get();
                if (composer == null) {
                    composers.remove(i);
                } else {
                    composer.scheduleFrame();
                }
            }
        }
    }

    final void invalidate(RestartScope scope) {
        synchronized (invalid) {
            // Written from another thread after the running group read it: run it again.
            scope.rerun |= scope.running && Looper.myLooper() != Looper.getMainLooper();
            // The invalid flag keeps the scope in the list at most once.
            if (!scope.invalid) {
                scope.invalid = true;
                invalid.add(scope);
            }
        }
        scheduleFrame();
    }

    final void scheduleFrame() {
        // Checked and set under the lock, so writes racing from several threads post a single
        // runnable.
        synchronized (invalid) {
            if (framePosted) {
                return;
            }
            framePosted = true;
        }
        // Created lazily on first use; the composition is only ever run on the main looper,
        // whichever thread called.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(frame);
    }

    // ---- driving a composition ----

    /**
     * Composes content (a lambda taking the composer and change flags) with the
     * given composition locals provided at the root.
     */
    public final void setContent(Object content, LocalValue[] rootLocals) {
        setContent(content, ProviderValues.EMPTY, rootLocals);
    }

    /**
     * The same with a parent composition's locals under the root ones, for content shown in
     * another window (a dialog or popup host view) that keeps the screen's theme and locals. Set
     * again under the same locals (its caller composed again), the content is composed in place,
     * keeping what it remembers (an open text field's input), as Compose's setContent does.
     */
    public final void setContent(Object content, ProviderValues parentLocals, LocalValue[] rootLocals) {
        // Example: the constructor leaves root.locals EMPTY, so a call whose merged locals equal
        // EMPTY composes in place; any other locals dispose every root group and slot first, so
        // nothing remembered under the old locals survives.
        this.content = content;
        this.parentContext = parentLocals;
        ProviderValues locals = parentLocals.plus(rootLocals);
        if (locals.equals(root.locals)) {
            composeRoot();
            return;
        }
        root.locals = locals;
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        root.slots.clear();
        composeRoot();
    }

    /**
     * Composes content at the root again, keeping what the root's groups remember: a subcompose
     * layout's slot (SubcomposeLayoutState) is composed with its latest content this way; the first call composes
     * it afresh. parentLocals are the locals where the subcompose layout was composed.
     */
    public final void composeContent(Object content, ProviderValues parentLocals) {
        this.content = content;
        // Compares by identity: a new ProviderValues object with equal entries still replaces
        // root.locals, yet unlike setContent nothing is disposed; provider groups below then
        // compare their own locals and force their subtrees if these changed.
        if (this.parentContext != parentLocals) {
            this.parentContext = parentLocals;
            root.locals = parentLocals;
        }
        composeRoot();
    }

    /** Forgets the whole composition (remembered values are told, nodes leave the root). */
    public final void dispose() {
        // Children are disposed before the pending scopes are dropped, so a frame already posted
        // finds nothing to run; syncNodes then clears the root node's children.
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        root.slots.clear();
        synchronized (invalid) {
            invalid.clear();
        }
        syncNodes(root);
    }

    private void composeRoot() {
        // Saves and restores current so a composition started from inside another leaves the outer
        // one current afterwards.
        ComposerBase previous = current;
        current = this;
        try {
            frames.clear();
            frames.add(new Frame(root, false, false, root.locals));
            // The root frame starts from hash 0, so every group hash is derived from it in start.
            setKeyHash(0);
            startGroup(100);
            if (content != null) {
                // Change flags 0: no parameter is marked changed and the force bit is clear.
                invokeLambda(content, this, 0);
            }
            // The first end closes group 100; the second closes the root frame, disposing any root
            // child past the first and any root slot.
            endGroup();
            endGroup();
        } finally {
            // If content throws, the frames are still cleared and current restored, but the code
            // after the finally (syncNodes and the side effects) is not reached.
            frames.clear();
            current = previous;
        }
        syncNodes(root);
        runSideEffects();
    }

    /** Runs after the current composition pass has finished (SideEffect). */
    public final void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    private void runSideEffects() {
        while (!sideEffects.isEmpty()) {
            // Each effect is removed before it runs, so an effect that records another one has it
            // run in the same loop.
            sideEffects.remove(0).run();
        }
    }

    /** One frame: recomposes the invalid scopes, outermost first, then relays out and redraws. */
    public final void recompose() {
        synchronized (invalid) {
            framePosted = false;
        }
        ComposerBase previous = current;
        current = this;
        boolean recomposed = false;
        try {
            // A composition that keeps writing what it reads would loop here forever: after a
            // bound the rest waits for the next frame.
            for (int passes = 0; ; passes++) {
                if (passes == 1000) {
                    scheduleFrame();
                    break;
                }
                RestartScope next = null;
                // Shallowest first: running an outer scope can reach inner invalid groups, whose
                // endRestartGroup takes them off the list, so they do not run twice.
                int depth = Integer.MAX_VALUE;
                synchronized (invalid) {
                    for (RestartScope scope : invalid) {
                        // A scope without a group has depth -1 and is picked first; recomposeScope
                        // then just clears it.
                        int d = depth(scope.group);
                        if (d < depth) {
                            depth = d;
                            next = scope;
                        }
                    }
                }
                if (next == null) {
                    break;
                }
                recomposed = true;
                // Each scope starts from an empty stack, so recomposeScope's parent frame is the
                // outermost one.
                frames.clear();
                recomposeScope(next);
            }
        } finally {
            frames.clear();
            current = previous;
        }
        syncNodes(root);
        runSideEffects();
        // A subcomposition's frame whose scopes all ran before it came (a lambda's scope
        // invalidated and run again in the same pass, as its content is on each measure) changed
        // nothing: laying out again would compose that content again, and so on without end.
        if (view != null && (recomposed || view.composer == this)) {
            view.requestLayout();
            view.invalidate();
        }
    }

    private static int depth(Group group) {
        // Counts this group and every ancestor: the root alone gives 1, its child 2; null gives
        // -1.
        if (group == null) {
            return -1;
        }
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    /** Re-runs one scope's block positioned at its group. */
    private void recomposeScope(RestartScope scope) {
        synchronized (invalid) {
            // Taken off the list before its checks, so a scope that returns early is not picked
            // again in the same loop.
            invalid.remove(scope);
        }
        Group group = scope.group;
        Function2 block = scope.restartBlock();
        // A released scope's group is disposed, and a group without a parent has no position to
        // restart at; either way the scope is dropped.
        if (scope.released || group == null || group.parent == null) {
            scope.invalid = false;
            return;
        }
        if (block == null) {
            // A scope that cannot restart itself hands the work to the nearest one that can, or
            // to the root content; it stays invalid, so it runs when that pass reaches it.
            scope.invalid = true;
            for (Group g = group.parent; g != null; g = g.parent) {
                if (g.scope != null && !g.scope.released && g.scope.restartBlock() != null) {
                    g.scope.invalid = true;
                    recomposeScope(g.scope);
                    return;
                }
            }
            // Only from recompose's own loop, where no frame is open; called from inside
            // skipToGroupEnd it leaves the scope invalid for its enclosing pass.
            if (frames.isEmpty()) {
                composeRoot();
            }
            return;
        }
        Group parent = group.parent;
        int index = parent.children.indexOf(group);
        // The group is no longer among its parent's children, so there is no position to restart
        // at.
        if (index < 0) {
            scope.invalid = false;
            return;
        }
        Frame f = new Frame(parent, false, false, scope.locals);
        // The cursor sits on the group, so the block's startRestartGroup matches it at the first
        // candidate.
        f.child = index;
        f.slot = parent.slots.size();
        // The parent frame is past all of the parent's slots and marked skipped, and it is popped
        // directly below rather than through end, so only the restarted group's contents can
        // change.
        f.skipped = true;
        int base = frames.size();
        frames.add(f);
        setKeyHash(parent.hash);
        syncViews();
        // Change flags 1 set the force bit, so shouldExecute lets the body run even if its
        // parameters read the same.
        block.invoke(this, 1);
        // Pops the parent frame and any frame the block left open, without ending them.
        while (frames.size() > base) {
            frames.remove(frames.size() - 1);
        }
        // When run from skipToGroupEnd inside a pass, the enclosing frame's hash and inserting
        // state are restored for the code that follows.
        if (!frames.isEmpty()) {
            Frame top = top();
            setKeyHash(top.group.hash);
            inserting = isInserting = top.inserting;
        }
        syncViews();
    }

    private void setKeyHash(long hash) {
        compoundKeyHash = compositeKeyHash = compositionKey = compoundKey = keyHash = compositeKey = hashSeed = hash;
    }

    private Frame top() {
        // Throws IndexOutOfBoundsException when no frame is open.
        return frames.get(frames.size() - 1);
    }

    // ---- groups ----

    private Group start(int key, Object dataKey) {
        Frame f = top();
        Group parent = f.group;
        Group group = null;
        boolean created = false;
        if (!f.inserting) {
            // Only children from the cursor on are candidates, so a group already used this pass
            // is never matched twice; with duplicate keys the first from the cursor wins.
            for (int i = f.child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    // A match found later is moved to the cursor. Example: children [A, B, C] with
                    // the cursor at 0 and C's key become [C, A, B] with the cursor at 1; if
                    // nothing else matches, end disposes A and B.
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, group);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, parent);
            // Inserted at the cursor, so the unmatched old children after it stay available for
            // later keys.
            parent.children.add(f.child, group);
            created = true;
        }
        f.child++;
        // Example: parent hash 1 and key 5 with no data key give rotateLeft(1, 3) = 8, and 8 ^ 5 =
        // 13. A data key makes the hash depend on the key object rather than the position key.
        group.hash = Long.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        // A created group opens an inserting frame, so everything beneath it is new this pass.
        boolean insert = f.inserting || created;
        frames.add(new Frame(group, insert, f.forced, f.locals));
        inserting = isInserting = insert;
        setKeyHash(group.hash);
        syncViews();
        return group;
    }

    private void end() {
        Frame f = frames.remove(frames.size() - 1);
        Group group = f.group;
        if (!f.skipped) {
            // Removed from the end backwards. Example: a group that had 3 children but started
            // only 1 this pass disposes the children at index 2 and then 1.
            while (group.children.size() > f.child) {
                dispose(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > f.slot) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (!frames.isEmpty()) {
            Frame parent = top();
            // Only a group holding its own node counts towards the parent's node total.
            if (group.node != null) {
                parent.nodes++;
            }
            inserting = isInserting = parent.inserting;
            setKeyHash(parent.group.hash);
        }
        syncViews();
    }

    /** Brings the reader and writer views to the open group (see the views' fields). */
    private void syncViews() {
        int depth = frames.size();
        Frame f = depth == 0 ? null : frames.get(depth - 1);
        ReaderView r = (ReaderView) reader;
        r.currentGroup = depth;
        r.currentEnd = depth;
        r.parent = depth;
        // Example: at depth 3, not inserting, with the cursor at child 1 of 2, endGroup becomes 4;
        // once the cursor passes the last child, or while inserting, it stays 3.
        r.endGroup = f == null || f.inserting || f.child >= f.group.children.size() ? depth : depth + 1;
        if (insertTable != null) {
            insertTable.currentGroup = depth;
        }
        // Zero when no frame is open.
        groupNodeCount = f == null ? 0 : f.nodes;
    }

    /** Whether the open group at the given depth (1 is the outermost) is a node group. */
    final boolean isNodeAtDepth(int depth) {
        // Depth 1 is frames[0]: the root frame in composeRoot, or the parent frame in
        // recomposeScope.
        return depth >= 1 && depth <= frames.size() && frames.get(depth - 1).group.node != null;
    }

    /** Moves past the rest of the open group and keeps it as it is (no invalid scope in it runs). */
    public final void skipReaderToGroupEnd() {
        Frame f = top();
        // Unlike skipToGroupEnd, invalid scopes inside are not run here; they stay on the invalid
        // list for recompose to pick up.
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
        f.skipped = true;
        syncViews();
    }

    /**
     * Deactivates the rest of the open group (ReusableContentHost turned inactive): its remembered
     * values are forgotten and its groups disposed, so their nodes leave the tree; the content is
     * composed afresh when it is active again.
     */
    final void deactivateToGroupEnd() {
        Frame f = top();
        Group group = f.group;
        // The frame is not marked skipped, but nothing is left past the cursors, so end removes
        // nothing more; when the group is composed again its contents are new groups in an
        // inserting frame.
        while (group.children.size() > f.child) {
            dispose(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > f.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        syncViews();
    }

    /**
     * The reader view. Its skipToGroupEnd applies a deactivate operation that compiled code has
     * just recorded in the change list (then the rest of the group is deactivated), else it skips
     * the rest of the group keeping it.
     */
    static final class ReaderView extends FlatCompositionLocals {
        private final ComposerBase composer;

        ReaderView(ComposerBase composer) {
            this.composer = composer;
        }

        @Override
        public Object auxAt(int index, int[] groups) {
            Frame f = composer.frames.isEmpty() ? null : composer.top();
            // Answers only for the index equal to the open depth (the value endGroup has when a
            // child is left). Example: at depth 4 with the next child keyed "k", auxAt(4, ...)
            // gives "k" and auxAt(3, ...) gives null.
            if (f == null || f.inserting || index != composer.frames.size() || f.child >= f.group.children.size()) {
                return null;
            }
            return f.group.children.get(f.child).dataKey;
        }

        @Override
        public boolean isNode(int depth) {
            return composer.isNodeAtDepth(depth);
        }

        @Override
        public void skipToGroupEnd() {
            ChangeList changes = composer.changeListWriter.changeList;
            int last = changes.size() - 1;
            // Only the last recorded operation is looked at; it is removed so the same deactivate
            // is not applied twice.
            if (last >= 0 && changes.valueAt(last) == OperationKinds.deactivateCurrentGroup) {
                changes.items.remove(last);
                composer.deactivateToGroupEnd();
            } else {
                composer.skipReaderToGroupEnd();
            }
        }
    }

    /** The writer view: currentGroup is the open group's depth while inserting too. */
    static final class WriterView extends SlotStorage {
        private final ComposerBase composer;

        WriterView(ComposerBase composer) {
            this.composer = composer;
        }

        @Override
        public boolean isNode(int depth) {
            return composer.isNodeAtDepth(depth);
        }
    }

    /**
     * The group tree in flat form, made when a reader is opened: 5 ints per group in preorder
     * (key, info bits: 30 node, 29 object key; parent index, group count of its subtree, first
     * data slot) and the data slots (node, object key, then the remembered values).
     */
    static final class TableView extends GroupTable {
        private final ComposerBase composer;

        TableView(ComposerBase composer) {
            this.composer = composer;
        }

        @Override
        public GroupReader openReader() {
            // The arrays are rebuilt from the current tree on every call, so a reader sees the
            // tree as it was when it was opened.
            ArrayList<Integer> ints = new ArrayList<>();
            ArrayList<Object> data = new ArrayList<>();
            flatten(composer.root, -1, ints, data);
            int[] g = new int[ints.size()];
            for (int i = 0; i < g.length; i++) {
                g[i] = ints.get(i);
            }
            // The GroupTable fields are filled in before super.openReader, which builds the reader
            // from them.
            groups = g;
            groupsSize = g.length / 5;
            slots = data.toArray();
            slotsSize = slots.length;
            return super.openReader();
        }

        private static void flatten(Group group, int parent, ArrayList<Integer> ints, ArrayList<Object> data) {
            int index = ints.size() / 5;
            // Node and object-key groups carry flag bits, which tell how many leading data slots
            // (node, then key) come before the group's remembered values.
            int info = (group.node != null ? 0x40000000 : 0) | (group.dataKey != null ? 0x20000000 : 0);
            ints.add(group.key);
            ints.add(info);
            ints.add(parent);
            // Placeholder for the subtree's group count, filled in at the end once the children
            // are written.
            ints.add(1);
            ints.add(data.size());
            if (group.node != null) {
                data.add(group.node);
            }
            if (group.dataKey != null) {
                data.add(group.dataKey);
            }
            data.addAll(group.slots);
            for (Group child : group.children) {
                flatten(child, index, ints, data);
            }
            // Example: a root with two leaf children gives indices 0, 1 and 2, parents -1, 0 and
            // 0, and counts 3, 1 and 1.
            ints.set(index * 5 + 3, ints.size() / 5 - index);
        }
    }

    private void dispose(Group group) {
        // Slots are forgotten first to last and children recursively; the group itself is left in
        // its parent's list, and the callers remove it.
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            dispose(child);
        }
        if (group.scope != null) {
            // Released scopes are ignored by recomposeScope, and startRestartGroup makes a new
            // scope for a group that holds one.
            group.scope.released = true;
            synchronized (invalid) {
                invalid.remove(group.scope);
            }
        }
        if (group.node != null) {
            group.node.detach();
        }
    }

    private static void forget(Object value) {
        // Only RememberObserver values are told; every other slot value is just dropped.
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public final void startGroup(int key) {
        // Every start alias without a data key opens a group matched by key alone.
        start(key, null);
    }

    public final void startReplaceGroup(int key) {
        start(key, null);
    }

    public final void startReplaceableGroup(int key) {
        start(key, null);
    }

    public final void beginReplaceGroup(int key) {
        start(key, null);
    }

    public final void beginGroup(int key) {
        start(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public final void startReusableGroup(Object dataKey) {
        // Fixed key 207, so reusable groups at one position differ only by their data key.
        start(207, dataKey);
    }

    public final void endGroup() {
        end();
    }

    /** Ends a group; true ends a node group started by startNode/startReusableNode. */
    public final void endGroup(boolean node) {
        // The flag is not consulted: every end alias pops the top frame the same way, so node and
        // non-node groups close alike.
        end();
    }

    public final void end(boolean node) {
        end();
    }

    public final void endBlock(boolean node) {
        end();
    }

    public final void finishGroup(boolean node) {
        end();
    }

    public final void endReplaceGroup() {
        end();
    }

    public final void endReplaceGroup(boolean node) {
        end();
    }

    public final void endReplaceableGroup() {
        end();
    }

    public final void endReplaceableGroup(boolean node) {
        end();
    }

    public final void endMovableGroup() {
        end();
    }

    public final void endNode() {
        end();
    }

    public final void endNode(boolean node) {
        end();
    }

    // ---- restart groups and skipping ----

    public final ComposerImpl startRestartGroup(int key) {
        Group group = start(key, null);
        RestartScope scope = group.scope;
        // The scope from the last pass is reused, keeping the restart block stored on it; a
        // released or missing one is replaced.
        if (scope == null || scope.released) {
            // The cast requires the composer to be a Composer instance; the return below likewise
            // requires a ComposerImpl.
            scope = new RestartScope((Composer) this);
            group.scope = scope;
        }
        scope.group = group;
        // Recorded so that recomposeScope re-runs the block under the locals it saw here.
        scope.locals = top().locals;
        scope.running = true;
        // Pushed so that recordRead credits this scope and getSkipping reads its invalid flag
        // while its body runs.
        scopes.add(scope);
        return (ComposerImpl) this;
    }

    public final ComposerImpl beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    /** With no key: the start of a reusable node's group (ReaderMenuContent's popup column), closed by endGroup(true). */
    public final ComposerImpl startRestartGroup() {
        // No scope is pushed, so this pairs with endGroup(true), not endRestartGroup.
        startReusableNode();
        return (ComposerImpl) this;
    }

    /** Closes a restart group and returns its scope, for the caller to store its restart block. */
    public final RestartScope endRestartGroup() {
        RestartScope scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        boolean rerun = false;
        if (scope != null) {
            synchronized (invalid) {
                scope.running = false;
                rerun = scope.rerun;
                scope.rerun = false;
                // A scope written from another thread while it ran stays invalid and listed; every
                // other scope is clean after running.
                scope.invalid = rerun;
                if (!rerun) {
                    invalid.remove(scope);
                } else if (!invalid.contains(scope)) {
                    invalid.add(scope);
                }
            }
        }
        // Read before end pops the frame; null tells the caller to keep the block it stored on a
        // run that was not skipped.
        boolean skipped = top().skipped; // a skipped group keeps the block its last run stored (defaults resolved), as Compose's
        end();
        if (rerun) {
            scheduleFrame();
        }
        return skipped ? null : scope;
    }

    public final RestartScope finishRestartGroup() {
        return endRestartGroup();
    }

    /** The restart scope of the innermost open restart group, or null. */
    public final RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** True when the running scope must run anyway: new content, forced, or invalidated. */
    public final boolean getSkipping() {
        Frame f = top();
        // New and forced groups always run their bodies.
        if (f.inserting || f.forced) {
            return false;
        }
        RestartScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        // Otherwise the body may be skipped unless the innermost open scope is marked invalid;
        // with no restart group open it may always be skipped.
        return scope == null || !scope.invalid;
    }

    /** The body runs when forced (bit 1 of the change flags), its parameters changed, or not skipping. */
    public final boolean shouldExecute(int force, boolean changed) {
        // Example: shouldExecute(0, false) in a valid, existing, unforced scope gives false;
        // shouldExecute(1, false) gives true.
        return changed || force != 0 || !getSkipping();
    }

    public final boolean shouldCompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean shouldRun(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean shouldRender(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean shouldRecompose(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** Despite its name, true when the body must run (callers skip when it is false). */
    public final boolean shouldSkip(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /**
     * Keeps the current group's slots, child groups and nodes as they are, after recomposing the
     * invalid scopes inside it in place.
     */
    public final void skipToGroupEnd() {
        Frame f = top();
        Group group = f.group;
        ArrayList<RestartScope> inside = new ArrayList<>();
        synchronized (invalid) {
            for (RestartScope scope : invalid) {
                // Starts from the scope's parent, so only scopes strictly below this group count,
                // never the group's own scope.
                for (Group g = scope.group == null ? null : scope.group.parent; g != null; g = g.parent) {
                    if (g == group) {
                        inside.add(scope);
                        break;
                    }
                }
            }
        }
        // Outer scopes run first, and the invalid check below is made again because an outer run
        // may already have restarted an inner one.
        Collections.sort(inside, (a, b) -> depth(a.group) - depth(b.group));
        for (RestartScope scope : inside) {
            if (scope.invalid) {
                recomposeScope(scope);
            }
        }
        // Set after the recompositions, so the slots and children they added or kept are all kept
        // by end.
        f.slot = group.slots.size();
        f.child = group.children.size();
        f.skipped = true;
        syncViews();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipRest() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    public final void skipGroupToEnd() {
        skipToGroupEnd();
    }

    public final void startDefaults() {
        // Defaults are composed in their own group, which endDefaults closes.
        start(-127, null);
    }

    public final void endDefaults() {
        end();
    }

    /** Default arguments are always recomputed here, so they are never invalid. */
    public final boolean defaultsInvalid() {
        return false;
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots ----

    /** The value in the next slot, or EMPTY when the group has no value there yet. */
    public final Object nextSlot() {
        Frame f = top();
        // Example: slots [a, b] with the cursor at 0 give a, then b, then EMPTY; after EMPTY read
        // is false, so the next updateValue appends at index 2. A new group always gives EMPTY.
        if (!f.inserting && f.slot < f.group.slots.size()) {
            f.read = true;
            return f.group.slots.get(f.slot++);
        }
        f.read = false;
        return ComposerConstants.EMPTY;
    }

    /** Stores a value in the slot nextSlot() just returned (or appends one). */
    public final void updateValue(Object value) {
        Frame f = top();
        if (f.read) {
            Object old = f.group.slots.set(f.slot - 1, value);
            // Replacing with a different object forgets the old one; storing the same instance
            // again forgets nothing.
            if (old != value) {
                forget(old);
            }
        } else {
            // Without a preceding read the value is inserted at the cursor, shifting any later
            // slots one place.
            f.group.slots.add(f.slot++, value);
        }
        f.read = false;
        // Called on every store of an observer, so storing the same instance again calls
        // onRemembered again without onForgotten.
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final Object cachedValue() {
        return nextSlot();
    }

    public final void storeValue(Object value) {
        updateValue(value);
    }

    public final Object getRemembered() {
        return nextSlot();
    }

    public final void putRemembered(Object value) {
        updateValue(value);
    }

    public final boolean isInserting() {
        return inserting;
    }

    public final void updateRememberedValue(Object value) {
        updateValue(value);
    }

    public final void updateRemembered(Object value) {
        updateValue(value);
    }

    public final void updateSlot(Object value) {
        updateValue(value);
    }

    /** Compares with the stored value by equals, storing the new one; true when it differs. */
    public final boolean changed(Object value) {
        // Always uses one slot, whether or not it changed. Example: with 3 stored, changed(3)
        // gives false; changed(4) stores 4 and gives true. On the first pass the slot gives EMPTY,
        // so the result is true.
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    /** Compares by identity, storing the new value; true when it differs. */
    public final boolean changedInstance(Object value) {
        // Compares by identity, so an equal but distinct object counts as changed and is stored.
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public final boolean changed(int value) {
        // The primitive overloads box their value, so equality follows the boxed type: a stored
        // Integer 1 does not equal Long 1.
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** shouldExecute under the name compiled lambdas call it with (force bit, parameters changed). */
    public final boolean changed(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(int value) {
        return changed((Object) value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    // ---- nodes ----

    public final void startNode() {
        start(NODE_KEY, null);
    }

    public final void startReusableNode() {
        start(NODE_KEY, null);
    }

    public final void beginNode() {
        start(NODE_KEY, null);
    }

    public final void beginReusableNode() {
        start(NODE_KEY, null);
    }

    /** A node group with an optional object key (the compiled form of startNode/startReusableNode). */
    public final void startNodeGroup(Object objectKey, int key, Object dataKey, int kind) {
        // An object key takes precedence over the data key as the group's match key.
        start(key, objectKey != null ? objectKey : dataKey);
    }

    /** Makes the node of the node group just started, from a NodeFactory or a no-argument lambda. */
    public final void createNode(Object factory) {
        Object node;
        if (factory instanceof NodeFactory) {
            node = ((NodeFactory) factory).createNode();
        } else {
            node = invokeLambda(factory);
        }
        // Stored on the group at the top of the stack, so it must follow the start of a node
        // group. The node is only joined to its parent's children when syncNodes runs after the
        // pass.
        top().group.node = (ComposeUiNode) node;
    }

    public final void insertNode(Object factory) {
        createNode(factory);
    }

    /** createNode under the one-argument name ComposableBlockRenderer applies the node factory with. */
    public final void apply(Object factory) {
        createNode(factory);
    }

    /** Keeps the node made in an earlier composition. */
    public final void useNode() {
        // Throws on a group with no node, such as one created this pass.
        if (top().group.node == null) {
            throw new IllegalStateException("useNode: no node in this group");
        }
    }

    public final void reuseNode() {
        useNode();
    }

    /** The node of the innermost open node group. */
    public final ComposeUiNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            ComposeUiNode node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        // Falls back to the root node when no node group is open; that may be null if the composer
        // was built without one.
        return root.node;
    }

    /** Applies a node setter when inserting or when the value differs from the one it last got. */
    public final void set(Object setter, Object value) {
        // Each call uses one slot of the node group. While inserting the setter is always applied
        // and its value appended; later the setter runs only when the value differs by equals.
        if (inserting || !Objects.equals(nextSlot(), value)) {
            updateValue(value);
            apply(setter, value);
        }
    }

    /** Calls the setter on the current node now. */
    public final void apply(Object setter, Object value) {
        ComposeUiNode node = currentNode();
        if (setter instanceof NodeSetter) {
            ((NodeSetter) setter).invoke(node, value);
        } else {
            // Any other setter is called through invokeLambda with the node and the value.
            invokeLambda(setter, node, value);
        }
    }

    /** Gives the current node the composer's compound key hash, without using a slot. */
    public final void syncKeyHash() {
        currentNode().setCompositeKeyHash(Long.hashCode(compoundKeyHash));
    }

    /** Sets each node group's children from the groups below it. */
    private void syncNodes(Group group) {
        for (Group child : group.children) {
            syncNodes(child);
        }
        // Nodes flagged as subcompose hosts are left alone, as their children are not taken from
        // these groups.
        if (group.node != null && !group.node.subcomposeHost) {
            ArrayList<ComposeUiNode> nodes = new ArrayList<>();
            collectNodes(group, nodes);
            // Post-order, so each node gets its list after its descendants have theirs.
            group.node.setChildren(nodes);
        }
    }

    private static void collectNodes(Group group, List<ComposeUiNode> out) {
        // Stops at the first node on each path. Example: a node N with a plain group holding nodes
        // A and B, followed by node C, gives N the children [A, B, C].
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    // ---- composition locals ----

    /** Opens a group whose subtree sees the given values; changed values recompose the subtree. */
    public final void startProviders(LocalValue[] values) {
        ProviderValues parentLocals = top().locals;
        // The frame start pushed is replaced with one that carries the merged locals and, when
        // they changed, the forced flag.
        Group group = start(PROVIDER_KEY, null);
        ProviderValues locals = parentLocals.plus(values);
        Frame f = frames.remove(frames.size() - 1);
        // Compared by equals with the last pass's locals; a new group is never forced, since its
        // whole subtree runs anyway.
        boolean changed = !f.inserting && !locals.equals(group.locals);
        group.locals = locals;
        Frame next = new Frame(group, f.inserting, f.forced || changed, locals);
        frames.add(next);
    }

    public final void startProvider(LocalValue value) {
        startProviders(new LocalValue[]{value});
    }

    public final void endProviders() {
        end();
    }

    public final void endProvider() {
        end();
    }

    /** The current value of a composition local: the provided one or the local's default. */
    public final Object consume(Object local) {
        ProviderValues locals = top().locals;
        // A provided value wins, then a CompositionLocal's default; any other key that was not
        // provided gives null.
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).defaultValue((Composer) this);
        }
        return null;
    }

    public final Object readLocal(Object local) {
        return consume(local);
    }

    public final ProviderValues currentLocals() {
        return top().locals;
    }

    public final ProviderValues currentLocalMap() {
        return top().locals;
    }

    public final ProviderValues currentCompositionLocalMap() {
        return top().locals;
    }

    public final ProviderValues getCurrentCompositionLocalMap() {
        return top().locals;
    }

    public final ProviderValues currentCompositionLocals() {
        return top().locals;
    }

    public final ProviderValues currentCompositionLocalScope() {
        return top().locals;
    }

    public final ProviderValues currentProviders() {
        return top().locals;
    }

    public final ProviderValues getCurrentProviders() {
        return top().locals;
    }

    public final ProviderValues getCompositionLocals() {
        return top().locals;
    }

    public final ProviderValues getCompositionLocalMap() {
        return top().locals;
    }

    public final ProviderValues getProviderValues() {
        return top().locals;
    }

    public final ProviderValues localsMap() {
        return top().locals;
    }

    public final ProviderValues localMap() {
        return top().locals;
    }

    public final ProviderValues getCurrentLocals() {
        return top().locals;
    }

    /**
     * The change flags a restart lambda passes on: each 3-bit parameter slot that read "different"
     * becomes "same" (the arguments are the captured ones), "static" stays, the other bits stay.
     */
    public static int updateChangedFlags(int flags) {
        // Example: flags 0b100 (slot 0 different) give low 0 and high 4, so the result is 0b010
        // (same); 0b110 (static) gives 2 | 2 | 4 = 6, unchanged; bit 0 (force) and each slot's
        // third bit pass through.
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }

    // ---- lambdas of any shape ----

    /** Calls the public invoke method with as many parameters as arguments given. */
    static Object invokeLambda(Object lambda, Object... args) {
        // Fast path for two-argument lambdas (composable content called with the composer and
        // flags) that avoids reflection.
        if (lambda instanceof Function2 && args.length == 2) {
            return ((Function2) lambda).invoke(args[0], args[1]);
        }
        // Picks the first public non-bridge invoke with a matching parameter count. createNode's
        // zero-argument call and apply's two-argument call both reach it.
        for (Method method : lambda.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == args.length
                    && !method.isBridge()) {
                try {
                    return method.invoke(lambda, args);
                } catch (ReflectiveOperationException e) {
                    // The exception thrown inside invoke is rethrown as it is; a checked one is
                    // wrapped in IllegalStateException.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalArgumentException(lambda.getClass().getName() + " has no invoke with " + args.length
                + " arguments");
    }

    /** A remembered value told when it enters and leaves the slot table (effects use it). */
    public interface RememberObserver {
        /**
         * Called by updateValue each time the value is stored in a slot.
         */
        void onRemembered();

        /**
         * Called when its slot is replaced, cut off by a group's end, or its group is disposed or
         * deactivated.
         */
        void onForgotten();
    }
}
