/*
 * Runs one of many small, unrelated zero-argument actions, picked by an integer tag fixed at
 * construction and applied to one stored value that each branch casts to the type it needs.
 * Branches cover state-change notification, layout and placement bookkeeping, focus search,
 * building classpath roots from directories and jar archives, modifier-node invalidation,
 * input-method lookups, preferences-file checks and group indexing. Nothing is shared between
 * branches beyond the two constructor values, so each call depends only on the tag and the current
 * state of the stored object. A tag with no listed branch takes the fallback, which calls the
 * stored value as a list-producing function.
 */
package androidx.lifecycle

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import async.Task
import async.WaiterImpl
import bridge.Host
import bridge.HostConfig
import convert.Converters
import focus.FocusSearch
import focus.FocusTarget
import focus.SearchCallback
import focusable.FocusableNode
import focusable.FocusableState
import geometry.PackedSize
import holder.Slot
import input.ViewInput
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import layout.Coordinator
import layout.DelegatingNode
import layout.LayoutElement
import layout.LayoutDelegate
import layout.LookaheadPass
import layout.MeasurePass
import layout.NodeTraversal
import model.Descriptor
import modifier.ChainNode
import navigation.GraphInflater
import observe.ScopeMap
import observe.StateObserver
import packing.Packer
import paths.PathSupport
import platform.ContextSupport
import runtime.ComputedState
import runtime.GroupKey
import runtime.GroupList
import runtime.KeyIndex
import runtime.RecomposeLoop
import runtime.RunState
import runtime.TaggedKey
import scatter.FlatMap
import shader.SizedBrush
import shared.Utilities
import sizing.AspectNode
import sizing.SizeNode
import tracking.Tracker
import units.Extent
import units.PackedExtent
import vector.GrowableArray
import zip.ClasspathStore
import zip.EndRecord
import zip.ZipItem
import zip.ZipSupport
import files.ZipStore

/**
 * The tag picks the branch in invoke and the stored value is cast per branch; a value of the wrong
 * type for its tag makes invoke throw a ClassCastException.
 */
class r0_2(
    @JvmField val e: Int,
    @JvmField val f: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Uses tag 10 and keeps only the host; the config argument is dropped.
     */
    constructor(host: Host, config: HostConfig) : this(10, host)

    /**
     * Uses tag 28, which no branch names, so invoke reaches the fallback and calls the block.
     */
    constructor(block: () -> Any?) : this(28, block)

    /**
     * Returns the branch's own result: a new object, a Boolean, a list, null, or Unit for pure
     * side effects.
     */
    override fun invoke(): Any? {
        return when (e) {
            0 -> q0_2.h(f as c1_2)
            1 -> GraphInflater()
            2 -> ContextSupport.resolve(f as Context)
            3 -> {
                val slot = f as Slot
                // requireNotNull throws IllegalArgumentException with the given message if the
                // slot's value is still null, so binding never receives null.
                slot.handler.bind(slot, requireNotNull(slot.value) { "Value should be initialized" })
            }
            4 -> {
                // Keeps delivering notifications until drainChanges reports nothing more to
                // process, so changes that arrive while callbacks run are handled in the same
                // call.
                while (true) {
                    val observer: StateObserver = f as StateObserver
                    // The isNotifying flag is read and set while holding the scopeMaps lock, so if
                    // a notification pass is already running here, this pass skips delivery and
                    // goes straight to draining.
                    synchronized(observer.scopeMaps) {
                        if (!observer.isNotifying) {
                            observer.isNotifying = true
                            try {
                                val held: GrowableArray = observer.scopeMaps
                                val count = held.size
                                if (count > 0) {
                                    val array = held.items
                                    var index = 0
                                    do {
                                        val candidate: ScopeMap = array[index] as ScopeMap
                                        val invalidated = candidate.invalidated
                                        val onChanged = candidate.onChanged
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // The last metadata word is excluded, so lastGroup is the
                                        // index of the final word that holds real slots; fewer
                                        // than two words makes it negative and the map is skipped.
                                        val lastGroup = metadata.size - 2
                                        // Each metadata word holds the control bytes of eight slots;
                                        // a byte below 0x80 marks an occupied slot.
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // The test fails only when no byte in the word marks
                                                // an occupied slot, which lets a fully free group be
                                                // skipped without looking at each byte.
                                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                    // For any group before lastGroup the difference is
                                                    // negative, its inverse is non-negative, and the
                                                    // shifted top bit is 0, giving 8 slots; for group ==
                                                    // lastGroup the inverse of 0 is -1, the bit is 1,
                                                    // and only 7 slots are read.
                                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slots) {
                                                        if ((word and 0xffL) < 128L) {
                                                            // Slot index is group times 8 plus the byte
                                                            // position; for example byte 3 of group 2 reads
                                                            // elements[19].
                                                            onChanged(elements[(group shl 3) + slot])
                                                        }
                                                        // Moves the next slot's control byte into the low
                                                        // eight bits for the following check.
                                                        word = word shr 8
                                                    }
                                                    // Only the final group reads fewer than 8 slots, so
                                                    // this ends the scan after it.
                                                    if (slots != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Cleared only after every occupied element has been
                                        // passed to onChanged, so no invalidation is lost if the
                                        // callback adds nothing new.
                                        invalidated.clear()
                                    } while (++index < count)
                                }
                            } finally {
                                // Runs even if a callback throws, so later passes are not blocked
                                // by a stuck flag.
                                observer.isNotifying = false
                            }
                        }
                    }
                    val continueLoop: Boolean = StateObserver.drainChanges(observer)
                    if (!continueLoop) {
                        break
                    }
                }
                Unit
            }
            5 -> {
                val delegate = (f as LayoutElement).delegate
                // Both passes are flagged so that a later layout runs for the normal pass and,
                // when one exists, for the lookahead pass.
                delegate.measurePass.layoutPending = true
                val store: LookaheadPass? = delegate.lookaheadPass
                if (store != null) {
                    store.layoutPending = true
                }
                Unit
            }
            6 -> {
                val measurePass: MeasurePass = f as MeasurePass
                val layoutDelegate: LayoutDelegate = measurePass.layoutDelegate
                val element = layoutDelegate.element
                // The placement counter restarts here because placeChildren below assigns fresh
                // orders to the children it places.
                layoutDelegate.placeCounter = 0
                val children = layoutDelegate.element.children()
                val size = children.size
                for (i in 0 until size) {
                    val items = children.items
                    val pass = (items[i] as LayoutElement).delegate.measurePass
                    // Keeps the old order so it can be compared after placement, then sets the
                    // order to Int.MAX_VALUE so any child that placeChildren does not reach still
                    // has it afterwards.
                    pass.previousOrder = pass.order
                    pass.order = Int.MAX_VALUE
                    pass.placed = false
                    // A usage of 2 is moved to 3 before placement; other usage values stay as they
                    // are.
                    if (pass.usage == 2) {
                        pass.usage = 3
                    }
                }
                // Must run between the reset loop above and the comparison loop below, because it
                // is what gives placed children their new orders.
                measurePass.coordinator().result().placeChildren()
                val placedChildren = element.children()
                val size2 = placedChildren.size
                for (i2 in 0 until size2) {
                    val child = placedChildren.items[i2] as LayoutElement
                    // A changed order, including a child that dropped out of placement, marks the
                    // parent's order as changed and invalidates its layers.
                    if (child.delegate.measurePass.previousOrder != child.order()) {
                        element.markOrderChanged()
                        element.invalidateLayers()
                        // Still holding Int.MAX_VALUE means placeChildren did not place this child
                        // on this pass.
                        if (child.order() == Int.MAX_VALUE) {
                            child.delegate.measurePass.markUnplaced()
                        }
                    }
                }
                val laidOutChildren = element.children()
                val size3 = laidOutChildren.size
                for (i3 in 0 until size3) {
                    val laidOut = laidOutChildren.items[i3] as LayoutElement
                    // Cleared last, after placement has run for every child.
                    laidOut.delegate.measurePass.alignments.dirty = false
                }
                Unit
            }
            7 -> {
                val layoutDelegate: LayoutDelegate = f as LayoutDelegate
                // Hands the pending work to the host's scheduler rather than running it here.
                layoutDelegate.host().schedule(layoutDelegate.pendingWork)
                Unit
            }
            8 -> {
                val wrapped: Coordinator? = (f as Coordinator).wrapped
                // Does nothing when there is no wrapped coordinator.
                wrapped?.invalidateLayer()
                Unit
            }
            9 -> {
                val block: Function1<Any?, Any?> = f as Function1<Any?, Any?>
                val scope = Coordinator.sharedScope
                // The block edits the shared scope first, so the outline below is built from the
                // shape, size, direction and density it leaves behind.
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density)
                Unit
            }
            10 -> {
                // Only checks that the stored value is a Host; the branch itself does nothing
                // else.
                f as Host
                Unit
            }
            11 -> {
                val task: Task = f as Task
                Converters.wrap(task.result())
            }
            12 -> {
                (f as FocusableState).action.perform()
                // Always reports true once the action has run.
                true
            }
            13 -> {
                // Looks for a focus target among this node and its delegates first, then among its children.
                val focusable = f as FocusableNode
                val callback = SearchCallback.NONE
                var result = false
                // First phase: walk this node and its delegates, keeping pending delegates on a
                // stack; node becomes null once that stack is exhausted.
                var node: ChainNode? = focusable.node
                var stack: GrowableArray? = null
                while (true) {
                    // Second phase, reached only when no target was found on the node itself: a
                    // depth-first search of the children.
                    if (node == null) {
                        val self: ChainNode = focusable.node
                        // check throws IllegalStateException with this message if the node is not
                        // attached.
                        check(self.attached) { "visitChildren called on an unattached node" }
                        val branches = GrowableArray(arrayOfNulls<ChainNode>(16))
                        val firstChild = self.child
                        // With no direct child, the node's children are pushed by addChildren;
                        // otherwise its child starts the search.
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(firstChild)
                        }
                        children@ while (branches.isNotEmpty()) {
                            // Taking from the end makes this a last-in, first-out walk.
                            val popped = branches.removeAt(branches.size - 1) as ChainNode
                            // A branch whose aggregate kinds lack bit 0x400 cannot contain a
                            // match, so only its children are queued and the branch itself is not
                            // searched.
                            if ((popped.aggregateKinds and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, popped)
                                continue
                            }
                            var candidate: ChainNode? = popped
                            while (candidate != null) {
                                // Descends the child chain until a node carrying bit 0x400 in its
                                // own kinds is found, then searches it and its delegates.
                                if ((candidate.kinds and 0x400) != 0) {
                                    var delegates: GrowableArray? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            // When canFocus is true the custom request decides; a
                                            // null outcome leaves result as it was. When canFocus
                                            // is false, requestFocus with 7 and the empty callback
                                            // gives the result.
                                            if (candidate.properties().canFocus) {
                                                val outcome: Boolean? = FocusSearch.customRequest(candidate, 7)
                                                if (outcome != null) {
                                                    result = outcome
                                                }
                                            } else {
                                                result = FocusSearch.requestFocus(candidate, 7, callback)
                                            }
                                            // The first target found ends the whole child search,
                                            // whatever the outcome.
                                            break@children
                                        }
                                        if ((candidate.kinds and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate: ChainNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    // A single matching delegate replaces the candidate
                                                    // directly; from the second match on, the candidate
                                                    // and every further match go onto the delegates
                                                    // stack.
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            delegates.add(candidate)
                                                            candidate = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                // Exactly one match means the loop checks that
                                                // delegate next without touching the stack.
                                                continue
                                            }
                                        }
                                        // No match, or several, continues with the most recently
                                        // pushed delegate; pop gives null when nothing is left.
                                        candidate = NodeTraversal.pop(delegates)
                                    }
                                    // Once the delegates of the matching node are used up without
                                    // a target, the search moves on to the next queued branch.
                                    break
                                }
                                candidate = candidate.child
                            }
                        }
                        break
                    }
                    val current: ChainNode = node
                    if (current !is FocusTarget) {
                        // Same single-versus-many delegate handling as in the child search,
                        // applied to this node's own delegates.
                        if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                            var delegate: ChainNode? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = GrowableArray(arrayOfNulls<ChainNode>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // When pop yields null, the loop goes on to the child search above.
                        node = NodeTraversal.pop(stack)
                        continue
                    }
                    // Mirrors the child search: without canFocus, requestFocus decides the result.
                    if (!current.properties().canFocus) {
                        result = FocusSearch.requestFocus(current, 7, callback)
                        break
                    }
                    // A null outcome from the custom request leaves result false.
                    val outcome: Boolean = FocusSearch.customRequest(current, 7) ?: break
                    result = outcome
                    break
                }
                // False unless a request on a found target reported success.
                result
            }
            14 -> {
                val options: ClasspathStore = f as ClasspathStore
                val classLoader: ClassLoader = options.classLoader
                val target = options.fileStore
                // An empty resource name gives the roots of the class loader's directory and
                // archive entries.
                val baseDir = classLoader.getResources("")
                val allResources = Collections.list(baseDir)
                val pathList = ArrayList<Pair<Any, Any>>()
                for (url in allResources) {
                    // Only file-protocol roots become directory entries, each paired with the
                    // shared file store.
                    if (url.protocol == "file") {
                        val rootPath = PathSupport.fromFile(File(url.toURI()))
                        pathList.add(Pair(target, rootPath))
                    }
                }
                // Each manifest URL names one archive on the class path.
                val manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF")
                val manifestResources = Collections.list(manifestUrls)
                val visited = ArrayList<Pair<Any, Any>>()
                for (url2 in manifestResources) {
                    val manifestUrl: String = url2.toString()
                    var archive: Pair<Any, Any>? = null
                    // Other URL forms, and jar URLs without "!", add nothing.
                    if (manifestUrl.startsWith("jar:file:")) {
                        val bangIndex: Int = manifestUrl.lastIndexOf("!")
                        if (bangIndex != -1) {
                            // substring(4, bangIndex) drops the "jar:" prefix and everything from
                            // "!" on; for "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF" it yields
                            // "file:/a/lib.jar".
                            val archivePath = PathSupport.fromFile(File(URI.create(manifestUrl.substring(4, bangIndex))))
                            // use closes the handle once the index is built, including when
                            // parsing throws.
                            val zipStore = target.openReadOnly(archivePath).use { handle ->
                                // The end record sits in the last 22 bytes, unless a comment of up to 64 KiB follows it.
                                var scanOffset: Long = handle.size() - 22
                                // Under 22 bytes there is no room for an end record, so the file
                                // is rejected.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // Bounds the backward scan to 65536 bytes before the last possible
                                // start; for a 100-byte file scanOffset is 78 and stopOffset is 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: EndRecord
                                var commentLength = 0
                                while (true) {
                                    val source = Utilities.buffer(handle.source(scanOffset))
                                    try {
                                        // The signature is tried at every offset from the end
                                        // toward stopOffset, one byte at a time.
                                        if (source.readIntLe() == 101010256) {
                                            // Each 16-bit field is masked with 0xffff so it is
                                            // read as unsigned.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntries = source.readShortLe().toInt() and 0xffff
                                            // Both disk numbers must be 0 and the disk and total
                                            // entry counts must match; anything else is treated as
                                            // a multi-disk archive and rejected.
                                            if (entryCount != totalEntries.toLong() || diskNumber != 0 || diskWithDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the central directory size, which is not used.
                                            source.skip(4L)
                                            val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentLength = source.readShortLe().toInt() and 0xffff
                                            record = EndRecord(entryCount, directoryOffset, commentLength)
                                            // Reads past the archive comment; its text is not
                                            // kept.
                                            source.readText(commentLength)
                                            break
                                        }
                                    } finally {
                                        // Each probe opens a new source, so it is closed whether
                                        // or not the signature matched.
                                        source.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, precedes the end record and points to the zip64 end record.
                                val locatorOffset = scanOffset - 20
                                // A locator is only looked for when at least 20 bytes precede the
                                // end record.
                                if (locatorOffset > 0L) {
                                    Utilities.buffer(handle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithRecord = locator.readIntLe()
                                            val recordOffset = locator.readLongLe()
                                            // The locator must name exactly one disk, with the
                                            // record on disk 0.
                                            if (locator.readIntLe() != 1 || diskWithRecord != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            Utilities.buffer(handle.source(recordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipSupport.hex(101075792) +
                                                            " but was " + ZipSupport.hex(signature)
                                                    )
                                                }
                                                // Skips the record size and version fields to reach
                                                // the disk numbers.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                // The two 64-bit counts read here are entries on
                                                // this disk and total entries; they must match.
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 64-bit directory size.
                                                zip64.skip(8L)
                                                val directoryOffset = zip64.readLongLe()
                                                // Replaces the record from the classic end record,
                                                // keeping the comment length found earlier.
                                                record = EndRecord(entryCount, directoryOffset, commentLength)
                                            }
                                        }
                                    }
                                }
                                val directoryOffset = record.directoryOffset
                                val entries = ArrayList<ZipItem>()
                                Utilities.buffer(handle.source(directoryOffset)).use { directory ->
                                    val count = record.entryCount
                                    var index = 0L
                                    // Reads exactly entryCount entries from the start of the
                                    // central directory.
                                    while (index < count) {
                                        val entry = ZipSupport.readEntry(directory)
                                        // A local header must come before the central directory;
                                        // an entry pointing at or past it rejects the whole
                                        // archive.
                                        if (entry.headerOffset >= directoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries whose path isKept rejects are left out of the
                                        // index.
                                        if (PathSupport.isKept(entry.path)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                ZipStore(archivePath, target, ZipSupport.buildIndex(entries))
                            }
                            // Archive roots are paired with the store's root path rather than a
                            // directory path.
                            archive = Pair(zipStore, ClasspathStore.ROOT)
                        }
                    }
                    if (archive != null) {
                        visited.add(archive)
                    }
                }
                // Directory roots come first in the result, then archive roots in manifest order.
                pathList + visited
            }
            15 -> {
                val dependencies = f as ComputedState?
                dependencies?.value as List<*>?
            }
            16 -> f as Descriptor?
            17 -> {
                val extent: Extent = f as Extent
                // Both extent components are packed into one Long for the packed extent.
                val bounds: Long = Packer.pack(extent.first, extent.second)
                PackedExtent(bounds)
            }
            18 -> {
                val sizeNode: SizeNode = f as SizeNode
                // The cached result is dropped before measure, placement and drawing are
                // invalidated, so the next pass recomputes it.
                sizeNode.cachedResult = null
                NodeTraversal.invalidateMeasure(sizeNode)
                NodeTraversal.invalidatePlacement(sizeNode)
                NodeTraversal.invalidateDrawing(sizeNode)
                true
            }
            19 -> {
                val node: AspectNode = f as AspectNode
                node.cachedResult = null
                NodeTraversal.invalidateMeasure(node)
                NodeTraversal.invalidatePlacement(node)
                NodeTraversal.invalidateDrawing(node)
                true
            }
            20 -> {
                val view: View = (f as ViewInput).view
                val context: Context = view.getContext()
                // Casting to the non-null type throws if the context returns no input method
                // service.
                val service: Any? = context.getSystemService("input_method")
                service as InputMethodManager
            }
            21 -> {
                val input: ViewInput = f as ViewInput
                // Passing false creates the connection as a non-full editor.
                BaseInputConnection(input.view, false)
            }
            22 -> {
                val requiredExtension: String = "preferences_pb"
                val file: File = (f as () -> Any?).invoke() as File
                val fileName: String = file.getName()
                val offset: Int = fileName.lastIndexOf('.')
                // The extension is the text after the last dot; a name with no dot gives an empty
                // extension and fails the check.
                val extension: String = if (offset == -1) "" else fileName.substring(offset + 1, fileName.length)
                // For "settings.preferences_pb" the extension is "preferences_pb" and the absolute
                // path is returned; "settings.json" throws.
                if (extension == requiredExtension) {
                    PathSupport.fromFile(file.getAbsoluteFile())
                } else {
                    throw IllegalStateException("File extension for file: ${file} does not match required extension for Preferences file: ${requiredExtension}")
                }
            }
            23 -> {
                val tracker: Tracker = f as Tracker
                val generation: Int = tracker.generation
                val counter = tracker.counter
                // Bumps the counter only while it still equals this tracker's generation: with
                // generation 3 and counter 3, the counter becomes 4, and a repeat call sees 3 ≠ 4
                // and does nothing.
                if (generation == counter.current()) {
                    counter.update(counter.current() + 1)
                }
                Unit
            }
            24 -> {
                // Indexes the groups by key; a key seen more than once maps to the list of its groups.
                val groups: GroupList = f as GroupList
                val list = groups.items
                val map = FlatMap(list.size)
                for (index in 0 until list.size) {
                    val group: GroupKey = list[index] as GroupKey
                    var aggregated: Any? = group
                    val tag: Any? = group.tag
                    val key: Int = group.key
                    // The key is the bare Int when the group has no tag, otherwise a TaggedKey
                    // combining key and tag.
                    var value: Any = key
                    if (tag != null) {
                        value = TaggedKey(key, group.tag)
                    }
                    val target: Any = value
                    // A negative index means the key is absent, and its inverse is the slot to
                    // insert into.
                    val i: Int = map.findIndex(target)
                    var existing: Any? = null
                    val missing: Boolean = i < 0
                    if (!missing) {
                        existing = map.values[i]
                    }
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            val repeatable: MutableList<Any?> = existing as MutableList<Any?>
                            // A third or later group with the same key is appended to the list
                            // already stored.
                            repeatable.add(aggregated)
                            aggregated = repeatable
                        } else {
                            // The second group with a key turns the single stored group into a
                            // two-element list.
                            aggregated = Utilities.listOfTwo(existing, aggregated)
                        }
                    }
                    if (missing) {
                        // For example, findIndex returning -5 means insert at slot 4.
                        val insertIdx: Int = i.inv()
                        map.keys[insertIdx] = target
                        map.values[insertIdx] = aggregated
                    } else {
                        map.values[i] = aggregated
                    }
                }
                KeyIndex(map)
            }
            25 -> {
                val recomposer: RecomposeLoop = f as RecomposeLoop
                // The awaiter is read and the run state checked under the recomposer's lock, so
                // the shutdown check and the awaiter belong to the same state.
                val awaiter = synchronized(recomposer.lock) {
                    val frameAwaiter = recomposer.frameAwaiter()
                    val state: RunState = recomposer.runState.value as RunState
                    // From the shutting-down state onward no frame can arrive, so a
                    // CancellationException is thrown, with the close cause attached when there is
                    // one.
                    if (state <= RunState.ShuttingDown) {
                        val cause: Throwable? = recomposer.closeCause
                        val error: CancellationException = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    frameAwaiter
                }
                if (awaiter != null) {
                    (awaiter as WaiterImpl).complete(Unit)
                }
                Unit
            }
            26 -> {
                val sizedBrush: SizedBrush = f as SizedBrush
                val packedSize: Long = (sizedBrush.sizeState.value as PackedSize).packed
                // The brush is built only when the size is neither the constant compared against
                // nor empty; otherwise the result is null.
                if (packedSize != 9205357640488583168L && !PackedSize.isEmpty(packedSize)) sizedBrush.factory.create(packedSize) else null
            }
            // Returns the stored value as a nullable list.
            27 -> f as List<*>?
            else -> {
                // Any tag without its own branch runs the stored function; a peer-verification
                // failure during that call gives an empty list instead of an exception.
                try {
                    (f as () -> Any?).invoke() as List<*>?
                } catch (error: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }
}
