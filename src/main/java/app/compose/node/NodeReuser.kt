/*
 * Reuses an attached layout node. A deactivated node is simply reactivated. Otherwise each
 * attached chain node gets beforeReuse, reuse and afterReuse, with each pass walking from the tail
 * to the head before the next begins. Then the node gets a new id, every chain node is reattached,
 * and the chain and node are refreshed.
 */
package app.compose.node

import androidx.datastore.preferences.protobuf.l_2
import app.core.NodeApplier
import app.ids.NodeIds
import app.layout.NodeChain
import app.layout.TailNode
import app.layout.TreeNode
import app.modifier.ChainNode
import app.runtime.SlotEditor
import app.util.AddressUtil

class NodeReuser(i: Int, i2: Int, i3: Int) : NodeOperation(i, i2, i3) {
    override fun onReuse(
        lite: l_2,
        node: NodeApplier,
        scope: SlotEditor,
        tracker: NodeChain
    ) {
        val treeNode = node.current() as TreeNode
        val chain = treeNode.chain
        var lastSync: ChainNode?
        if (!treeNode.isAttached()) {
            AddressUtil.error("onReuse is only expected on attached node")
        }
        if (treeNode.deactivated) {
            treeNode.deactivated = false
            treeNode.reactivate()
        } else {
            // The three passes are kept separate so that no node runs reuse before every node has
            // run beforeReuse.
            val tail: ChainNode? = chain.tail as TailNode?
            var sync = tail
            while (sync != null) {
                if (sync.attached) {
                    sync.beforeReuse()
                }
                sync = sync.parent
            }
            sync = tail
            while (sync != null) {
                if (sync.attached) {
                    sync.reuse()
                }
                sync = sync.parent
            }
            var resetSync = tail
            while (resetSync != null) {
                if (resetSync.attached) {
                    resetSync.afterReuse()
                }
                resetSync = resetSync.parent
            }
        }
        // Each reuse draws the next value from the shared counter, so the node no longer keeps its
        // old id.
        treeNode.id = NodeIds.counter.addAndGet(1)
        // Unlike the reuse passes, this walk runs from head to tail and does not check attached.
        lastSync = chain.head as ChainNode?
        while (lastSync != null) {
            lastSync.onReattached()
            lastSync = lastSync.child
        }
        chain.update()
        TreeNode.refresh(treeNode)
    }

    companion object {
        @JvmField
        val DEFAULT = NodeReuser(0, 0, 3)
    }
}
