/*
 * Relays RecyclerView adapter change events to a wrapped observer, shifting every position by
 * positionOffset while leaving item counts and payloads unchanged. onChanged carries no positions
 * and passes straight through.
 */
package cn.zenmerio.base.paging

import androidx.recyclerview.widget.RecyclerView

class AdapterDataObserverProxy(
    private var observer: RecyclerView.AdapterDataObserver,
    private var positionOffset: Int = 0,
    private var recyclerView: RecyclerView? = null
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        observer.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // With positionOffset 2, a change of 3 items starting at 0 reaches the wrapped observer as
        // positions 2 to 4.
        observer.onItemRangeChanged(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // An insert at the very top first scrolls the attached list back to position 0, then the
        // event is relayed. The scroll is skipped when no RecyclerView or layout manager is set.
        if (positionStart == 0 && null != recyclerView) {
            if (null != recyclerView!!.layoutManager) {
                recyclerView!!.layoutManager!!.scrollToPosition(0)
            }
        }
        observer.onItemRangeInserted(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        observer.onItemRangeMoved(fromPosition + positionOffset, toPosition + positionOffset, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observer.onItemRangeRemoved(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        observer.onItemRangeChanged(positionStart + positionOffset, itemCount, payload)
    }
}
