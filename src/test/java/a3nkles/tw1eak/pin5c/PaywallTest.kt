/*
 * One Robolectric test of the Heromant activity, whose views carry the ids that
 * HitruyLayoutBindingImpl maps. It checks the offer text, and that a clickNaTextView tap before
 * any product has loaded shows the "no sku" toast. It checks that a privPriv tap opens the
 * linkaOne string as data. It checks that only the tupo_bill product's price replaces the
 * placeholder price in the offer. Finally it checks that an acknowledged purchase starts
 * larkspurt. Koin is stopped afterwards because each test's application starts it again.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder1.larkspurt
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun offerButtonLinksPriceAndPurchase() {
        val activity = Robolectric.buildActivity(Heromant::class.java).setup().get()
        val offer = activity.findViewById<TextView>(R.id.listayTekst)
        assertEquals(activity.getString(R.string.parsik), offer.text.toString())

        activity.findViewById<View>(R.id.clickNaTextView).performClick()
        assertEquals("no sku", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.privPriv).performClick()
        assertEquals(activity.getString(R.string.linkaOne), shadowOf(activity).nextStartedActivity.dataString)

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The JSON is built by hand with only productId, type and price, the fields the activity
        // is checked against.
        val sku = { id: String, price: String -> SkuDetails("""{"productId":"$id","type":"subs","price":"$price"}""") }
        activity.onSkuDetailsResponse(ok, mutableListOf(sku("other_bill", "1.00 EUR")))
        // A product with any other id is ignored, so cru stays null and the offer keeps its
        // placeholder.
        assertNull(activity.cru)
        activity.onSkuDetailsResponse(ok, mutableListOf(sku("tupo_bill", "4.99 EUR")))
        // The tupo_bill price is swapped into the offer string in place of the placeholder price.
        assertEquals(activity.getString(R.string.parsik).replace("$ 29.99", "4.99 EUR"), offer.text.toString())

        activity.onAcknowledgePurchaseResponse(ok)
        // An OK acknowledgement alone is enough to start larkspurt.
        assertEquals(larkspurt::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
