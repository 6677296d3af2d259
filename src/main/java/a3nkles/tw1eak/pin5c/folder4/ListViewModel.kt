/*
 * personsList and pickedList are the data source's own LiveData, exposed read-only, so parseAssets
 * and setPicked update them with no copying. itemClicks is written by the taps in PersonsAdapter.
 */
package a3nkles.tw1eak.pin5c.folder4

import a3nkles.tw1eak.pin5c.folder2.Event
import a3nkles.tw1eak.pin5c.folder3.Person
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// The list screen: all items, the picked ones, and the file name of the item tapped last.
class ListViewModel(dataSource: PersonsDataSource) : ViewModel() {
    val personsList: LiveData<List<Person>> = dataSource.items
    val pickedList: LiveData<List<Person>> = dataSource.picked
    val itemClicks = MutableLiveData<Event<String>>()
}
