/*
 * Creates Handlers bound to a given Looper, asynchronous on request, through reflection:
 * Handler.createAsync on API 28 and up, otherwise a three-argument constructor with a fallback to
 * a plain Handler. The object's init builds one on the main looper once and discards both the
 * result and any failure.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object AsyncHandlerFactory {
    //兼容 安卓 9.0及其以上 异步handler
    init {
        kotlin.runCatching {
            createHandler(looper = Looper.getMainLooper(), async = true)
                .let { AsyncHandler(it, null, false) }
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // 适配 安卓 9.0及其以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so invoke gets a null receiver; reflection errors here
                // reach the caller.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // 低级版本安卓 构建异步 handler
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::
                        class.java
                    )
                } catch (e: NoSuchMethodException) {
                    //没有该构造方法时 退回普通 handler
                    return Handler(looper);
                }
                constructor.newInstance(looper, null, true)
            }
        } else
            Handler(looper);
    }
}
