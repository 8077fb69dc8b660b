package unnamed;

/**
 * A coroutine dispatcher as the scheduler and the sync task name it (a BaseDispatcher;
 * the shared default and IO dispatchers implement this).
 */
public interface TaskDispatcher {
}
