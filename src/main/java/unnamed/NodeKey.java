/*
 * Key that creates and updates a ReaderNode from a session, a delay in milliseconds and a source.
 * createNode wires an input dispatcher whose callback holds the node. It also builds a fling
 * tracker and a seek controller from four LazyValueProvider views of that node. updateNode copies
 * the three values onto an existing node and rebuilds the tracker and controller only when the
 * session object changes. equals and hashCode both use all three fields.
 */
package unnamed;

public final class NodeKey extends BaseNodeKey {
   public final ReaderSession session;
   public final long delayMillis;
   public final ProviderAccessor source;

   public NodeKey(ReaderSession session, long delayMillis, ProviderAccessor source) {
      this.session = session;
      this.delayMillis = delayMillis;
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      // Identical objects are equal at once; otherwise all three fields must match, with session
      // and source compared by reference.
      if (this != other) {
         if (other instanceof NodeKey key) {
            if (this.session != key.session || this.delayMillis != key.delayMillis || this.source != key.source) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public KeyHostView createNode() {
      ReaderNode node = new ReaderNode();
      node.session = this.session;
      node.delayMillis = this.delayMillis;
      node.source = this.source;
      DispatchCallback callback = new DispatchCallback(3, node);
      NodeConfig config = NodeDefaults.INSTANCE;
      InputDispatcher dispatcher = new InputDispatcher(null, null, null, callback);
      // The dispatcher is delegated to the node and also kept in node.dispatcher so updateNode can
      // refresh it.
      node.delegate(dispatcher);
      node.dispatcher = dispatcher;
      ReaderSession nodeSession = node.session;
      LazyValueProvider first = new LazyValueProvider(node, 2);
      LazyValueProvider second = new LazyValueProvider(node, 3);
      node.flingTracker = new FlingTracker(first, second, nodeSession);
      LazyValueProvider third = new LazyValueProvider(node, 0);
      LazyValueProvider fourth = new LazyValueProvider(node, 1);
      node.seekController = new SeekController(third, nodeSession, fourth);
      return node;
   }

   @Override
   public void updateNode(KeyHostView host) {
      ReaderNode node = (ReaderNode) host;
      ReaderSession session = this.session;
      int sameSession = 0;
      // sameSession is 1 only for the very same session instance; an equal but distinct session
      // still counts as new.
      if (session == node.session) {
         sameSession = 1;
      }

      node.session = session;
      node.delayMillis = this.delayMillis;
      node.source = this.source;
      // The tracker and controller capture the session, so a different session rebuilds both
      // around the new one.
      if (sameSession == 0) {
         LazyValueProvider first = new LazyValueProvider(node, 2);
         LazyValueProvider second = new LazyValueProvider(node, 3);
         node.flingTracker = new FlingTracker(first, second, session);
         LazyValueProvider third = new LazyValueProvider(node, 0);
         LazyValueProvider fourth = new LazyValueProvider(node, 1);
         node.seekController = new SeekController(third, session, fourth);
      }

      // Runs on every update, whether or not the session changed.
      node.dispatcher.refresh();
   }

   @Override
   public int hashCode() {
      return (Long.hashCode(this.delayMillis) * 31 + this.session.hashCode()) * 31 + this.source.hashCode();
   }
}
