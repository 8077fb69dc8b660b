/*
 * start launches the task's invokeSuspend in a new coroutine of scope and returns without waiting
 * for it to finish.
 */
package unnamed

import kotlinx.coroutines.launch

/** Starts the chapter re-split worker (ChapterLoadLambda, variants 2 and up) in the reader's scope (ChapterRules). */
object ChapterResplit {
    @JvmStatic
    fun start(scope: CoroutineScope2, task: ChapterLoadLambda) {
        scope.launch { task.invokeSuspend(scope) }
    }
}
