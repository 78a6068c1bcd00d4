// Names the CircleIndicator3 member that the product detail render calls by another name.
package app.pdp.actions

import me.relex.circleindicator.CircleIndicator3

/** Draws [count] dots with the one at [position] selected. */
internal fun CircleIndicator3.updateIndicator(count: Int, position: Int) = createIndicators(count, position)
