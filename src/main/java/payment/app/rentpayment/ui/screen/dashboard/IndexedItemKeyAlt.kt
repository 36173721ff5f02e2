/*
 * Same adapter: looks up the item at the index and passes both to key.
 */
package payment.app.rentpayment.ui.screen.dashboard

internal class IndexedItemKeyAlt(
    private val key: Function2<Int, Any, Any>,
    private val items: List<Any>,
) : Function1<Int, Any> {

    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}
