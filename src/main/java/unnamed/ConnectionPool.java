/*
 * Keeps a concurrent queue of pooled connections and hands a matching one to a stream allocation.
 * It also finds allocations whose referents were garbage collected before being closed.
 * acquireConnection scans the queue and locks each connection while it checks multiplexing and
 * eligibility. pruneAndCountAllocations logs each cleared reference as a leak, removes it and bars
 * new streams on that connection. Once no allocations remain, it backdates the connection's idle
 * time by the keep-alive window.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {

   public final long keepAliveNanos;
   public final ConcurrentLinkedQueue connections;
   public final PoolCleanupTask taskRunner;
   public final RouteDatabase routeDatabase;


   public ConnectionPool(ConnectionSettings settings) {
      settings.getClass();
      TimeUnit minutes = TimeUnit.MINUTES;
      minutes.getClass();
      // five minutes, in nanoseconds
      this.keepAliveNanos = 300000000000L;
      this.routeDatabase = settings.routeDatabase();
      StringBuilder nameBuilder = new StringBuilder();
      nameBuilder.append(HttpUtil.threadNamePrefix);
      nameBuilder.append(" ConnectionPool");
      String name = nameBuilder.toString();
      // The cleanup task is named from the shared thread prefix followed by " ConnectionPool".
      this.taskRunner = new PoolCleanupTask(this, name);
      this.connections = new ConcurrentLinkedQueue();
   }

   public final boolean acquireConnection(Address address, StreamAllocation streamAllocation, ArrayList routes, boolean requireMultiplexed) {
      Iterator iterator = this.connections.iterator();

      while(iterator.hasNext()) {
         PooledConnection connection = (PooledConnection)iterator.next();
         connection.getClass();
         // Holding the connection's monitor keeps its state fixed across the multiplexer and
         // eligibility checks. continue releases the monitor before the next connection is
         // examined.
         synchronized(connection) {
            if(requireMultiplexed && connection.multiplexer == null) {
               continue;
            }

            // The first eligible connection in queue order wins, and the scan stops there.
            if(connection.isEligible(address, routes)) {
               streamAllocation.attach(connection);
               return true;
            }
         }
      }

      // Reached when the queue is empty or no connection qualifies.
      return false;
   }

   public final int pruneAndCountAllocations(PooledConnection connection, long now) {
      byte[] emptyBytes = HttpUtil.emptyBytes;
      ArrayList references = connection.allocations;

      int next;
      // The index advances only past live references, because a removal shifts the next element
      // into the same slot. For example, with [live, cleared, live], index 1 is removed, then
      // checked again and now holds the last live reference, giving a count of 2.
      for(int index = 0; index < references.size(); index = next) {
         Reference reference = (Reference)references.get(index);
         if(reference.get() != null) {
            next = index + 1;
         } else {
            StringBuilder message = new StringBuilder();
            message.append("A connection to ");
            message.append(connection.route.address.host);
            message.append(" was leaked. Did you forget to close a response body?");
            String leakMessage = message.toString();
            LogPlatform platform = LogPlatform.current;
            AllocationReference allocation = (AllocationReference)reference;
            Object callSite = allocation.callSite;
            LogPlatform.current.logLeak(callSite, leakMessage);
            references.remove(index);
            connection.noNewStreams = true;
            if(references.isEmpty()) {
               // Backdating by the full keep-alive makes the connection look as if it had already
               // been idle for the whole window.
               connection.idleAtNanos = now - this.keepAliveNanos;
               return 0;
            }

            next = index;
         }
      }

      return references.size();
   }
}
