/*
 * Robolectric tests of the activity cotterff, opened with the namefile extra for blue_wizard.pack
 * after the shared data source has parsed the assets. They drive it with clicks and fake
 * permission results, idling the main looper after each step so posted work has run. They then
 * check the background colour, the stored file, the shown status strings, the button visibility
 * and the intent sent on. Koin is stopped after each test because each test's new application
 * starts it again, and a second start would throw.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder1.cotterff
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    private val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    /**
     * This is the path DetailsViewModel.storedFile gives for this item, so the tests read the
     * copied file directly.
     */
    private val stored = File(Environment.getExternalStorageDirectory(), "Download/blue_wizard.pack")
    private lateinit var data: PersonsDataSource
    private lateinit var activity: cotterff

    @After
    fun stop() = stopKoin()

    private fun open() {
        // This is the same PersonsDataSource instance the app's Koin module created, so the parse
        // done here is what the activity's view model sees.
        data = GlobalContext.get().get()
        data.parseAssets()
        val intent = Intent(RuntimeEnvironment.getApplication(), cotterff::class.java).putExtra("namefile", "blue_wizard.pack")
        activity = Robolectric.buildActivity(cotterff::class.java, intent).setup().get()
        // Drains the main looper so the observers have delivered before any assertion.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after the click so its effects have landed by the time the caller asserts.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    private fun shows(text: Int) = ArrayList<View>().also {
        // The search starts at the decor view, so it covers every view in the window.
        activity.window.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    /**
     * The cast assumes the background is a ColorDrawable; any other drawable makes it throw.
     */
    private fun background() = (activity.findViewById<View>(R.id.background).background as ColorDrawable).color

    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun showsPicksStoresAndInstallsTheItem() {
        open()
        assertEquals("Blue Wizard", activity.findViewById<TextView>(R.id.textView).text.toString())
        assertEquals("A wizard in a blue robe who carries a staff.", activity.findViewById<TextView>(R.id.personInformation).text.toString())
        assertEquals(activity.getColor(R.color.color6), background())

        click(R.id.isPickedPerson)
        assertTrue(data.isPicked(data.find("blue_wizard.pack")!!))
        assertEquals(activity.getColor(R.color.color4), background())

        click(R.id.dwnld)
        // Robolectric grants no permissions by default, so the first click only asks for both
        // storage permissions.
        assertEquals(permissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The grant goes into the shadow before the result is delivered, so the permission check
        // passes when the activity goes on with the download.
        shadowOf(activity.application).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(1234, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        idle()
        // The stored file holds the asset's text, copied byte for byte.
        assertEquals("blue_wizard skin pack\n", stored.readText())
        assertTrue(shows(R.string.string5))
        assertEquals(View.VISIBLE, visibility(R.id.inst))
        assertEquals(View.INVISIBLE, visibility(R.id.dwnld))

        click(R.id.inst)
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, game.action)
        // The intent's data is the FileProvider uri, whose authority is the package name plus
        // .files.
        assertEquals("a3nkles.tw1eak.pin5c.files", game.data!!.authority)

        click(R.id.backbutton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedPermissionsStoreNothing() {
        open()
        click(R.id.dwnld)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(1234, arrayOf(), intArrayOf()) // cancelled: asked no more
        idle()
        // The same request object means an empty result did not trigger a second request.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        activity.onRequestPermissionsResult(1234, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        // After a denial nothing is written, the string4 status shows and the download button
        // stays visible for another try.
        assertFalse(stored.exists())
        assertTrue(shows(R.string.string4))
        assertEquals(View.VISIBLE, visibility(R.id.dwnld))
    }
}
