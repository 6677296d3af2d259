/*
 * Shows one item, named by the "namefile" extra, through a data-bound layout whose cucumber
 * variable is the DetailsViewModel. The model loads the item and then drives the screen through
 * three LiveData streams. The item supplies the colour index, pick changes repaint the background,
 * and permission requests ask for storage access. Once every requested permission is granted, the
 * model's download starts with the dwnld view.
 */
package a3nkles.tw1eak.pin5c.folder1

import a3nkles.tw1eak.pin5c.R
import a3nkles.tw1eak.pin5c.databinding.ActivityInfoBinding
import a3nkles.tw1eak.pin5c.folder2.Event
import a3nkles.tw1eak.pin5c.folder3.Person
import a3nkles.tw1eak.pin5c.folder4.DetailsViewModel
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class cotterff : AppCompatActivity() {

    private var binding: ActivityInfoBinding? = null
    private val viewModel: DetailsViewModel by viewModel()
    /**
     * Taken from the loaded item. It stays null until item emits, which gives the default colour.
     */
    private var colorIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets the layout's bindings observe the model's LiveData.
        binding = DataBindingUtil.setContentView<ActivityInfoBinding>(this, R.layout.activity_info).apply {
            lifecycleOwner = this@cotterff
            cucumber = viewModel
        }
        viewModel.load(intent.getStringExtra("namefile"), this)
        setupViewModelObservers()

        findViewById<LinearLayout>(R.id.backbutton).setOnClickListener {
            finish()
        }
    }

    private fun setupBackgroundColor() {
        CoroutineScope(Dispatchers.Main).launch {
            val resources = binding?.background?.context?.resources!!
            // An unselected item always gets color6. A selected one maps index 2 to color3, 3 to
            // color4, and anything else, null included, to color2.
            val color = if (!viewModel.selected()) resources.getColor(R.color.color6) else {
                when (colorIndex) {
                    2 -> resources.getColor(R.color.color3)
                    3 -> resources.getColor(R.color.color4)
                    else -> resources.getColor(R.color.color2)
                }
            }
            binding?.background?.setBackgroundColor(color)
        }
    }

    override fun onBackPressed() = finish()

    private fun setupViewModelObservers() {
        viewModel.permissionRequests.observe(this, Observer<Event<String>> { event ->
            if (!event.eventHandled) {
                event.pickData()
                requestStoragePermissions()
            }
        })
        viewModel.pickChanges.observe(this, Observer<Event<String>> { event ->
            if (!event.eventHandled) {
                event.pickData()
                setupBackgroundColor()
            }
        })
        viewModel.item.observe(this, Observer<Person> { person ->
            colorIndex = person.colorIndex
            setupBackgroundColor()
        })
    }

    private fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1234)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result (an interrupted request) or any single denial stops here, so download
        // runs only when every permission is granted.
        if (grantResults.isEmpty()) return
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) return
        }
        viewModel.download(findViewById(R.id.dwnld))
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
