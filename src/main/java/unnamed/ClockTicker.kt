/*
 * Suspending helpers that update a clock string once per minute, or set a blink flag after a short
 * fixed delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun ClockTicker(date: MutableState<String>) {
    // 先等到下一个整分钟，之后每分钟刷新一次
    delay(60000 - System.currentTimeMillis() % 60000)
    while (true){
        // The delay is recomputed each pass so drift does not build up; at a remainder of 59300 ms
        // it waits 700 ms.
        date.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()); delay(60000 - System.currentTimeMillis() % 60000 )
    }
}

suspend fun ClockTickerFlash(blink: MutableState<Boolean>) {
    delay(240)
    blink.value = true
}

suspend fun ClockTickerBlink(blink: MutableState<Boolean>) {
    delay(180)
    blink.value = true
}
