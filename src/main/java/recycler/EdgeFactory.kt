package recycler

import androidx.recyclerview.widget.RecyclerView

/** Edge effect of the product size list: the platform's overscroll glow. */
class EdgeFactory : RecyclerView.EdgeEffectFactory()
