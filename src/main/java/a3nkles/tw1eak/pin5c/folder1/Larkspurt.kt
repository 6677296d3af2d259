/*
 * Shows two lists from ListViewModel, all persons and picked persons, in two RecyclerViews of
 * which only one is visible at a time; two icon buttons switch between them. The shown tab and
 * each list's scroll position live in top-level variables, so they outlive this activity and are
 * applied again when it is created or resumed. Each list has its own PersonsAdapter, fed by a
 * LiveData observer. Item clicks come back through the model's itemClicks event and open cotterff
 * with the clicked file name.
 */
package a3nkles.tw1eak.pin5c.folder1

import a3nkles.tw1eak.pin5c.R
import a3nkles.tw1eak.pin5c.folder2.Event
import a3nkles.tw1eak.pin5c.folder2.PersonsAdapter
import a3nkles.tw1eak.pin5c.folder4.ListViewModel

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Top-level rather than per-instance, so the chosen tab survives this activity being finished and
 * recreated. restoreNavPanel reads it and the nav buttons flip it.
 */
var personsTabShown = true
/**
 * Layout manager states saved in onPause and restored in onResume. Both are null before the first
 * pause.
 */
var itemsListState : Parcelable? = null
var pickedListState : Parcelable? = null

class larkspurt : AppCompatActivity() {
    private val model: ListViewModel by viewModel()
    private var personsAdapter: PersonsAdapter? = null
    private var pickedAdapter: PersonsAdapter? = null
    private var navigationButtons: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placeholder)

        navigationButtons = findViewById(R.id.navigation_buttons)
        setupNavPanel()
        restoreNavPanel()
        setupRecyclerViewMain()
        setupRecyclerViewSelected()
        // Events whose eventHandled flag is set are skipped. Otherwise the event's data is passed
        // to cotterff as the "namefile" extra, which cotterff reads back.
        model.itemClicks.observe(this, Observer<Event<String>> { event ->
            if (event.eventHandled) return@Observer
            val fileName = event.pickData()
            startActivity(
                Intent(
                    this,
                    cotterff::class.java
                ).putExtra("namefile", fileName)
            )
        })
    }

    // Adapters may not exist yet here, so refreshes are skipped when they are null.
    private fun restoreNavPanel() {
        val persons = findViewById<ImageView>(R.id.persons)
        val picked = findViewById<ImageView>(R.id.picked)
        // Example: if the picked tab was shown when the user left, personsTabShown is false, so a
        // new instance opens with pickedLst visible and the icons set to drawable12 and drawable7.
        if (personsTabShown) {
            picked.setImageResource(R.drawable.drawable11)
            persons.setImageResource(R.drawable.drawable8)
            personsAdapter?.refreshItems()
            findViewById<RecyclerView>(R.id.pickedLst).setVisibility(View.INVISIBLE)
            findViewById<RecyclerView>(R.id.personsLst).setVisibility(View.VISIBLE)
        } else {
            picked.setImageResource(R.drawable.drawable12)
            persons.setImageResource(R.drawable.drawable7)
            pickedAdapter?.refreshItems()
            findViewById<RecyclerView>(R.id.pickedLst).setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.personsLst).setVisibility(View.INVISIBLE)
        }
    }

    private fun setupNavPanel() {

        val persons = findViewById<ImageView>(R.id.persons)
        val picked = findViewById<ImageView>(R.id.picked)

        // Each button acts only when its tab is hidden, so repeated taps do nothing. It sets the
        // flag first, so restoreNavPanel on a later create shows the same tab.
        persons.setOnClickListener {
            try {
                if (personsTabShown == false) {
                    personsTabShown = true
                    personsAdapter?.refreshItems()
                    picked.setImageResource(R.drawable.drawable11)
                    persons.setImageResource(R.drawable.drawable8)
                    findViewById<RecyclerView>(R.id.pickedLst).setVisibility(View.INVISIBLE)
                    findViewById<RecyclerView>(R.id.personsLst).setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        picked.setOnClickListener {
            try {
                if (personsTabShown == true) {
                    personsTabShown = false
                    pickedAdapter?.refreshItems()
                    picked.setImageResource(R.drawable.drawable12)
                    persons.setImageResource(R.drawable.drawable7)
                    findViewById<RecyclerView>(R.id.pickedLst).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.personsLst).setVisibility(View.INVISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The scroll state is captured on every pause and applied again in onResume, so each list
        // keeps its position after returning from cotterff.
        itemsListState = findViewById<RecyclerView>(R.id.personsLst).layoutManager?.onSaveInstanceState()
        pickedListState = findViewById<RecyclerView>(R.id.pickedLst).layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        personsAdapter?.refreshItems()
        pickedAdapter?.refreshItems()
        // Restored after refreshItems, so the saved position applies to the refreshed data.
        findViewById<RecyclerView>(R.id.pickedLst).layoutManager?.onRestoreInstanceState(pickedListState)
        findViewById<RecyclerView>(R.id.personsLst).layoutManager?.onRestoreInstanceState(itemsListState)
    }

    private fun setupRecyclerViewMain() {
        // Both adapters share the same model and activity; only the LiveData that feeds them
        // differs.
        personsAdapter = PersonsAdapter(model, this)
        val recyclerListView = findViewById<RecyclerView>(R.id.personsLst)
        recyclerListView.adapter = personsAdapter
        (recyclerListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Every emission of personsList replaces the adapter's data.
        model.personsList.observe(
            this
        ) { persons -> personsAdapter?.updateListData(persons) }
    }

    private fun setupRecyclerViewSelected() {
        pickedAdapter = PersonsAdapter(model, this)
        val recyclerListView = findViewById<RecyclerView>(R.id.pickedLst)
        recyclerListView.adapter = pickedAdapter
        (recyclerListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Wired the same way as the main list, but fed from pickedList.
        model.pickedList.observe(
            this
        ) { persons -> pickedAdapter?.updateListData(persons) }
    }
}
