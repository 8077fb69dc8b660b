/*
 * Adapts one stored callback to many call shapes. invoke(Object) reshapes its argument according
 * to mode before handing it to the delegate, and the no-argument invoke sends it an empty string.
 * Modes 6 to 9 return the delegate's result, a snapshot or a new handle, mode 1 returns a Boolean,
 * and the rest return UnitType.UNIT.
 */
package unnamed;

public final class CallbackAdapter implements ValueCallback3, Action {
    public final int mode;
    public final ValueCallback3 delegate;

    public CallbackAdapter(ValueCallback3 origin, int mode) {
        this.mode = mode;
        this.delegate = origin;
    }

    /** The same adapter over a plain one-argument function (the shelf manager's pick, mode 3). */
    public CallbackAdapter(Function1 origin, int mode) {
        // A function that already implements ValueCallback3 is used as is, and any other is
        // wrapped in a lambda that forwards to its invoke.
        this(origin instanceof ValueCallback3 ? (ValueCallback3) origin : value -> origin.invoke(value), mode);
    }

    /** Taken as a click (ComposeContentLambda3's clear button over its query callback, mode 2): the query emptied. */
    @Override
    public final Object invoke() {
        this.delegate.invoke("");
        return UnitType.UNIT;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    ConfigScope scope = (ConfigScope) obj;
                    this.delegate.invoke(scope);
                    // finish runs only after the delegate has configured the scope, and is skipped
                    // if the delegate throws.
                    scope.finish();
                    return UnitType.UNIT;
                case 1:
                    TreeNode node = (TreeNode) obj;
                    if (node instanceof GestureHostNode) {
                        GestureTarget gestureNode = ((GestureHostNode) node).gestureTarget;
                        // A gesture host with no target counts as true without consulting the
                        // delegate. Any non-host node goes to PreconditionsAndStartAlign.throwIllegalState, and null is returned.
                        return gestureNode != null ? ((Boolean) this.delegate.invoke(gestureNode)).booleanValue() : true;
                    }
                    PreconditionsAndStartAlign.throwIllegalState("Node is not a GestureNode instance");
                    return null;
                case 2:
                    String str = (String) obj;
                    str.getClass();
                    // Keeps only the characters Character.isDigit accepts, so "12-34a" reaches the
                    // delegate as "1234" and an all-letter string as the empty string.
                    StringBuilder digitsOnly = new StringBuilder();
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char c = str.charAt(i);
                        if (Character.isDigit(c)) {
                            digitsOnly.append(c);
                        }
                    }
                    this.delegate.invoke(digitsOnly.toString());
                    return UnitType.UNIT;
                case 3:
                    ReaderChapter it = (ReaderChapter) obj;
                    it.getClass();
                    this.delegate.invoke("__builtin_mark__:" + it.id);
                    return UnitType.UNIT;
                case 4:
                    // Math.rint rounds halves to the even neighbour, so 2.5f becomes 2 and 3.5f
                    // becomes 4.
                    this.delegate.invoke(Integer.valueOf((int) (float) Math.rint(((Float) obj).floatValue())));
                    return UnitType.UNIT;
                case 5:
                    // Maps the value, held to 1..25, inversely onto 30..5: an input of 1 gives 30
                    // - 0 = 30 and 25 gives 30 - 25 = 5. The result is then held again to [5, 30].
                    this.delegate.invoke(Integer.valueOf(ValueHelpers.coerceIn(Dispatchers2.round(30.0f - (((ValueHelpers.coerceIn(Dispatchers2.round((Float) obj), 1, 25) - 1) / 24.0f) * 25.0f)), 5, 30)));
                    return UnitType.UNIT;
                case 6:
                    ((EffectScope) obj).getClass();
                    // Does not call the delegate now. It returns an EffectHandle over the delegate
                    // with tag 0, where mode 8 uses tag 1.
                    return new EffectHandle(this.delegate, 0);
                case 7:
                    StateSnapshot snapshot = (StateSnapshot) this.delegate.invoke((SnapshotParent) obj);
                    // The registry reads and replaces openIds under LOCK, so the update does not
                    // interleave with other code synchronizing on that lock.
                    synchronized (SnapshotRegistry.LOCK) {
                        SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.id());
                    }
                    return snapshot;
                case 8:
                    ((EffectScope) obj).getClass();
                    return new EffectHandle(this.delegate, 1);
                case 9:
                    ((Long) obj).longValue();
                    // The delegate's own result is returned here.
                    return this.delegate.invoke((Long) obj);
                default:
                    // An Integer 0 becomes true and any other value false.
                    this.delegate.invoke(Boolean.valueOf(((Integer) obj).intValue() == 0));
                    return UnitType.UNIT;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
