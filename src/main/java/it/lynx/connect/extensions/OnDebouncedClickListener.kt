package it.lynx.connect.extensions

import android.os.SystemClock
import android.view.View

/**
 * Limita la possibilità di andare due volte nell'azione del button
 *
 * @param action callback della view eseguita al click con il [SystemClock.elapsedRealtime] for
 * controllare la validità del click entro il tempo di [delayInMilliSeconds]
 */

class OnDebouncedClickListener(
    private val delayInMilliSeconds: Long,
    val action: () -> Unit
) : View.OnClickListener {
    /**
     * Starting at zero lets the first click through, since elapsed realtime since boot is normally
     * far above the delay.
     */
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View?) {
        // Elapsed realtime is monotonic, so clock changes cannot block or release clicks; with the
        // default 1000 ms, a click at 500 ms after the last accepted one is dropped.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < delayInMilliSeconds) {
            return
        }
        // The timestamp is updated only for accepted clicks, so dropped clicks do not extend the
        // window.
        lastTimeClicked = SystemClock.elapsedRealtime()
        action.invoke()
    }

}
