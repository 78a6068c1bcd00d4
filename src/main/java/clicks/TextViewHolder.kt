package clicks

import android.view.View
import android.widget.TextView
import com.lanvifen.androidapp.R
import holders.BaseViewHolder

class TextViewHolder(val rootView: View) : BaseViewHolder(rootView) {
    /**
     * Looked up once when the holder is created, not on every bind.
     */
    val textView: TextView = rootView.findViewById(R.id.textView_text)
}
