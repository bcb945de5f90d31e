/*
 * Shows BatchProgressModel entries as RecyclerView rows inflated from one layout, binding each row
 * to its model and to whatever listener was last passed to setCallback. The constructor's compact
 * flag goes to every view holder created.
 */
package ui.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.robin.pcony.R

class BatchProgressAdapter(private val isCompact: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    /**
     * Stays null until setCallback runs, so rows bound earlier get null, and they keep it until
     * they are rebound.
     */
    private var callback: Callback? = null

    private var items: ArrayList<BatchProgressModel> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the adapter's own list rather than keeping the caller's, so later edits
     * to the argument don't show until this is called again.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BatchProgressViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_user_profile_batch_item,
            parent,
            false
        )

        return BatchProgressViewHolder(
            itemView,
            isCompact = isCompact,
        )
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onToggle(enabled: Boolean, id: String)

        fun onProgressUpdate(progress: Int, id: String, max: Int, type: String)
    }
}
