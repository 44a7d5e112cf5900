/*
 * Runs one of twenty-eight unrelated one-argument bodies chosen by kind, each casting the captured
 * value, and usually the input, to the types that body expects. The bodies cover picking an
 * enabled candidate, finishing pending requests, remapping and restoring navigation back stacks,
 * recording snapshot reads, collecting alignment lines, building border drawings, updating
 * graphics layer properties, handling clicks and focus, and shutting down a recomposer or storage
 * session. Several bodies mutate the captured object: a Ref, a border cache, layer properties, a
 * frame-signal flag or a recomposer's state. Some do so while holding that object's own lock.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import app.cache.DrawCacheScope
import app.channels.SignalChannel
import app.collections.ObjectSet
import app.collections.ReadCountMap
import app.draw.Drawing
import app.draw.ElementCollector
import app.drawing.BufferDrawScope
import app.drawing.DrawStyle
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.effects.DisposableCallback
import app.elements.Element
import app.entries.BackStackEntryFactory
import app.errors.UnmatchedBranchException
import app.focus.FocusChangedNode
import app.focus.FocusState
import app.foundation.BorderCache
import app.foundation.BorderNode
import app.foundation.CachedImageDraw
import app.foundation.ClickableBase
import app.foundation.ClickableNode
import app.foundation.CombinedClickableNode
import app.foundation.ContentOnlyDraw
import app.foundation.RectBorderDraw
import app.foundation.RoundRectBorderDraw
import app.geometry.Sizes
import app.graphics.BitmapConfig
import app.graphics.BlendFilters
import app.graphics.CanvasWrapper
import app.graphics.Colors
import app.graphics.DrawCanvas
import app.graphics.GraphicsFactory
import app.graphics.GraphicsPath
import app.graphics.LayerProperties
import app.graphics.LayerSettings
import app.graphics.PathOutline
import app.graphics.PlatformPath
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.TintFilter
import app.io.StorageConnection
import app.layers.GraphicsLayer
import app.layout.AlignmentLinesCalculator
import app.layout.AlignmentOwner
import app.layout.LayoutDrawScope
import app.lifecycle.ObserverBinding
import app.navhost.ControllerFactory
import app.navigation.BackStackEntry
import app.navigation.BackStackEntryState
import app.navigation.DestinationNavigator
import app.navigation.NavigationOptions
import app.navigation.SwitchCallback
import app.bounds.RoundedBounds
import app.bounds.SizeValues
import app.platform.FrameCallbackEntry
import app.platform.FrameSignal
import app.platform.HostedView
import app.platform.LayerHost
import app.runtime.ChangeRecorder
import app.runtime.FrameClock
import app.runtime.Recomposer
import app.runtime.RecomposerState
import app.runtime.ValueState
import app.saveable.SaveableValueHolder
import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.shapes.RoundRects
import app.snapshots.ChildSnapshot
import app.snapshots.ScopeObserver
import app.snapshots.SnapshotIdSet
import app.snapshots.SnapshotIds
import app.snapshots.TrackedState
import app.storage.FailedState
import app.storage.StorageSession
import app.text.TypefaceRequest
import app.text.TypefaceResolver
import app.ui.QrCodeBehindDrawer
import app.units.DpValues
import app.util.Values
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * One class backing several one-argument lambdas: [kind] selects the body and
 * [captured] holds the value the body works on.
 */
class SwitchLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    // The options are not used; only the navigator is captured.
    constructor(navigator: DestinationNavigator, options: NavigationOptions) : this(2, navigator)

    /**
     * A kind paired with a captured value of another type fails with ClassCastException at the
     * cast; any kind other than 0 to 27 falls through to the final branch, which treats captured
     * as an ObjectSet.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val next = input as CandidateNode
            val found = captured as Ref.ObjectRef<Any?>
            val previous = found.element
            // Keeps only the first enabled candidate: once found.element is set, later candidates
            // are ignored. For disabled A, enabled B and enabled C, the element ends as B. The
            // result is true for every candidate.
            if (previous == null && next.isEnabled) {
                found.element = next
            }
            true
        }
        1 -> {
            val cause = input as Throwable?
            val request = captured as PendingResult
            val handler = request.completionHandler
            // The input may be null. The handler is resumed at most once, because it is cleared
            // afterwards and a second call finds null and skips the resume.
            if (handler != null) {
                handler.resumeWithError(cause)
            }
            request.completionHandler = null
            Unit
        }
        2 -> {
            val backStackEntry = input as BackStackEntry
            val navigator = captured as DestinationNavigator
            val arguments = backStackEntry.arguments
            val destination = backStackEntry.destination
            // An entry without a destination maps to null, and so does one whose destination the
            // navigator cannot resolve. An unchanged destination reuses the same entry. Otherwise
            // a new entry is built with the old arguments merged into the new destination's
            // defaults.
            if (destination == null) null else {
                val newDestination = navigator.resolve(destination)
                when {
                    newDestination == null -> null
                    newDestination == destination -> backStackEntry
                    else -> {
                        val navigatorState = navigator.state()
                        val newArguments = newDestination.withDefaultArguments(arguments)
                        val controller = navigatorState.controller
                        BackStackEntryFactory.create(controller.context, newDestination, newArguments, controller.hostState(), controller.entryStore)
                    }
                }
            }
        }
        3 -> {
            val binding = captured as ObserverBinding
            // The input is ignored; the binding is only wrapped in a DisposableCallback of kind 2.
            DisposableCallback(2, binding)
        }
        4 -> {
            val savedState = input as Bundle
            val controller = ControllerFactory.create(captured as Context)
            val backStackStates = controller.backStackStates
            // The class loader is set before any parcelable array is read, so the saved
            // parcelables can be unmarshalled with the application's classes.
            savedState.classLoader = controller.context.classLoader
            controller.navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")
            controller.backStack = savedState.getParcelableArray("android-support-nav:controller:backStack")
            // Existing states are cleared first, so the restored set replaces them rather than
            // merging with them.
            backStackStates.clear()
            val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
            val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
            // Destination ids and string ids are paired by position. For destIds [5, 7] and ids
            // ["a", "b"], this maps 5 to "a" and 7 to "b". A shorter ids list throws
            // IndexOutOfBoundsException, while extra ids are ignored.
            if (destIds != null && ids != null) {
                var index = 0
                for (destId in destIds) {
                    controller.backStackIds.put(destId, ids[index])
                    index++
                }
            }
            val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
            if (stateIds != null) {
                for (id in stateIds) {
                    // Each state id has its own array under the shared key prefix plus the id. An
                    // id whose array is missing is skipped, and addLast keeps the saved order in
                    // the deque.
                    val parcelables = savedState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                    if (parcelables != null) {
                        val deque = ArrayDeque<BackStackEntryState>(parcelables.size)
                        for (parcelable in parcelables) {
                            deque.addLast(parcelable as BackStackEntryState)
                        }
                        backStackStates.put(id, deque)
                    }
                }
            }
            // Bundle.getBoolean yields false when the key is absent.
            controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            controller
        }
        5 -> {
            val registry = (captured as SaveableValueHolder).registry
            // Without a registry every value counts as saveable.
            if (registry != null) registry.canBeSaved(input) else true
        }
        6 -> {
            val callbacks = captured as List<(Any?) -> Any?>
            val size = callbacks.size
            // Calls the callbacks in list order with the same input. If one throws, the remaining
            // callbacks are not called.
            for (index in 0 until size) {
                callbacks[index].invoke(input)
            }
            Unit
        }
        7 -> {
            val invalid = input as SnapshotIdSet
            // The id is taken under the shared lock so concurrent snapshot creations get distinct
            // ids. The post-increment hands out the old value and advances the counter.
            val id = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }
            val block = captured as (Any?) -> Unit
            ChildSnapshot(id, invalid, block)
        }
        8 -> {
            val observer = captured as ScopeObserver
            synchronized(observer.lock) {
                // Both the active scope map and its current scope must be set here; either being
                // null throws NullPointerException.
                val scopeMap = observer.activeScopeMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentReads
                // The read map for the current scope is created lazily and stored both as the
                // current map and under the scope, so later reads in the same scope reuse it.
                if (reads == null) {
                    reads = ReadCountMap()
                    scopeMap.currentReads = reads
                    scopeMap.scopeToReads.set(scope, reads)
                }
                scopeMap.recordRead(input, token, scope, reads)
            }
            Unit
        }
        9 -> {
            val owner = input as AlignmentOwner
            val calculator = captured as AlignmentLinesCalculator
            // An unplaced owner contributes no lines. Dirty alignment lines are refreshed before
            // their values are read, so the copied values are current.
            if (owner.isPlaced()) {
                if (owner.alignmentLines().dirty) {
                    owner.refresh()
                }
                for (entry in owner.alignmentLines().lineValues.entries) {
                    AlignmentLinesCalculator.addLine(calculator, entry.key, entry.value, owner.innerCoordinator())
                }
                // The walk starts at the coordinator wrapping the owner's inner one and stops
                // before the calculator owner's inner coordinator, which is not processed itself.
                // If the chain ends before reaching it, wrappedBy!! throws.
                var coordinator = owner.innerCoordinator().wrappedBy!!
                // Walk up from the owner's coordinator to the calculator owner's one.
                while (coordinator != (calculator.owner as AlignmentOwner).innerCoordinator()) {
                    for (line in calculator.linesOf(coordinator).keys) {
                        AlignmentLinesCalculator.addLine(calculator, line, calculator.positionOf(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.wrappedBy!!
                }
            }
            Unit
        }
        10 -> {
            val element = input as Element
            (captured as ElementCollector).collect(element)
            // Always answers true after collecting the element.
            true
        }
        11 -> {
            (input as LayerProperties).applyAlpha(((captured as ValueState<*>).value as Number).toFloat())
            Unit
        }
        12 -> {
            val view = captured as HostedView
            // The input is ignored; the hosted view is only wrapped in a DisposableCallback of
            // kind 4.
            DisposableCallback(4, view)
        }
        13 -> {
            // The compare-and-set lets only the call that flips the flag from false to true offer
            // to the channel. Further calls do nothing while the flag stays true.
            if (FrameSignal.pending.compareAndSet(false, true)) {
                (captured as SignalChannel).offer(Unit)
            }
            Unit
        }
        14 -> {
            val drawScope = input as DrawingScope
            val holder = captured as LayerHost
            val canvas = drawScope.drawContext().canvas()
            val block = holder.drawBlock
            // With no draw block set, nothing is drawn. Otherwise the block receives the scope's
            // canvas and its current layer, cast to GraphicsLayer.
            if (block != null) {
                block.invoke(canvas, drawScope.drawContext().layer as GraphicsLayer)
            }
            Unit
        }
        15 -> {
            val canvas = input as DrawCanvas
            (captured as (DrawCanvas, GraphicsLayer?) -> Any?).invoke(canvas, null)
            Unit
        }
        16 -> {
            val scope = input as DrawCacheScope
            val node = captured as BorderNode
            val width = node.width
            val drawing: Drawing
            // Picks the border drawing for the outline kind; a generic outline is rendered into a cached bitmap.
            if (scope.density() * width >= 0f && SizeValues.minDimension(scope.cacheParams.size()) > 0f) {
                // A zero width gives a one-pixel line; any other width is converted to pixels and
                // rounded up. For example, density 2.5 and width 1.5 give 3.75, which rounds up to
                // 4.
                val strokeWidth = if (DpValues.equal(node.width, 0f)) {
                    1f
                } else {
                    ceil(scope.density() * node.width)
                }
                val minDimension = SizeValues.minDimension(scope.cacheParams.size())
                // The border is capped at half the shorter side, rounded up. For a 100 by 7 size
                // and stroke 4, the cap is ceil(3.5) = 4, so borderSize is 4.
                val borderSize = min(strokeWidth, ceil(minDimension / 2f))
                val halfBorder = borderSize / 2f
                // The rectangle is inset by half the border on each side and shrunk by the full
                // border. A stroke of borderSize centred on it then stays inside the cached size.
                val topLeft = Values.offset(halfBorder, halfBorder)
                val innerSize = Sizes.size(
                    SizeValues.width(scope.cacheParams.size()) - borderSize,
                    SizeValues.height(scope.cacheParams.size()) - borderSize
                )
                val doubleBorder = borderSize * 2f
                // Area fill is chosen when two borders exceed the shorter side. Continuing the 100
                // by 7 example, 8 > 7, so fillArea is true; a 100 by 20 size with border 4 gives 8
                // > 20, which is false.
                val fillArea = doubleBorder > SizeValues.minDimension(scope.cacheParams.size())
                val outline = node.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.layoutDirection, scope)
                drawing = when (outline) {
                    is PathOutline -> {
                        val brush = node.brush
                        val path = outline.path
                        if (fillArea) {
                            // In the fill case the outline path is handed with the brush to a
                            // SwitchCallback of kind 11, and no bitmap is used.
                            scope.onDraw(SwitchCallback(outline, 11, brush))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = brush.color
                                tint = TintFilter(
                                    color, 5,
                                    if (Build.VERSION.SDK_INT >= 29) BlendFilters.instance.create(color, 5)
                                    else PorterDuffColorFilter(GraphicsFactory.toArgb(color), GraphicsFactory.toPorterDuffMode(5))
                                )
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val pathBounds = (path as PlatformPath).bounds()
                            // The cache and its path are created once and reused across draws. The
                            // path is reset before being rebuilt, so nothing from the previous
                            // outline remains.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = GraphicsFactory.newPath()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRect(borderPath, pathBounds)
                            // The border path becomes the bounds rectangle combined with the
                            // outline path through op 0.
                            borderPath.op(borderPath, path, 0)
                            val cachedImage = Ref.ObjectRef<Any?>()
                            // The image size comes from the path bounds, each side rounded up to
                            // whole pixels.
                            val imageSize = Sizes.intSize(ceil(pathBounds.width()).toInt(), ceil(pathBounds.height()).toInt())
                            val imageCache = node.cache!!
                            var image = imageCache.image
                            var imageCanvas = imageCache.canvas
                            val existingConfig = if (image != null) BitmapConfig(image.config()) else null
                            var configMatches = false
                            // A cached bitmap whose config value is 0 counts as matching any
                            // requested config. A cached bitmap with another config matches only
                            // an equal requested value, and with no bitmap there is no match.
                            if (existingConfig == null || existingConfig.value != 0) {
                                val currentConfig = if (image != null) BitmapConfig(image.config()) else null
                                if (currentConfig != null && config == currentConfig.value) {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            // The bitmap is reused unless it is missing, has no canvas, is smaller
                            // than the cache size in either dimension, or has a mismatched config.
                            if (image == null || imageCanvas == null ||
                                SizeValues.width(scope.cacheParams.size()) > image.bitmap.width ||
                                SizeValues.height(scope.cacheParams.size()) > image.bitmap.height ||
                                !configMatches
                            ) {
                                // The packed size holds the width in the high 32 bits and the
                                // height in the low 32 bits. For 40 by 30, the value (40 shl 32)
                                // or 30 unpacks back to 40 and 30.
                                image = GraphicsFactory.createBitmap((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                imageCache.image = image
                                val wrapper = CanvasWrapper()
                                wrapper.nativeCanvas = Canvas(image.bitmap)
                                imageCanvas = wrapper
                                imageCache.canvas = wrapper
                            }
                            var drawScope = imageCache.drawScope
                            if (drawScope == null) {
                                drawScope = BufferDrawScope()
                                imageCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val params = drawScope.params
                            val targetSize = Sizes.toSize(imageSize)
                            val direction = scope.cacheParams.layoutDirection
                            // The shared draw scope's density, direction, canvas and size are
                            // saved, pointed at the bitmap canvas, and put back after drawing so
                            // the scope returns to its previous state.
                            val previousDensity = params.density
                            val previousDirection = params.direction
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.direction = direction
                            params.canvas = imageCanvas
                            params.size = targetSize
                            imageCanvas.save()
                            // The bitmap is cleared first because a reused bitmap still holds
                            // pixels from the previous draw.
                            DrawingScope.fillRect(drawScope, Colors.clearColor, 0L, targetSize, 58)
                            val offsetX = -pathBounds.left
                            val offsetY = -pathBounds.top
                            (drawContext.transform as Drawing).translate(offsetX, offsetY)
                            try {
                                // The outline is stroked at twice the border width, so the part of
                                // the stroke on each side of the path is borderSize wide.
                                DrawingScope.drawPath(drawScope, outline.path, brush, 0f, StrokeStyle(doubleBorder, 0f, 0, 0, 30), 52)
                                // Scaling by (size + 1) / size enlarges the drawing about its
                                // centre by one pixel per axis. A width of 40, for example, gives
                                // 1.025. The border path is then drawn with no stroke style.
                                val scaleX = (SizeValues.width(drawScope.size()) + 1f) / SizeValues.width(drawScope.size())
                                val scaleY = (SizeValues.height(drawScope.size()) + 1f) / SizeValues.height(drawScope.size())
                                val center = drawScope.center()
                                val savedSize = drawContext.size()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as Drawing).scale(scaleX, scaleY, center)
                                    DrawingScope.drawPath(drawScope, borderPath, brush, 0f, null, 28)
                                } finally {
                                    // The canvas and the draw context size are restored even when
                                    // drawing the border path fails.
                                    drawContext.canvas().restore()
                                    drawContext.resize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as Drawing).translate(-offsetX, -offsetY)
                            }
                            imageCanvas.restore()
                            params.density = previousDensity
                            params.direction = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // Called once all drawing into the bitmap is finished, before the
                            // bitmap is handed to the draw.
                            image.bitmap.prepareToDraw()
                            // The Ref carries the finished image into the CachedImageDraw,
                            // together with the bounds, size and optional tint.
                            cachedImage.element = image
                            scope.onDraw(CachedImageDraw(pathBounds, cachedImage, imageSize, tint))
                        }
                    }
                    is RoundedOutline -> {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rectangle is drawn directly from the inset rectangle
                        // and the top-left radius, without building a path.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val strokeStyle = StrokeStyle(borderSize, 0f, 0, 0, 30)
                            scope.onDraw(RoundRectBorderDraw(fillArea, brush, cornerRadius, halfBorder, borderSize, topLeft, innerSize, strokeStyle))
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = GraphicsFactory.newPath()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            // Unless the area is filled, an inner rounded rectangle is built by
                            // moving each side in by borderSize and shrinking each corner radius.
                            // It is then combined with the outer path through op 0; in the fill
                            // case the whole outer shape is used.
                            if (!fillArea) {
                                val innerPath = GraphicsFactory.newPath()
                                val right = roundRect.width() - borderSize
                                val bottom = roundRect.height() - borderSize
                                val topLeftRadius = RoundRects.shrink(roundRect.topLeftRadius, borderSize)
                                val topRightRadius = RoundRects.shrink(roundRect.topRightRadius, borderSize)
                                val bottomLeftRadius = RoundRects.shrink(roundRect.bottomLeftRadius, borderSize)
                                val bottomRightRadius = RoundRects.shrink(roundRect.bottomRightRadius, borderSize)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedBounds(borderSize, borderSize, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            scope.onDraw(SwitchCallback(borderPath, 12, brush))
                        }
                    }
                    is RectOutline -> {
                        val brush = node.brush
                        // The fill case covers the whole size from the origin. Otherwise a stroke
                        // of borderSize is drawn on the inset rectangle.
                        val offset = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size() else innerSize
                        val style: DrawStyle = if (fillArea) FillStyle.fill else StrokeStyle(borderSize, 0f, 0, 0, 30)
                        scope.onDraw(RectBorderDraw(brush, offset, rectSize, style))
                    }
                    else -> throw UnmatchedBranchException()
                }
            } else {
                // A negative scaled width or an empty size draws only the content, with no border.
                drawing = scope.onDraw(ContentOnlyDraw.instance)
            }
            drawing
        }
        17 -> {
            val node: ClickableBase = captured as ClickableNode
            // Clicks on a disabled node are ignored.
            if (node.enabled) {
                node.onClick()
            }
            Unit
        }
        18 -> {
            val node: ClickableBase = captured as CombinedClickableNode
            // Clicks on a disabled node are ignored.
            if (node.enabled) {
                node.onClick()
            }
            Unit
        }
        19 -> {
            val drawScope = input as LayoutDrawScope
            (captured as QrCodeBehindDrawer).draw(drawScope)
            drawScope.drawContent()
            Unit
        }
        20 -> {
            val config = input as SemanticsConfig
            val contentDescription = captured as String
            // Any existing description is replaced by a one-element list holding the captured
            // text.
            config.set(SemanticsKeys.description, Values.singletonList(contentDescription))
            Unit
        }
        21 -> {
            val layer = input as LayerProperties
            val settings = captured as LayerSettings
            val scaleX = settings.scaleX
            // Each property is copied only when it differs, and each change ORs its own bit into
            // changedFlags. For example, if only scaleY and clip change, the flags gain 2 and
            // 0x4000. Alpha is left to applyAlpha.
            if (layer.scaleX != scaleX) {
                layer.changedFlags = layer.changedFlags or 1
                layer.scaleX = scaleX
            }
            val scaleY = settings.scaleY
            if (layer.scaleY != scaleY) {
                layer.changedFlags = 2 or layer.changedFlags
                layer.scaleY = scaleY
            }
            layer.applyAlpha(settings.alpha)
            val cameraDistance = settings.cameraDistance
            if (layer.cameraDistance != cameraDistance) {
                layer.changedFlags = layer.changedFlags or 0x800
                layer.cameraDistance = cameraDistance
            }
            val transformOrigin = settings.transformOrigin
            if (layer.transformOrigin != transformOrigin) {
                layer.changedFlags = layer.changedFlags or 0x1000
                layer.transformOrigin = transformOrigin
            }
            val shape = settings.shape
            if (layer.shape != shape) {
                layer.changedFlags = layer.changedFlags or 0x2000
                layer.shape = shape
            }
            val clip = settings.clip
            if (layer.clip != clip) {
                layer.changedFlags = layer.changedFlags or 0x4000
                layer.clip = clip
            }
            val ambientShadowColor = settings.ambientShadowColor
            // Shadow colours are compared with Colors.equal rather than !=.
            if (!Colors.equal(layer.ambientShadowColor, ambientShadowColor)) {
                layer.changedFlags = layer.changedFlags or 0x40
                layer.ambientShadowColor = ambientShadowColor
            }
            val spotShadowColor = settings.spotShadowColor
            if (!Colors.equal(layer.spotShadowColor, spotShadowColor)) {
                layer.changedFlags = layer.changedFlags or 0x80
                layer.spotShadowColor = spotShadowColor
            }
            Unit
        }
        22 -> {
            val cause = input as Throwable?
            val session = captured as StorageSession
            // A failure state is recorded only for a non-null cause. The connection is closed only
            // if it has already been initialized.
            if (cause != null) {
                session.state.update(FailedState(cause))
            }
            if (session.connection.isInitialized()) {
                (session.connection.value as StorageConnection).close()
            }
            Unit
        }
        23 -> {
            val request = input as TypefaceRequest
            val resolver = captured as TypefaceResolver
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val loaderKey = request.loaderKey
            // Resolves a copy of the request whose first field is null and whose other fields are
            // unchanged, then returns the value of the result.
            resolver.resolve(TypefaceRequest(null, weight, style, synthesis, loaderKey)).value
        }
        24 -> {
            val state = input as FocusState
            val node = captured as FocusChangedNode
            // The node's state is updated before the optional listener is told, so the listener
            // sees the new state.
            node.updateState(state)
            node.listener?.invoke(state)
            Unit
        }
        25 -> {
            // Removes the captured frame callback from the choreographer; the input is ignored.
            FrameClock.choreographer.removeFrameCallback(captured as FrameCallbackEntry)
            Unit
        }
        26 -> {
            val cause = input as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            val recomposer = captured as Recomposer
            synchronized(recomposer.stateLock) {
                val job = recomposer.runnerJob
                // With a runner job, the recomposer moves to ShuttingDown, the job is cancelled,
                // the continuation is cleared, and a completion callback is registered. Without
                // one, the close cause is stored and the state goes straight to ShutDown.
                if (job != null) {
                    recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                    job.cancel(cancellation)
                    recomposer.workContinuation = null
                    job.onCompletion(SwitchCallback(recomposer, 23, cause))
                } else {
                    recomposer.closeCause = cancellation
                    recomposer.state.updateState(null, RecomposerState.ShutDown)
                }
            }
            Unit
        }
        27 -> {
            (captured as ChangeRecorder).record(input)
            Unit
        }
        else -> {
            // A TrackedState input is marked used with 4 before being added. Any input, including
            // null, is added to the set.
            if (input is TrackedState) {
                input.recordUse(4)
            }
            (captured as ObjectSet<Any?>).add(input)
            Unit
        }
    }
}
