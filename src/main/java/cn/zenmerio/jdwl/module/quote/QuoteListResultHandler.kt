/*
 * Stores the loaded quote rows on the activity, then notifies it.
 */
package cn.zenmerio.jdwl.module.quote

internal class QuoteListResultHandler(private val activity: QuoteListActivity) :
    (List<Array<String>>?) -> Unit {
    override fun invoke(startCitys: List<Array<String>>?) {
        // A null list becomes an empty one, so onQuoteItemsLoaded still runs.
        activity.quoteItems = startCitys.orEmpty()
        activity.onQuoteItemsLoaded()
    }
}
