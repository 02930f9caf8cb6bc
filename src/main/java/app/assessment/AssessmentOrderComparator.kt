package app.assessment

import app.play.playform.models.Assessment

/** A comparator for assessments based on their order property. */
class AssessmentOrderComparator : Comparator<Assessment> {

    /**
     * Sorts ascending by order. Equal orders return 0, so a stable sort keeps their input order.
     */
    override fun compare(a: Assessment, b: Assessment): Int {
        return compareValues(a.order, b.order)
    }
}
