/*
 * Evicts pool connections that have sat idle for at least the keep-alive, and reports how long
 * until the next idle connection expires. run performs one pass at the current System.nanoTime.
 */
package unnamed;

import java.util.Iterator;

/**
 * The connection pool's cleanup task (ConnectionPool.taskRunner), named after the pool. TaskRunner
 * is the tree's name for a small runnable chosen by kind, so the pool's task has this name. A run
 * prunes leaked allocations and evicts the connections idle for longer than the keep-alive.
 */
public final class PoolCleanupTask implements Runnable {
   public final ConnectionPool pool;
   public final String name;

   public PoolCleanupTask(ConnectionPool pool, String name) {
      this.pool = pool;
      this.name = name;
   }

   /**
    * One cleanup pass at now: returns the nanoseconds until the next idle connection expires, or
    * -1 when no connection is idle.
    */
   public final long cleanup(long now) {
      long nextExpiry = -1L;
      Iterator iterator = this.pool.connections.iterator();
      while(iterator.hasNext()) {
         PooledConnection connection = (PooledConnection)iterator.next();
         synchronized(connection) {
            // A connection with any allocation left after pruning is in use, so it is neither
            // evicted nor counted toward the next expiry.
            if(this.pool.pruneAndCountAllocations(connection, now) > 0) {
               continue;
            }
            long idleNanos = now - connection.idleAtNanos;
            // Idle time equal to the keep-alive already evicts. For example, a keep-alive of 300 s
            // with 100 s idle leaves 200 s, and the smallest such remainder is returned.
            if(idleNanos >= this.pool.keepAliveNanos) {
               iterator.remove();
            } else {
               long remaining = this.pool.keepAliveNanos - idleNanos;
               if(nextExpiry < 0L || remaining < nextExpiry) {
                  nextExpiry = remaining;
               }
            }
         }
      }
      return nextExpiry;
   }

   @Override
   public final void run() {
      this.cleanup(System.nanoTime());
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
