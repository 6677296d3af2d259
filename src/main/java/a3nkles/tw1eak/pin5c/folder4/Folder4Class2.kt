package a3nkles.tw1eak.pin5c.folder4

import a3nkles.tw1eak.pin5c.folder2.Folder2Class3
import a3nkles.tw1eak.pin5c.folder3.Folder3Class2
import a3nkles.tw1eak.pin5c.folder3.Person
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// The list screen: all items, the picked ones, and the file name of the item tapped last.
class Folder4Class2(dataSource: Folder3Class2) : ViewModel() {
    val personsList: LiveData<List<Person>> = dataSource.items
    val pickedList: LiveData<List<Person>> = dataSource.picked
    val itemClicks = MutableLiveData<Folder2Class3<String>>()
}
