package unnamed;

public final class NodeInvalidator {
    public final InvalidationOwner owner;
    public boolean scheduled = false;
    public MenuItemList handlerA, handlerB, handlerC, handlerD;
    /**
     * The focus targets and focus listeners queued for the next pass (when the owner is a focus
     * owner, FocusContext): the pass (FunctionAdapter2 6) refreshes the active target and tells
     * each listener its state, then empties both.
     */
    public final ObjectSet pendingTargets = new ObjectSet();
    public final ObjectSet pendingListeners = new ObjectSet();

    public NodeInvalidator(InvalidationOwner owner) {
        this.owner = owner;
    }

    /**
     * Walks nodes whose masks include bit 0x20. An unattached start is reported as an error
     * through Checks.
     */
    public static void visitSubtree(KeyHostView start, NodeVisitor visitor) {
        if (!(start.head.isAttached)) {
            Checks.error("visitSubtreeIf called on an unattached node");
        }

        // Traverse down the tree, visiting only nodes whose kind mask includes 0x20.
        final NodeStack<KeyHostView> stack = new NodeStack<>(new KeyHostView[16]);
        {
            // Starts from the head's parent, or from the head itself when it has no parent.
            KeyHostView parent = start.head.parent;
            if (parent == null) {
                JobFactory.push(stack, start.head);
            } else {
                stack.add(parent);
            }
        }
        nextNode:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            final KeyHostView top = stack.removeAt(size);
            // Subtrees whose aggregate mask lacks 0x20 are not searched.
            if ((top.aggregateChildMask & 0x20) != 0) {
                for (KeyHostView child = top; child != null && child.isAttached; child = child.parent) {
                    if ((child.selfMask & 0x20) != 0) {
                        KeyHostView curr = child;
                        NodeStack<KeyHostView> deferred = null;
                        while (curr != null) {
                            if (curr instanceof PointerInputNode) {
                                // When dispatch returns true, this node's search ends and the next
                                // stack entry is taken.
                                if (((PointerInputNode) curr).getHandler().dispatch(visitor)) {
                                    continue nextNode;
                                }
                            } else if ((curr.selfMask & 0x20) != 0 && curr instanceof ModifierNode) {
                                // The first matching child becomes curr. From the second match
                                // onwards, curr and later matches are moved to the deferred stack.
                                int count = 0;
                                for (KeyHostView x = ((ModifierNode) curr).children; x != null; x = x.parent) {
                                    if ((x.selfMask & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            curr = x;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new NodeStack<>(new KeyHostView[16]);
                                            }
                                            if (curr != null) {
                                                deferred.add(curr);
                                                curr = null;
                                            }
                                            deferred.add(x);
                                        }
                                    }
                                }
                                // A single matching delegate is visited next without using the deferred stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // No deferred stack (or an empty one) ends this branch.
                            curr = deferred == null || deferred.size == 0 ? null : (KeyHostView) JobFactory.pop(deferred);
                        }
                    }
                }
            }
            JobFactory.push(stack, top);
        }
    }

    /**
     * The queued task (TaskAction variant 0): the pass has run, so the queued node lists are
     * emptied and the next scheduleInvalidate queues a new task.
     */
    public final void invalidateNodes() {
        if (owner instanceof FocusContext) {
            new FunctionAdapter2(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 6).invoke();
        }
        scheduled = false;
        for (MenuItemList list : new MenuItemList[]{handlerA, handlerB, handlerC, handlerD}) {
            if (list != null) {
                list.clear();
            }
        }
    }

    /**
     * The scheduled flag keeps repeated calls from queuing more than one task.
     */
    public final void scheduleInvalidate() {
        if (!scheduled) {
            scheduled = true;
            TaskAction task = new TaskAction(0, this);
            MenuItemList list = this.owner.pendingTasks;
            // The task is added only if the list holds no equal task.
            if (list.indexOf(task) < 0) list.add(task);
        }
    }
}
