/*
 * Logs the reader menu's entry state, then sets animationReady either at once or after frames
 * pass.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/**
 * 进入时记录菜单相关状态。
 * 不显示顶底栏时直接标记动画就绪；否则等待两帧后再标记，让顶底栏稳定淡入。
 */
suspend fun ReaderMenuRender(book: Book, enterTime: Long, readSettings: MutableState<ScreenSettings>, menuVisible: MutableState<Boolean>, animationReady: MutableState<Boolean>, settingsVisible: MutableState<Boolean>, loadState: MutableState<*>) {
    // Only logs; elapsed is milliseconds since enterTime.
    Log.d("ReaderMenuRender", "enter book=${book.id}, showTopBottom=${readSettings.value.showTopBottom}, menuVisible=${menuVisible.value}, animationReady=${ActivityFinder.isAnimationReady(animationReady)}, settingsVisible=${ActivityFinder.isSettingsVisible(settingsVisible)}, load=${ActivityFinder.loadStateText(loadState)}, elapsed=${System.currentTimeMillis() - enterTime}ms")
    if (!readSettings.value.showTopBottom) {
        animationReady.value = true
        return
    }
    // Each call suspends until the next frame. If the coroutine is cancelled during the wait,
    // animationReady stays false.
    withFrameNanos { }
    withFrameNanos { }
    animationReady.value = true
}
