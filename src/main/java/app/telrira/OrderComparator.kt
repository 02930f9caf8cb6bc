/*
 * Sorts insight rows in ascending order of their insight's order value.
 */
package app.telrira

class OrderComparator : Comparator<InsightViewModel> {

    override fun compare(o1: InsightViewModel, o2: InsightViewModel): Int {
        return compareValues(o1.insight.order, o2.insight.order)
    }

}
