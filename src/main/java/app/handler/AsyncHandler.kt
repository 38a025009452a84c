/*
 * Asynchronous messages are not held back by sync barriers on the shared looper; callback may be
 * null.
 */
package app.handler

import android.os.Handler
import android.os.Message

/**
 * A handler on the looper of the given one; with async, every message it sends is asynchronous.
 */
class AsyncHandler(handler: Handler, callback: Callback?, private val async: Boolean) :
    Handler(handler.looper, callback) {

    /**
     * sendMessage, sendMessageDelayed and post all route through this method, so setting the flag
     * here covers them.
     */
    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        if (async) {
            msg.isAsynchronous = true
        }
        return super.sendMessageAtTime(msg, uptimeMillis)
    }
}
