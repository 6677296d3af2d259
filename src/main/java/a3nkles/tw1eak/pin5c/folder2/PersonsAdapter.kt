/*
 * Rows are inflated as ItemBinding with the given lifecycle owner and bound to their Person at
 * once through executePendingBindings. A tap posts a new Event carrying that item's file name to
 * model.itemClicks. updateListData swaps the whole list and redraws every row, and refreshItems
 * redraws without changing it.
 */
package a3nkles.tw1eak.pin5c.folder2

import a3nkles.tw1eak.pin5c.databinding.ItemBinding
import a3nkles.tw1eak.pin5c.folder3.Person
import a3nkles.tw1eak.pin5c.folder4.ListViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

// The rows of a list of items; a tap on a row tells the model which item's file was picked.
class PersonsAdapter(private val model: ListViewModel, private val owner: LifecycleOwner) :
    RecyclerView.Adapter<PersonsAdapter.Holder>() {

    /**
     * The holder keeps the binding so onBindViewHolder can swap the person without finding views
     * again.
     */
    class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<Person> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply { lifecycleOwner = owner })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val person = items[position]
        holder.binding.person = person
        holder.binding.executePendingBindings()
        // The listener is set anew on every bind, so a recycled row reports the item it now shows,
        // not the one it was created for.
        holder.binding.root.setOnClickListener { model.itemClicks.value = Event(person.file) }
    }

    override fun getItemCount() = items.size

    fun updateListData(list: List<Person>) {
        items = list
        // notifyDataSetChanged rebinds every visible row, because the list is replaced wholesale
        // with no diff.
        notifyDataSetChanged()
    }

    fun refreshItems() = notifyDataSetChanged()
}
