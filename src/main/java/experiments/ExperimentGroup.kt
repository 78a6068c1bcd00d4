package experiments

/** A stored experiment: its name, route and the tests it covers; [registry] keeps them all. */
class ExperimentGroup(val name: String, val route: String, val tests: List<String>) {
    companion object {
        private val groups = mutableListOf<ExperimentGroup>()

        /** The stored experiments, in the order they were added. */
        @JvmStatic
        fun registry(): MutableList<ExperimentGroup> = groups
    }
}
