package payment.app.rentpayment.ui.screen.dashboard

internal class IndexedItemType(
    private val items: List<Any>,
) : Function1<Int, Any?> {

    // No content type; the item is still read so a bad index fails here.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
