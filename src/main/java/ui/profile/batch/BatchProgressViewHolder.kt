/*
 * Binds one BatchProgressModel to a recycled row's switch and seek bar, and passes the user's
 * toggles and drags to an optional callback along with the item's id.
 */
package ui.profile.batch

import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.robin.pcony.R

class BatchProgressViewHolder(itemView: View, private val isCompact: Boolean) :
    RecyclerView.ViewHolder(itemView) {

    private val toggle: Switch = itemView.requireViewById(R.id.toggle)
    private val seekBar: SeekBar = itemView.requireViewById(R.id.seek_bar)

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        // The old listener is removed first so that setting isChecked below does not fire the
        // callback from the row's previous binding.
        toggle.setOnCheckedChangeListener(null)
        toggle.text = item.name
        toggle.isChecked = item.enabled
        seekBar.max = item.max
        seekBar.progress = item.progress
        if (isCompact) seekBar.visibility = View.GONE
        toggle.setOnCheckedChangeListener { _, isChecked -> callback?.onToggle(isChecked, item.id) }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's drags are reported, so setting progress in bind never triggers
                // the callback.
                if (fromUser) callback?.onProgressUpdate(progress, item.id, item.max, item.type)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
