/*
 * load looks up the item by its file name and fills the screen state. picked comes from the
 * preferences, while fileStored and downloaded come from whether the file already exists under the
 * external Downloads folder. togglePicked flips the pick both in the data source and here.
 * download copies the item's asset into that folder once both storage permissions are held.
 * importModToGame hands the stored file to another activity through a FileProvider uri.
 */
package a3nkles.tw1eak.pin5c.folder4

import a3nkles.tw1eak.pin5c.folder2.Event
import a3nkles.tw1eak.pin5c.folder3.Person
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

// The details screen: the item, whether its file is stored (buttons) and downloaded (status text), whether it is
// picked; permissionRequests asks for the storage permissions, pickChanges tells that the pick changed.
class DetailsViewModel(private val dataSource: PersonsDataSource) : ViewModel() {
    val fileStored = MutableLiveData<Boolean>()
    val item = MutableLiveData<Person>()
    val picked = MutableLiveData<Boolean>()
    val downloaded = MutableLiveData<Boolean>()
    val permissionRequests = MutableLiveData<Event<String>>()
    val pickChanges = MutableLiveData<Event<String>>()

    fun load(fileName: String?, context: Context) {
        // An unknown or null file name leaves every value unset; this happens, for example, when
        // the items were never parsed.
        val person = dataSource.find(fileName) ?: return
        item.value = person
        picked.value = dataSource.isPicked(person)
        val stored = storedFile(person).exists()
        fileStored.value = stored
        downloaded.value = stored
    }

    fun selected() = picked.value == true

    fun togglePicked(view: View) {
        val person = item.value ?: return
        // Both negations read the old value: with picked true, setPicked(false) is stored and
        // picked becomes false, because picked.value only changes on the next line.
        dataSource.setPicked(person, !selected())
        picked.value = !selected()
        // A new Event each time, carrying the file name, lets observers act on every toggle
        // exactly once.
        pickChanges.value = Event(person.file)
    }

    fun download(view: View) {
        val person = item.value ?: return
        val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One missing permission is enough to send the request and return without copying; once
        // access is granted, download must be called again.
        if (permissions.any { ContextCompat.checkSelfPermission(view.context, it) != PackageManager.PERMISSION_GRANTED }) {
            permissionRequests.value = Event(person.file)
            return
        }
        val file = storedFile(person)
        // If the folder cannot be made, opening the output stream below throws
        // FileNotFoundException.
        file.parentFile!!.mkdirs()
        // use closes both streams even if the copy throws; an existing file is overwritten.
        view.context.assets.open("files/" + person.file).use { input -> file.outputStream().use { input.copyTo(it) } }
        fileStored.value = true
        downloaded.value = true
    }

    // The game is opened with the stored file, which it is allowed to read.
    fun importModToGame(view: View) {
        val person = item.value ?: return
        // The authority is the package name plus .files, and getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers the file's path.
        val uri = FileProvider.getUriForFile(view.context, view.context.packageName + ".files", storedFile(person))
        view.context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /**
     * For example, blue_wizard.pack gives Download/blue_wizard.pack under the external storage
     * root, the path that DetailsTest reads.
     */
    private fun storedFile(person: Person) =
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/" + person.file)
}
