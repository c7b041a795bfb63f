package app.io

/** Bytes kept in segments; offsets[i] is the running end position of segments[i]. */
class SegmentedBuffer(@JvmField val segments: Array<ByteArray>, @JvmField val offsets: IntArray)
