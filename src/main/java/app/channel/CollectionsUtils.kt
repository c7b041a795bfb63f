package app.channel

// The project's name for kotlinx's channel `BufferOverflow` policy; it is the real enum.
typealias CollectionsUtils = kotlinx.coroutines.channels.BufferOverflow
