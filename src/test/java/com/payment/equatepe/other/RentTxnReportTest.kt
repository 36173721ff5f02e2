/*
 * Opens the transaction report for the ccpayment type and checks how it renders the stub server's
 * rentTransactions for user 101. It covers masked card numbers, the closing balance after debit
 * and charge, bank details, and a pull-to-refresh that reloads from the server's live store. It
 * also covers an empty answer that shows the no-data view, and a row tap that opens the receipt
 * with its fields as JSON. Because the test edits server.store directly, each refresh sees exactly
 * what the test left there. A second account with no rows checks the empty state on first load.
 */
package com.payment.equatepe.other

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.payment.equatepe.R
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.ui.report.RentTxnReport
import com.payment.equatepe.signIn
import com.payment.equatepe.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentTxnReportTest : OtherAreaTest() {
    private fun report(): RentTxnReport {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RentTxnReport::class.java)
            .putExtra("type", "ccpayment").putExtra("label", "Card Payments")
        return Robolectric.buildActivity(RentTxnReport::class.java, intent).setup().get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun reportListsTheTransactionsMaskedRefreshesAndOpensTheReceipt() {
        signIn("9876543210", "Secret@123")
        val report = report()
        assertEquals("Card Payments", report.findViewById<TextView>(R.id.tvTitle).text.toString())
        val cells = rows(report.findViewById(R.id.rvList), 2)
        // Only the last four digits stay visible; the other twelve are asterisks.
        assertEquals("************1111", cells[0].text(R.id.tvNumber))
        // the debit's amount and charge both come off: 2500 - 1200 - 18
        assertEquals("1282.00", cells[0].text(R.id.tvClosingBalance))
        assertEquals("Bank", cells[1].text(R.id.tvNumberLbl))
        // The second row is a bank transfer, so it shows a bank label and IFSC code instead of a
        // card.
        assertEquals("HDFC0000123", cells[1].text(R.id.tvIfscCode))

        val txns = server.store.getAsJsonObject("rentTransactions").getAsJsonArray("101")
        // Appends a copy of the first transaction under a new id straight into the server's store,
        // so only a refresh can make it appear.
        txns.add(txns[0].asJsonObject.deepCopy().apply { addProperty("txnId", "RP1003") })
        val swipe = report.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // SwipeRefreshLayout keeps its listener in a private field with no getter, so reflection
        // reads it to fire a refresh without a swipe gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        val again = rows(report.findViewById(R.id.rvList), 3)
        assertEquals("RP1003", again[2].text(R.id.tvTxnId))

        // a refresh that finds nothing stops the spinner and clears the rows; the next one lists again
        val kept = txns.deepCopy()
        // The array is emptied in place because the store still holds this same array object;
        // replacing it would leave the server answering with the old rows.
        while (txns.size() > 0) txns.remove(0)
        // Turns the spinner on so the wait below proves the empty answer turns it off.
        swipe.isRefreshing = true
        refresh.onRefresh()
        waitFor { report.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE && !swipe.isRefreshing }
        assertEquals(0, report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).adapter!!.itemCount)
        txns.addAll(kept)
        refresh.onRefresh()
        // Restoring the rows and refreshing brings back three rows and hides the no-data view
        // again.
        rows(report.findViewById(R.id.rvList), 3)
        assertEquals(View.GONE, report.findViewById<View>(R.id.tvNoData).visibility)

        again[0].performClick()
        val receipt = shadowOf(report).nextStartedActivity
        assertEquals(TransactionReceipt::class.java.name, receipt.component?.className)
        // The receipt gets its fields as a JSON array of status and message pairs, and the card
        // number there is unmasked.
        val rows = JsonParser.parseString(receipt.getStringExtra("response")).asJsonArray.map { it.asJsonObject }
        assertTrue(rows.any { it["status"].asString == "Card No" && it["message"].asString == "4111111111111111" })
    }

    @Test
    fun emptyReportSaysSo() {
        // This account has no rent transactions in the stub, so the list stays empty and the
        // no-data view shows.
        signIn("9123456780", "Pass@4567")
        val report = report()
        waitFor { report.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals(0, report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).childCount)
    }
}
