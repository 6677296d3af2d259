/*
 * One Robolectric test of the activity larkspurt. It parses the assets, picks the second item and
 * sets personsTabShown so the all-items tab opens first. It checks both RecyclerViews, the tab
 * switch, and the tap that starts cotterff with the item's file. It also checks that the tab and
 * the picks survive a new activity and a new data source. Koin is stopped afterwards because each
 * test's application starts it again.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder1.cotterff
import a3nkles.tw1eak.pin5c.folder1.larkspurt
import a3nkles.tw1eak.pin5c.folder1.personsTabShown
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListTest {
    @After
    fun stop() = stopKoin()

    /**
     * Each row's child 1 is taken as its name TextView; RecyclerView's children are only the rows
     * laid out, so a longer list would be cut short.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map {
        ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun tabsShowAllAndPickedItemsAndATapOpensTheDetails() {
        val data = GlobalContext.get().get<PersonsDataSource>()
        data.parseAssets()
        // Index 1 is Green Archer in the asset order the first assertion shows.
        data.setPicked(data.items.value!![1], true)
        // Set before the activity starts so it opens on the all-items tab, whatever earlier code
        // left in the flag.
        personsTabShown = true
        val activity = Robolectric.buildActivity(larkspurt::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val persons = activity.findViewById<RecyclerView>(R.id.personsLst)
        val picked = activity.findViewById<RecyclerView>(R.id.pickedLst)
        assertEquals(listOf("Red Knight", "Green Archer", "Blue Wizard"), names(persons))
        assertEquals(View.INVISIBLE, picked.visibility)

        activity.findViewById<View>(R.id.picked).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, picked.visibility)
        assertEquals(View.INVISIBLE, persons.visibility)
        assertEquals(listOf("Green Archer"), names(picked))

        // The row's tap goes through the click event to start cotterff with that item's file as
        // the namefile extra.
        picked.getChildAt(0).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(cotterff::class.java.name, details.component!!.className)
        assertEquals("green_archer.pack", details.getStringExtra("namefile"))

        // Coming back keeps the picked tab, and a restart of the app keeps the picks.
        val again = Robolectric.buildActivity(larkspurt::class.java).setup().get()
        // The relaunched activity shows the same picked-tab drawable and list, so the tab choice
        // outlives the activity.
        assertEquals(R.drawable.drawable12, shadowOf(again.findViewById<ImageView>(R.id.picked).drawable).createdFromResId)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.pickedLst).visibility)
        // A fresh data source on the same application reads the same preferences, so the pick
        // outlives the instance.
        val restarted = PersonsDataSource(RuntimeEnvironment.getApplication()).apply { parseAssets() }
        assertEquals(listOf("green_archer.pack"), restarted.picked.value!!.map { it.file })
    }
}
