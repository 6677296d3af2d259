/*
 * Runs a subscription paywall on the Google Play Billing library. It connects a BillingClient on
 * creation, and once setup succeeds it checks for existing subscriptions and asks for the details
 * of the single SKU held in skuPor. If a subscription has already been purchased, the user goes
 * straight on to larkspurt. Otherwise the matching SkuDetails is kept in cru, its store price is
 * written into the offer text, and the buy button starts the billing flow with it. A new purchase
 * is acknowledged first, and only a successful acknowledgement opens larkspurt and closes this
 * screen.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.databinding.HitruyLayoutBinding
import a3nkles.tw1eak.pin5c.folder1.larkspurt
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide

class Heromant : AppCompatActivity(), BillingClientStateListener, PurchasesResponseListener, PurchasesUpdatedListener,
    SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {

    private lateinit var binding: HitruyLayoutBinding
    private lateinit var billing: BillingClient
    /**
     * Product id of the subscription. It is both requested in the details query and matched
     * against each returned SkuDetails, so the two uses must agree.
     */
    var skuPor = "tupo_bill"
    /**
     * Stays null until onSkuDetailsResponse finds skuPor; the buy button cannot start a purchase
     * without it.
     */
    var cru: SkuDetails? = null
    /**
     * Set once a purchased subscription is found; onBillingSetupFinished skips the details query
     * when it is already true.
     */
    var PINKFLOYD = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HitruyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setListener(this) routes the results of the billing flow to onPurchasesUpdated.
        billing = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // Connecting is asynchronous, so every query waits for onBillingSetupFinished.
        billing.startConnection(this)

        binding.clickNaTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Until the SKU details arrive, or if the store never returns skuPor, a tap only
                // shows a toast.
                val sku = cru ?: return Toast.makeText(this@Heromant, "no sku", Toast.LENGTH_LONG).show()
                billing.launchBillingFlow(this@Heromant, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
            }
        })

        val pol = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkaOne)))
        val term = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkaTerm)))
        binding.privPriv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(pol)
            }
        })
        binding.termTerm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(term)
            }
        })

        // Builds an android.resource URI to the raw video so the VideoView can play it from this
        // package.
        binding.kartoply.setVideoPath("android.resource://" + packageName + "/" + R.raw.bead)
        binding.kartoply.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }

        Glide.with(this).asGif().load(R.drawable.beard).into(binding.kartochkaPic)


    }

    /**
     * Nothing is queried unless setup returns OK. The purchase check and the details query are
     * both asynchronous and answer through the listeners below.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            billing.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
            if (!PINKFLOYD) {
                billing.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder().setSkusList(listOf(skuPor)).setType(BillingClient.SkuType.SUBS).build(),
                    this
                )
            }
        }
    }

    override fun onQueryPurchasesResponse(p0: BillingResult, p1: MutableList<Purchase>) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in p1) {
                // Only purchases of this app in the PURCHASED state count, so pending purchases do
                // not unlock the next screen.
                if (purchase.packageName == packageName && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    PINKFLOYD = true
                    startActivity(Intent(this, larkspurt::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Called for the flow launched by the buy button. A cancel or error gives a non-OK code and
     * leaves the screen as it is. Purchased items are acknowledged, and the screen changes only in
     * onAcknowledgePurchaseResponse.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            if (p1 != null) {
                for (purchase in p1) {
                    if (purchase.packageName == packageName && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        billing.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),this
                        )
                    }
                }
            }
        }
    }

    override fun onSkuDetailsResponse(p0: BillingResult, p1: MutableList<SkuDetails>?) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            if (p1 != null) {
                for (sku in p1) {
                    if (sku.sku == skuPor) {
                        cru = sku
                        // Put the store price in place of the placeholder price in the text
                        findViewById<TextView>(R.id.listayTekst).setText(getString(R.string.parsik).replace("$ 29.99", sku.price))
                    }
                }
            }
        }
    }

    /**
     * Last step of a new purchase. finish removes the paywall, so Back does not return to it.
     */
    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            startActivity(Intent(this, larkspurt::class.java))
            finish()
        }
    }

    override fun onBillingServiceDisconnected() {}

}
