/*
 * parseAssets reads persons.json from the assets into items, then recomputes picked by filtering
 * items through the per-file booleans in the picked preferences. setPicked writes one boolean and
 * recomputes picked the same way. find and updatePicked read the current items, so before
 * parseAssets they see the empty start list and find gives null.
 */
package a3nkles.tw1eak.pin5c.folder3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.json.JSONArray

// The items of the data file in the assets, and the picked ones, which are kept in the preferences.
class PersonsDataSource(private val context: Context) {
    private val prefs = context.getSharedPreferences("picked", Context.MODE_PRIVATE)
    val items = MutableLiveData<List<Person>>(emptyList())
    val picked = MutableLiveData<List<Person>>(emptyList())

    fun parseAssets() {
        val array = JSONArray(context.assets.open("persons.json").bufferedReader().use { it.readText() })
        items.value = (0 until array.length()).map { index ->
            array.getJSONObject(index).run {
                // getString and getInt throw JSONException for a missing key, so one incomplete
                // entry fails the whole parse and items keeps its old value.
                Person(getString("name"), getString("info"), getInt("colorIndex"), getString("picture"), getString("file"))
            }
        }
        updatePicked()
    }

    fun find(fileName: String?) = items.value!!.firstOrNull { it.file == fileName }

    fun isPicked(person: Person) = prefs.getBoolean(person.file, false)

    fun setPicked(person: Person, picked: Boolean) {
        // apply updates the in-memory preferences at once, so the isPicked calls in updatePicked
        // already see the new value.
        prefs.edit().putBoolean(person.file, picked).apply()
        updatePicked()
    }

    private fun updatePicked() {
        picked.value = items.value!!.filter { isPicked(it) }
    }
}
