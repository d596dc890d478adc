package poplist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.data.model.pop.BestAvailablePop
import com.telvedex.app.data.model.pop.Pop
import com.telvedex.app.data.model.pop.VpnPop

/**
 * One row per pop ("City, Country", or the best-available entry); a tap hands the pop to the
 * listener.
 */
class PopListAdapter(private val listener: PopListListener) : RecyclerView.Adapter<PopListAdapter.PopViewHolder>() {

    private var items: List<Pop> = emptyList()

    fun setItems(pops: List<Pop>) {
        // Copied: the view model keeps sorting its own list in place.
        items = pops.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PopViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: PopViewHolder, position: Int) {
        val pop = items[position]
        holder.title.text = when (pop) {
            is VpnPop -> pop.name
            is BestAvailablePop -> pop.description
            else -> pop.city
        }
        holder.itemView.setOnClickListener { listener.accept(pop) }
    }

    override fun getItemCount() = items.size

    class PopViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
