/*
 * A RecyclerView holder that looks up its TextView once, at creation, so binding avoids repeated
 * findViewById calls.
 */
package clicks

import android.view.View
import android.widget.TextView
import com.lanvifen.androidapp.R
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val textView: TextView = rootView.findViewById(R.id.textView_text)
}
