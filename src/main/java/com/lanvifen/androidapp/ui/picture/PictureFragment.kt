/*
 * Shows the argument's pictures in a swipeable pager with a page indicator, opening at the
 * requested position. Each picture string becomes a CDN image URL, one adapter feeds both pager
 * and indicator, and tapping the image view closes the hosting activity.
 */
package com.lanvifen.androidapp.ui.picture

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment2 as BaseFragment
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarouselBinding
import images.buildCdnImageUrl
import app.ui.binding.EmptyViewModel
import app.ui.binding.PictureAdapter
import app.ui.binding.PictureArgs
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setOnDelayedClickListener

@AndroidEntryPoint
class PictureFragment :
    BaseFragment<CarouselBinding, EmptyViewModel>(EmptyViewModel::class.java) {

    private val args = navArgs<PictureArgs>()
    private var pagerAdapter: PictureAdapter? = null
    private var currentPosition: Int = 0


    override fun getLayoutResId(): Int = R.layout.fragment_picture

    override fun initViews(savedInstanceState: Bundle?) {

        // A null list counts as size 0, so both null and empty lists pop this screen off the back
        // stack.
        if ((args.value.state.pictures?.size ?: 0) == 0) {
            NavHostFragment.findNavController(this).popBackStack()
        }

        val urls: MutableList<String> = mutableListOf<String>()

        args.value.state.pictures?.forEach { pic ->
            urls.add(buildCdnImageUrl(1024, pic))
        }
        // The adapter also receives this fragment and the indicator, and is kept in a field
        // besides the pager.
        val pagerAdapter = PictureAdapter(this, requireContext(), binding?.indicator, urls)
        this.pagerAdapter = pagerAdapter
        binding?.pager?.adapter = pagerAdapter
        binding?.indicator?.apply {
            createIndicators(urls.size, args.value.state.position ?: 0)
            // The indicator's observer is registered on the adapter so it is told about data set
            // changes.
            this@PictureFragment.pagerAdapter?.registerDataSetObserver(dataSetObserver)
        }
        // currentPosition stays 0 in this code, so this selects the first page before the
        // requested position is applied.
        binding?.pager?.currentItem = currentPosition

        // Jump to the requested picture without animating the pager
        var position = args.value.state.position
        if (position != null) {
            binding?.pager?.setCurrentItem(position.toInt(), false)
        }

        // A tap ends the whole activity, not just this fragment.
        binding?.imageView?.setOnDelayedClickListener(500L) {
            activity?.finish()
        }
    }
}
