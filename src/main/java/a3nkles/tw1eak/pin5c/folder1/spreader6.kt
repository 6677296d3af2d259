/*
 * A splash screen that checks for an active subscription while showing a spinning image, then
 * opens one of two screens. onCreate starts the billing connection, the animation and the asset
 * parsing, and it schedules a single navigation for 3500 ms later. If setup succeeds,
 * onBillingSetupFinished asks for subscription purchases. onQueryPurchasesResponse may set OBIDKA,
 * and the delayed callback reads it to choose between larkspurt and Heromant.
 */
package a3nkles.tw1eak.pin5c.folder1

import a3nkles.tw1eak.pin5c.Heromant
import a3nkles.tw1eak.pin5c.R
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

import org.koin.android.ext.android.inject

class spreader6 : AppCompatActivity(), BillingClientStateListener, PurchasesResponseListener,
    PurchasesUpdatedListener {
    // Set once a subscription belonging to this app is found.
    var OBIDKA = false
    lateinit var linivo: BillingClient
    private val dataSource: PersonsDataSource by inject()
    /**
     * The handler is built during onCreate on the main thread, so the delayed navigation runs
     * there too.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        linivo = BillingClient.newBuilder(this)
            .enablePendingPurchases().setListener(this).build()
        linivo.startConnection(this)
        rotateView()
        personsTabShown = true
        dataSource.parseAssets()
        // The navigation uses whatever value OBIDKA holds once 3500 ms have passed. A purchase
        // query that answers later has no effect, and the Heromant branch is taken.
        handler.postDelayed(
            {
                linivo!!.endConnection()
                if (OBIDKA) {
                    startActivity(Intent(this, larkspurt::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, Heromant::class.java))
                    finish()
                }
            }, 3500
        )
    }

    override fun onDestroy() {
        // Dropping pending callbacks keeps the delayed navigation from starting an activity after
        // this one is gone.
        handler.removeCallbacksAndMessages(null)
        linivo.endConnection()
        super.onDestroy()
    }

    private fun rotateView() {
        val view = findViewById<ImageView>(R.id.rotate)
        // The pivot sits at 0.45 of the width and height, slightly up and left of the centre. The
        // linear interpolator gives one full turn at constant speed across the same 3500 ms as the
        // delay.
        val rotate =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.45f, Animation.RELATIVE_TO_SELF, 0.45f)
        rotate.duration = 3500
        rotate.interpolator = LinearInterpolator()
        view.startAnimation(rotate)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (item in purchases) {
                // Only purchases whose package matches this app and whose state is PURCHASED set
                // the flag. Pending purchases are skipped, and the flag is never reset to false.
                if (item.packageName == packageName &&
                    item.purchaseState == Purchase.PurchaseState.PURCHASED
                ) OBIDKA = true
            }
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Only subscriptions are queried, and only after a successful setup. If setup fails,
        // OBIDKA stays false.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) linivo!!.queryPurchasesAsync(
            BillingClient.SkuType.SUBS,
            this
        )
    }

    override fun onBillingServiceDisconnected() {}
}
