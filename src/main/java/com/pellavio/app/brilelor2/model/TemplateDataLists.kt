package com.pellavio.app.brilelor2.model

/**
 * True when both lists are null, or hold the same number of items whose contents match pairwise
 * (TemplateData.areContentsTheSame), in order.
 */
fun isSame(first: List<TemplateData>?, second: List<TemplateData>?): Boolean {
    if (first == null || second == null) return first == second
    return first.size == second.size &&
        first.zip(second).all { (a, b) -> a.areContentsTheSame(b) }
}
