/*
 * Holds two untyped fields, first and second, plus an Int kind, and reads them under whatever
 * types a given role expects. The kind constructor fills the fields for a few kinds. Other
 * constructors just store their arguments. The roles include an HTTP callback relay, typeface
 * result routing, an emoji span collector, heartbeat reporting, listener maps completed on
 * failure, and depth-sorted node sets. A kind 8 holder is built from two kind 7 holders, and kind
 * 7 holders keep a SortedNodeSet in second. The companion walks a layout tree to clear pending
 * flags and stores an app set timestamp in SharedPreferences.
 */
package app.appset

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.SparseIntArray
import api.dto.HeartbeatDto
import api.dto.HeartbeatResultDto
import app.accessibility.NodeInfo
import app.accessibility.NodeProvider
import app.accessibility.NodeProviderApi26
import app.collections.ListUtils
import app.core.EntryKeys
import app.core.TrackedEntry
import app.decode.StringDecoder
import app.emoji.MatchCallback
import app.emoji.MatchInfo
import app.emoji.MatchSpan
import app.emoji.SpanBuilder
import app.failure.Failures
import app.font.FontCallback
import app.font.FontDefaults
import app.function.BinaryFunction
import app.function.UnaryFunction
import app.http.Call
import app.http.CallCallback
import app.http.CallWrapper
import app.http.CallbackRunnable
import app.http.Errors
import app.http.ExecutorCall
import app.http.HttpCall
import app.http.HttpResponse
import app.http.ProxyConnector
import app.layout.DelegatingNode
import app.layout.MapInitializer
import app.layout.NodeComparator
import app.layout.NodeHelpers
import app.layout.PlacedListener
import app.layout.SortedNodeSet
import app.layout.TreeNode
import app.lazy.Lazies
import app.modifier.ChainNode
import app.log.CarrierOwner
import app.log.MuxClient
import app.log.MuxSocket
import app.net.RawResponse
import app.net.ResponseContent
import app.network.NetworkType
import app.permission.Permissions
import app.platform.AccessibilityHelper
import app.result.LockMode
import app.result.Outcome
import app.runtime.StateFactory
import app.saver.SaveScope
import app.saver.ValueSaver
import app.schema.ValueType
import app.state.ArrayVector
import app.state.TaggedWrapper
import app.status.StatusException
import app.task.TaggedRunnable
import app.tasks.CompletionListener
import app.tasks.CompletionState
import app.tasks.PendingCompletion
import app.tasks.TaggedTask
import app.text.Options
import app.tv.calls.ErrorFactory
import app.tv.session.ServerClock
import app.tv.session.TvApi
import app.result.AcceptedStatus
import app.tv.state.FailedStatus
import app.tv.state.UnboundStatus
import app.typeface.CallbackExecutor
import app.typeface.FailureTask
import app.typeface.TypefaceResult
import app.util.AddressUtil
import com.google.android.gms.common.api.Status
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The meaning of first and second depends on the role, so each method casts them and works only on
 * a holder built for that role.
 */
class TaggedHolder private constructor(
    @JvmField var kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) :
    ValueSaver, CarrierOwner, CallWrapper, CallCallback, ProxyConnector, CompletionListener,
    MatchCallback {
    /**
     * All three fields start out null through the Boolean overload before the when fills them. Any
     * kind not listed here keeps both fields null.
     */
    constructor(kind: Int) : this(kind, null, null, false) {
        when (kind) {
            7 -> {
                this.first = Lazies.create(LockMode.NONE, MapInitializer.DEFAULT)
                this.second = SortedNodeSet(NodeComparator(1))
            }
            8 -> {
                this.first = TaggedHolder(7)
                this.second = TaggedHolder(7)
            }
            10 -> first = ArrayVector(arrayOfNulls<TreeNode>(16))
            11 -> {
                // On API level 26 and higher, a NodeProviderApi26 is chosen. Both provider classes
                // receive this holder, so their calls can reach createAccessibilityNodeInfo.
                this.first = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProvider(
                    this
                )
            }
            12 -> {
                this.first = ArrayVector(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
            14 -> {
                this.first = StateFactory.create(false)
            }
            24 -> {
                // Both maps use weak keys and are synchronized wrappers. notifyListeners locks
                // each one while copying it.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            27 -> {
                this.first = SparseIntArray()
                this.second = FontDefaults.DEFAULT
            }
            28 -> {
                this.first = ErrorFactory(7)
                this.second = Options()
            }
            else -> {return}
        }
    }
    /**
     * The argument order here differs from the primary constructor: any goes to first and any2
     * goes to second.
     */
    constructor(any: Any?, kind: Int, any2: Any?) : this(kind, any, any2)
    constructor(helper: AccessibilityHelper) : this(11) {
        this.second = helper
    }
    /**
     * The order is swapped, so o1 becomes first and o becomes second. With both null, as every
     * internal caller passes, the swap makes no difference.
     */
    constructor(i: Int, o: Any?, o1: Any?, b: Boolean) : this(i, o1, o)
    constructor(context: Context, permissions: Permissions) : this(1, context, permissions)
    /**
     * first holds the context and second holds a single-thread executor. The scheduled executor is
     * created only to run the periodic task.
     */
    constructor(context: Context) : this(0, null, null, false) {
        val singleExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        this.second = Executors.newSingleThreadExecutor()
        this.first = context
        // Runs TaggedRunnable(10, this) immediately and then every 86400 seconds at a fixed rate.
        singleExecutor.scheduleAtFixedRate(TaggedRunnable(10, this), 0L, 86400L, TimeUnit.SECONDS)
    }
    constructor(api: TvApi, clock: ServerClock) : this(13, api, clock)
    constructor(c2: String?, b1: ListUtils?, g_: FontCallback?) : this(20, b1, c2)

    /**
     * Returns the builder that setSpanForRange creates on demand. This stays null until a match
     * has actually produced a span.
     */
    override fun getValue(): Any? {
        return first as SpanBuilder?
    }

    override fun apply(scope: SaveScope?, value: Any?): Any? {
        return (first as BinaryFunction).invoke(scope, value)
    }

    /**
     * With no executor in second, the call is returned unchanged. Otherwise it is wrapped so
     * callbacks run on that executor.
     */
    override fun wrapExecutor(call: HttpCall?): Any? {
        val executor = second as Executor?
        return if (executor == null) call else ExecutorCall(executor, call)
    }

    override fun convertValue(o: Any?): Any? {
        return (second as UnaryFunction).invoke(o)
    }

    /**
     * Reads the response body as text and decodes it with the StringDecoder held by the wrapper,
     * using the ValueType stored in first.
     */
    override fun buildSpan(value: Any?): Any? {
        val content = value as ResponseContent
        val wrapper = second as TaggedWrapper
        val type = first as ValueType
        val text = content.text()
        return (wrapper.target as StringDecoder).apply(text, type)
    }

    override fun setSpanForRange(
        sequence: CharSequence?,
        start: Int,
        end: Int,
        match: MatchInfo
    ): Boolean {
        // A match whose flags include bit 4 is skipped without adding a span, but true is still
        // returned.
        if ((match.flags and 4) > 0) {
            return true
        }
        // The builder is created on the first span only. A Spannable input is used directly; any
        // other sequence is copied into a SpannableString.
        if ((first as SpanBuilder?) == null) {
            first = SpanBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // fails when no factory is set
        (second as ErrorFactory).javaClass
        (first as SpanBuilder).setSpan(MatchSpan(match), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both exits return true.
        return true
    }

    /**
     * Only kind 26 gets the string list used by addKeyValueEntry and toString, with c2 kept in
     * second for the class name. Every other kind is rewritten to 14 with two states.
     */
    constructor(kind: Int, c2: Any?) : this(kind, null, null, false) {
        when (kind) {
            26 -> {
                this.second = c2
                this.first = ArrayList<String>()
            }
            else -> {
                this.kind = 14
                this.first = StateFactory.create(false)
                this.second = StateFactory.create(c2)
                StateFactory.create(c2)
            }
        }
    }

    override fun getType(): Type {
        return first as Type
    }

    /**
     * Hops to the ExecutorCall's executor and hands a CallbackRunnable the delegate callback from
     * first, with the error and tag 1. notifySuccess uses tag 0.
     */
    override fun notifyFailure(
        call: Call?,
        e: Throwable?
    ) {
        (second as ExecutorCall).executor.execute(CallbackRunnable(this, first as CallCallback, e, 1))
    }

    override fun notifySuccess(
        call: Call?,
        response: HttpResponse?
    ) {
        (second as ExecutorCall).executor.execute(CallbackRunnable(this, first as CallCallback, response, 0))
    }

    /**
     * Here second is a kind 24 holder. This drops the PendingCompletion in first from that
     * holder's second map, so a later notifyListeners no longer completes it.
     */
    override fun removeListener(state: CompletionState?) {
        ((second as TaggedHolder).second as MutableMap<Any?, Any?>).remove(first as PendingCompletion)
    }

    override fun onMessage(socket: MuxSocket?) {
        (first as TaggedWrapper).onMessage(socket)
    }

    /**
     * The maps map listeners to Boolean flags. When z is true every entry is selected; otherwise
     * only entries whose value is true are selected.
     */
    fun notifyListeners(
        z: Boolean,
        status: Status
    ) {
        // Each map is copied while holding its own lock, so listeners are completed outside the
        // lock. Concurrent removeListener calls therefore cannot disturb the iteration.
        val firstCopy: HashMap<Any?, Any?>
        synchronized(first as Map<*, *>) {
            firstCopy = HashMap(first as Map<*, *>)
        }
        val secondCopy: HashMap<Any?, Any?>
        synchronized(second as Map<*, *>) {
            secondCopy = HashMap(second as Map<*, *>)
        }
        for (entry in firstCopy.entries) {
            if (z || entry.value as Boolean) {
                // keys of the first map cannot be completed
                entry.key!!.javaClass
                throw ClassCastException()
            }
        }
        // For example, with z false, an entry mapped to false is skipped, while one mapped to true
        // is completed exceptionally with a StatusException carrying status.
        for (entry in secondCopy.entries) {
            if (!z && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as PendingCompletion).completeExceptionally(StatusException(status))
        }
    }

    /**
     * Returns true if either kind 7 holder's sorted set still has a node. It is false only when
     * both are empty.
     */
    fun hasPendingEntries(): Boolean {
        return !(((second as TaggedHolder).second as SortedNodeSet).isEmpty() &&
                ((first as TaggedHolder).second as SortedNodeSet).isEmpty())
    }

    /**
     * Attachment is checked before the node goes into the set held in second.
     */
    fun addToSortedSet(node: TreeNode) {
        if (!node.isAttached()) {
            AddressUtil.fail("DepthSortedSet.add called on an unattached node")
        }
        (second as SortedNodeSet).add(node)
    }

    fun removeFromSortedSet(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            AddressUtil.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (second as SortedNodeSet).remove(node)
    }

    /**
     * With z true the node goes into both sets. Otherwise it is added to the second set only when
     * the first set does not already contain it.
     */
    fun updateSortedSets(node: TreeNode, z: Boolean) {
        if (z) {
            (first as TaggedHolder).addToSortedSet(node)
            (second as TaggedHolder).addToSortedSet(node)
        } else if (!((first as TaggedHolder).second as SortedNodeSet).contains(node)) {
            (second as TaggedHolder).addToSortedSet(node)
        }
    }

    /**
     * The monitor of waitLock must be held for notifyAll, hence the synchronized block. This wakes
     * any thread waiting on that lock.
     */
    override fun onClosed() {
        synchronized((second as MuxClient).waitLock) {
            ((second as MuxClient).waitLock as java.lang.Object).notifyAll()
        }
    }

    /**
     * Parses the raw response with the HttpCall in second. A parse failure that is not fatal is
     * routed to reportError and nothing else runs.
     */
    fun dispatchEvent(raw: RawResponse?) {
        val call = second as HttpCall
        val response: HttpResponse
        try {
            response = call.parseResponse(raw)
        } catch (th: Throwable) {
            Errors.rethrowIfFatal(th)
            reportError(th)
            return
        }
        // The callback runs in its own try, so an exception thrown by notifySuccess is printed
        // rather than being reported as a call failure.
        try {
            (first as CallCallback).notifySuccess(call, response)
        } catch (th2: Throwable) {
            Errors.rethrowIfFatal(th2)
            th2.printStackTrace()
        }
    }

    fun reportError(e: Throwable?) {
        try {
            (first as CallCallback).notifyFailure((second as HttpCall), e)
        } catch (th2: Throwable) {
            Errors.rethrowIfFatal(th2)
            th2.printStackTrace()
        }
    }

    /**
     * Status 0 posts a TaggedTask carrying the typeface. Any other status posts a FailureTask with
     * that status. Both run on the CallbackExecutor in second.
     */
    fun onResultReceived(result: TypefaceResult) {
        val executor = second as CallbackExecutor
        val callback = first as FontCallback?
        val status: Int = result.status
        if (status == 0) {
            executor.execute(TaggedTask(4, callback, result.typeface, false))
            return
        }
        executor.execute(FailureTask(status, 0, callback))
    }

    /**
     * A kind 7 holder shows its sorted set, and a kind 26 holder lists its entries. Every other
     * kind uses the default Object text.
     */
    override fun toString(): String {
        if (this.kind == 7) {
            return (second as SortedNodeSet).toString()
        }
        if (this.kind != 26) {
            return super.toString()
        }
        // For example, if second is a String and the list holds "a=1" and "b=2", the result is
        // String{a=1, b=2}.
        val sb = StringBuilder(100)
        sb.append(second!!.javaClass.simpleName)
        sb.append('{')
        val arrayList = first as ArrayList<*>
        val size = arrayList.size
        for (i in 0..<size) {
            sb.append(arrayList[i] as String)
            if (i < size - 1) {
                sb.append(", ")
            }
        }
        sb.append('}')
        return sb.toString()
    }

    /**
     * Sends one heartbeat built from first as a TvApi and second as a ServerClock. It maps the
     * reply to AcceptedStatus when bound, UnboundStatus when not bound, and FailedStatus on any
     * failure.
     */
    suspend fun fetchNetworkState(
        batteryOk: Boolean,
        serviceOk: Boolean,
        networkType: NetworkType?
    ): Any? {
        // Each heartbeat gets a fresh random UUID. Only ETHERNET is sent as "ethernet"; any other
        // type, including null, is sent as "wifi".
        val output: Any? = try {
            (first as TvApi).sendTvHeartbeat(
                HeartbeatDto(
                    UUID.randomUUID().toString(),
                    (second as ServerClock).formatCurrentTime(),
                    batteryOk,
                    serviceOk,
                    if (networkType == NetworkType.ETHERNET) "ethernet" else "wifi"
                )
            ) as HeartbeatResultDto
        } catch (e: CancellationException) {
            // CancellationException is rethrown so coroutine cancellation still propagates,
            // instead of being turned into a failure value like other throwables.
            throw e
        } catch (e: Throwable) {
            Failures.create(e)
        }
        // Outcome.exceptionOf tells a wrapped failure from a real reply, so the cast below runs
        // only on a reply.
        return if (Outcome.exceptionOf(output) == null) {
            val result = output as HeartbeatResultDto
            if (result.bound) {
                AcceptedStatus(result.status, result.reason, result.username)
            } else {
                UnboundStatus.INSTANCE
            }
        } else {
            FailedStatus.INSTANCE
        }
    }

    /**
     * Stores the entry as text in the form key=value. For example, key "id" with value 5 becomes
     * "id=5".
     */
    fun addKeyValueEntry(value: Any?, key: String) {
        (first as ArrayList<String>).add("$key=$value")
    }

    /**
     * The finally block closes the trace section even when node creation throws, keeping Trace
     * begin and end calls balanced on this thread.
     */
    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        val helper = second as AccessibilityHelper
        Trace.beginSection("createAccessibilityNodeInfo")
        try {
            return AccessibilityHelper.createNodeInfo(helper,
                virtualViewId
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Looks up, in the list held by the holder in second, the first entry whose key matches l
     * according to EntryKeys.same. Returns false when no entry matches.
     */
    fun isTimestampActive(l: Long): Boolean {
        val found = ((second as TaggedHolder).first as List<*>)
            .find { EntryKeys.same((it as TrackedEntry).key, l) } as TrackedEntry?
        return found?.active ?: false
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Clears pending on b0 and its whole subtree, one recursion level per tree level. First,
         * if b0 is at stage 5, placed, not deactivated and has no measure or layout pending, it
         * sends onPlaced to every chain node that carries bit 256.
         */
        @JvmStatic
        fun resetPendingFlags(b0: TreeNode) {
            val state = b0.layoutState
            if (state.stage == 5 && !state.pendingMeasure && !state.pendingLayout && !b0.deactivated && b0.isPlaced()) {
                var node: ChainNode? = b0.chain.head as ChainNode
                // childKinds on the head summarizes the rest of the chain, so a zero bit skips the
                // walk entirely. The check at the bottom of the loop stops once no later node
                // carries the bit.
                if ((node!!.childKinds and 256) != 0) {
                    while (node != null) {
                        if ((node.kinds and 256) != 0) {
                            var k: ChainNode? = node
                            var e: ArrayVector? = null
                            while (k != null) {
                                if (k is PlacedListener) {
                                    k.onPlaced(NodeHelpers.coordinatorFor(k, 256))
                                } else if ((k.kinds and 256) != 0 && k is DelegatingNode) {
                                    // A delegating node's delegates are scanned for bit 256. With
                                    // exactly one match, the walk moves straight to it; with two
                                    // or more, all are pushed onto the vector e and taken back one
                                    // at a time by pop.
                                    var element = k.delegate
                                    var i = 0
                                    while (element != null) {
                                        if ((element.kinds and 256) != 0) {
                                            // For example, with delegates A and C carrying the bit
                                            // and B not, A is first held in k. When C is found, A
                                            // and C are both pushed, k is cleared, and the walk
                                            // continues from pop.
                                            i++
                                            if (i == 1) {
                                                k = element
                                            } else {
                                                if (e == null) {
                                                    e = ArrayVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (k != null) {
                                                    e.add(k)
                                                    k = null
                                                }
                                                e.add(element)
                                            }
                                        }
                                        element = element.child
                                    }
                                    // With exactly one match, k already points at it, so the pop
                                    // is skipped for this round.
                                    if (i == 1) {
                                        continue
                                    }
                                }
                                k = NodeHelpers.pop(e)
                            }
                        }
                        if ((node.childKinds and 256) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            // The flag is cleared whether or not the placement pass ran.
            b0.pending = false
            val childVector: ArrayVector = b0.childVector()
            val childCount: Int = childVector.size
            // The guard is needed because the do-while would otherwise read index 0 of an empty
            // vector.
            if (childCount > 0) {
                val children = childVector.content
                var index = 0
                do {
                    resetPendingFlags(children[index] as TreeNode)
                    index++
                } while (index < childCount)
            }
        }

        /**
         * Writes the current time in milliseconds under the app set key. commit is used so the
         * result is known right away; a false result is logged and raised as
         * AppSetStorageException.
         */
        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeLastUsedTime(context: Context?) {
            val edit = getAppSetPreferences(context).edit()
            if (!edit.putLong(
                    "app_set_id_last_used_time",
                    System.currentTimeMillis()
                ).commit()
            ) {
                val packageName = context!!.packageName
                Log.e(
                    "AppSet",
                    if (packageName.length != 0) "Failed to store app set ID last used time for App $packageName" else "Failed to store app set ID last used time for App "
                )
                throw AppSetStorageException(
                    "Failed to store the app set ID last used time."
                )
            }
        }

        /**
         * Mode 0 is Context.MODE_PRIVATE. A null context fails on the non-null assertion.
         */
        @JvmStatic
        fun getAppSetPreferences(context: Context?): SharedPreferences {
            return context!!.getSharedPreferences("app_set_id_storage", 0)
        }
    }
}
