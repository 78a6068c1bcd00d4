package countdown

/** One countdown tick: the milliseconds left and what percent of the total duration they are. */
data class CountdownProgress(val millisUntilFinished: Long, val percent: Int)
