// Stands in for kotlinx.coroutines' jobs, scopes, dispatchers and launch under the names the Java files call; each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class JobHandle(@JvmField val job: kotlinx.coroutines.Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

open class Job(job: kotlinx.coroutines.Job) : JobHandle(job)

class SupervisorJob(job: CompletableJob) : Job(job)

object JobFactory {
    @JvmStatic
    fun supervisorJob() = SupervisorJob(kotlinx.coroutines.SupervisorJob())
}

class CoroutineDispatcher(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)

object Dispatchers {
    @JvmField
    val dispatcher = CoroutineDispatcher(kotlinx.coroutines.Dispatchers.Default)
}

class DispatcherHolder(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmField
        val instance = DispatcherHolder(CoroutineDispatcher(kotlinx.coroutines.Dispatchers.Main))
    }
}

object ContextFactory {
    @JvmStatic
    fun plus(job: JobHandle, dispatcher: CoroutineDispatcher): CoroutineContext = job.job + dispatcher.dispatcher
}

class AppScope(override val coroutineContext: CoroutineContext) : CoroutineScope

object Scopes {
    @JvmStatic
    fun createScope(context: CoroutineContext) = AppScope(context)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun traceValue(value: Int, name: String) = android.os.Trace.setCounter(name, value.toLong())
}

object CoroutineLauncher {
    // mask says which of context and start the caller left at their defaults.
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Job(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block))
}
