/*
 * Builds Handlers whose messages are asynchronous, so the looper's sync barriers do not hold them
 * back. API 28 and above use Handler.createAsync through reflection. Older versions use a
 * constructor that takes an async flag, falling back to a plain Handler.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
    const val initialValue: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The wrapper is built for the main looper; a failure is swallowed and the result is not kept.
        runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor the returned Handler is an ordinary synchronous one.
                return Handler(looper)
            }
            // The final true requests asynchronous messages; no callback is set.
            return constructor.newInstance(looper, null, true)
        }
    }
}
