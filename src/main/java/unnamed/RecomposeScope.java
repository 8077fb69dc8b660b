package unnamed;

public class RecomposeScope extends RestartScopeBase {
   public int flags;
   public CompositionHandle owner;
   public ScopeValueMap sink;
   public int counter;
   public RequestInfo requestInfo;
   public ReadyCheck guard;
   // The restart block that re-runs the group (composer, changed flags). Callers set one of
   // listener, block, updateBlock, updateScope or RestartScopeBase.recomposeBlock; the composer's RestartScope runs
   // whichever is set.
   public Function2 listener;
   public Function2 block;
   public Function2 updateBlock;
   public Function2 updateScope;

   public RecomposeScope(CompositionHandle owner) {
      super();
      this.owner = owner;
   }

   /**
    * Ready only while an owner is set and a guard exists and reports ready.
    */
   public final boolean isReady() {
      boolean ready = false;
      if(this.owner != null) {
         ReadyCheck check = this.guard;
         if(check != null) {
            ready = check.isReady();
         }

         if(ready) {
            return true;
         }
      }

      return false;
   }

   /**
    * A scope with no owner, or a null result from the owner, both give EventResult.IGNORED.
    */
   public final EventResult dispatch(Object event) {
      CompositionHandle handle = this.owner;
      if(handle != null) {
         EventResult result = handle.dispatchEvent(this, event);
         if(result != null) {
            return result;
         }
      }

      return EventResult.IGNORED;
   }

   /** Asks the owner to recompose this scope (an event with no instance); ignored without an owner. */
   public void invalidate() {
      dispatch(null);
   }

   /**
    * The handle is marked disposed and its pending work flushed before the references are cleared.
    * Afterwards isReady returns false and dispatch ignores events.
    */
   public final void release() {
      CompositionHandle handle = this.owner;
      if(handle != null) {
         handle.disposed = true;
         handle.pendingWork.flush();
      }

      this.owner = null;
      this.requestInfo = null;
      this.sink = null;
      this.listener = null;
      this.block = null;
      this.updateBlock = null;
      this.updateScope = null;
      this.recomposeBlock = null;
   }

   public final void setPaused(boolean paused) {
      int current = this.flags;
      int updated;
      if(paused) {
         updated = current | 32;
      } else {
         // -33 is ~32, so only bit 32 is cleared.
         updated = current & -33;
      }

      this.flags = updated;
   }

   public final void setListener(Action2 listener) {
      this.listener = listener;
   }

   public final void setUpdateBlock(Function2 updateBlock) {
      this.updateBlock = updateBlock;
   }
}
