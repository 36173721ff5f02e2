/*
 * Content type lookup that reads the indexed item, then always returns null.
 */
package payment.app.rentpayment.ui.screen.dashboard

internal class IndexedItemTypeAlt(
    private val items: List<Any>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
