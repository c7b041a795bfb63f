package app.channel

import kotlinx.coroutines.channels.Channel

// The project's name for a kotlinx channel of any element; it is the real type.
typealias ListScope = Channel<Any?>

/** A named marker value (kotlinx's internal Symbol), shown as <name>. */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
