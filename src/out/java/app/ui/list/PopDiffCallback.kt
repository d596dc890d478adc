/*
 * Tells DiffUtil how an old and a new list of mixed pop entries differ. Items match by equality.
 * Contents then match by equality for VpnPop, always when both entries are the same one of
 * BestAvailablePop, RecommendedPop or OtherLocationsPop, and never for other types.
 */
package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.pops.BestAvailablePop
import app.pops.OtherLocationsPop
import app.pops.RecommendedPop
import app.pops.VpnPop

class PopDiffCallback(

    private val oldList: List<Any>,

    private val newList: List<Any>
) :

    DiffUtil.Callback() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. For example, two equal
     * VpnPop give true and are not rebound, while two equal entries of another type give false and
     * count as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return when {

            oldList[oldItemPosition] is VpnPop && newList[newItemPosition] is VpnPop -> {

                oldList[oldItemPosition] == newList[newItemPosition]
            }

            oldList[oldItemPosition] is BestAvailablePop && newList[newItemPosition] is BestAvailablePop -> {

                true
            }

            oldList[oldItemPosition] is RecommendedPop && newList[newItemPosition] is RecommendedPop -> {

                true
            }

            oldList[oldItemPosition] is OtherLocationsPop && newList[newItemPosition] is OtherLocationsPop -> {

                true
            }

            else -> false
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {

        return newList.count()
    }

    override fun getOldListSize(): Int {

        return oldList.count()
    }
}
