/*
 * Starts Koin once for the process, with one shared PersonsDataSource that both view models
 * receive through get(), so the list and details screens read and write the same items and picks.
 * It also holds the picture binding adapter that ItemBindingImpl calls for every row.
 */
package a3nkles.tw1eak.pin5c

import a3nkles.tw1eak.pin5c.folder3.Person
import a3nkles.tw1eak.pin5c.folder3.PersonsDataSource
import a3nkles.tw1eak.pin5c.folder4.DetailsViewModel
import a3nkles.tw1eak.pin5c.folder4.ListViewModel
import android.app.Application
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BaseApplicationClass : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplicationClass)
            modules(module {
                // single keeps one instance for the whole app, so a pick made on the details
                // screen is already in the list screen's picked LiveData.
                single { PersonsDataSource(androidContext()) }
                viewModel { DetailsViewModel(get()) }
                viewModel { ListViewModel(get()) }
            })
        }
    }
}

// Shows the item's picture from the assets; no item clears the view.
@BindingAdapter("picture")
fun setupPicture(view: ImageView, person: Person?) {
    // The picture path is appended to the assets prefix, so it must be relative to the assets
    // root.
    Glide.with(view).load(person?.let { Uri.parse("file:///android_asset/" + it.picture) }).into(view)
}
