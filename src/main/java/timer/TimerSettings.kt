package timer

/** The running countdown's settings: its total duration in milliseconds, the 100% of its ticks. */
object TimerSettings {
    @JvmField var totalDuration: Long = 1L
}
