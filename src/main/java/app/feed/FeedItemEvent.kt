package app.feed

import com.lanvifen.androidapp.core.BaseEvent

/** A tap in the start feed: the block, inner item or category, its click code and adapter position. */
class FeedItemEvent(val item: Any, val code: Int, val position: Int) : BaseEvent()
