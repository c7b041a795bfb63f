package app.channel

import functional.callback.Callback2

// Reference to createSegment: builds the segment with the given id after prev, in prev's channel.
object SegmentFactory : Callback2<Long, ChannelSegment, ChannelSegment> {
    // Callback2<Long, ChannelSegment, ChannelSegment>
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment =
        ChannelSegment(id, prev, prev.scope!!, 0)
}
