package app.markers

// The project's names for Kotlin's collection markers: they are the real marker interfaces, so
// `is` checks see Kotlin's read-only and mutable collection types.
typealias MappedMarker = kotlin.jvm.internal.markers.KMappedMarker
typealias MutableCollectionMarker = kotlin.jvm.internal.markers.KMutableCollection
typealias MutableListMarker = kotlin.jvm.internal.markers.KMutableList
typealias MutableMapMarker = kotlin.jvm.internal.markers.KMutableMap
typealias MutableEntryMarker = kotlin.jvm.internal.markers.KMutableMap.Entry
