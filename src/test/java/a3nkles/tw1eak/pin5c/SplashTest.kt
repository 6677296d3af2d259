/*
 * Robolectric tests of the launcher activity spreader6, built from the package's launch intent.
 * They check that starting it parses the three items, and that after 3.5 s of looper time it
 * finishes and opens Heromant. The exception is when a purchase for this package is reported, in
 * which case it opens larkspurt. A splash destroyed early opens nothing. Koin is stopped after
 * each test because each test's application starts it again.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder1.larkspurt
import a3nkles.tw1eak.pin5c.folder1.spreader6
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After
    fun stop() = stopKoin()

    private fun launch(): ActivityController<spreader6> {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(spreader6::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
    }

    private fun nextScreen(activity: spreader6): String {
        // idleFor runs every task due within 3.5 s, which covers the splash's delay before it
        // finishes and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun unpaidLauncherParsesTheItemsAndOpensThePaywall() {
        val activity = launch().setup().get()
        // setup alone is enough for the splash to parse the assets into the shared data source.
        assertEquals(3, GlobalContext.get().get<PersonsDataSource>().items.value!!.size)
        assertEquals(Heromant::class.java.name, nextScreen(activity))
    }

    @Test
    fun onlyAnOwnedSubscriptionOfThisAppOpensTheList() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Created only: showing the spinning image runs its 3.5 s, and the splash's with it.
        val other = launch().create().get()
        // A purchase whose package name is another app's does not count, so the paywall opens as
        // if nothing were owned.
        other.onQueryPurchasesResponse(ok, mutableListOf(Purchase("""{"packageName":"other.app","purchaseState":0}""", "")))
        assertEquals(Heromant::class.java.name, nextScreen(other))
        val owner = launch().create().get()
        // The list opens only when the purchase names this app's own package.
        owner.onQueryPurchasesResponse(ok, mutableListOf(Purchase("""{"packageName":"${owner.packageName}","purchaseState":0}""", "")))
        assertEquals(larkspurt::class.java.name, nextScreen(owner))
    }

    @Test
    fun aSplashLeftEarlyOpensNothing() {
        // The activity is created and then destroyed before its delay elapses, and the pending
        // hand-off must then start no activity.
        val splash = launch().create().destroy().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
