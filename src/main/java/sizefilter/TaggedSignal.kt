package sizefilter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A signal between the size sheet and its host: each emission carries a flag and the sender's tag. */
class TaggedSignal {
    private val flow = MutableSharedFlow<Pair<Boolean, String?>>(extraBufferCapacity = 8)
    val events: SharedFlow<Pair<Boolean, String?>> get() = flow

    suspend fun values(value: Boolean, tag: String?) = flow.emit(value to tag)
}
