/*
 * A zero-argument supplier: for index 0 it returns the fragment's arguments Bundle, throwing
 * IllegalStateException when that is null; any other index returns the fragment itself.
 */
package app.filter.callbacks

import com.lanvifen.androidapp.ui.filter.FilterFragment

class FragmentArgumentsProvider(private val fragment: FilterFragment,
                                private val index: Int
) : () -> Any{

    override fun invoke(): Any {
        when(index){
            0-> return fragment.getArguments()
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")

        }
        return fragment
    }
}
