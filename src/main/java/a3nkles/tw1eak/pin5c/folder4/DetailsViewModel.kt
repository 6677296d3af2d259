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

// The details screen: var1 the file is stored, var2 the item, var4 it is picked, var5 the status after the
// download; var6 asks for the storage permissions, var7 tells that the pick changed.
class DetailsViewModel(private val dataSource: PersonsDataSource) : ViewModel() {
    val var1 = MutableLiveData<Boolean>()
    val var2 = MutableLiveData<Person>()
    val var4 = MutableLiveData<Boolean>()
    val var5 = MutableLiveData<Boolean>()
    val var6 = MutableLiveData<Event<String>>()
    val var7 = MutableLiveData<Event<String>>()

    fun load(fileName: String?, context: Context) {
        val person = dataSource.find(fileName) ?: return
        var2.value = person
        var4.value = dataSource.isPicked(person)
        val stored = storedFile(person).exists()
        var1.value = stored
        var5.value = stored
    }

    fun selected() = var4.value == true

    fun selected1(view: View) {
        val person = var2.value ?: return
        dataSource.setPicked(person, !selected())
        var4.value = !selected()
        var7.value = Event(person.file)
    }

    fun download(view: View) {
        val person = var2.value ?: return
        val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissions.any { ContextCompat.checkSelfPermission(view.context, it) != PackageManager.PERMISSION_GRANTED }) {
            var6.value = Event(person.file)
            return
        }
        val file = storedFile(person)
        file.parentFile!!.mkdirs()
        view.context.assets.open("files/" + person.file).use { input -> file.outputStream().use { input.copyTo(it) } }
        var1.value = true
        var5.value = true
    }

    // The game is opened with the stored file, which it is allowed to read.
    fun importModToGame(view: View) {
        val person = var2.value ?: return
        val uri = FileProvider.getUriForFile(view.context, view.context.packageName + ".files", storedFile(person))
        view.context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    private fun storedFile(person: Person) =
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/" + person.file)
}
