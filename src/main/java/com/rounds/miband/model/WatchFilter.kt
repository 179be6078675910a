package com.rounds.miband.model

/**
 * Languages and watch types hold the filter buttons' tags, empty for no restriction; a null
 * category means none.
 */
data class WatchFilter(
    var languages: Set<String>,
    var watchTypes: Set<String>,
    var selectedCategory: String?
)
