/*
 * Encodes a sequence of elements under tag 49 with a definite length, and caches the summed length
 * of the element encodings. encode writes the tag, then the length, then each element through a
 * FrameWriter. encodedLength and the second branch of encode get the length from computeLength,
 * which fills the cache on first use.
 */
package app.asn1;

import app.binding.DataBridge;

import java.io.IOException;

public final class CachedLengthSequence extends NhKeyParameters {
  public CachedLengthSequence() { }

  public CachedLengthSequence(FileDownloader fileDownloader) {
    super(fileDownloader);
  }

  public CachedLengthSequence(boolean copy, LaunchEntry[] elements) {
    super(copy, elements);
  }

  /**
   * -1 means the length has not been computed yet; any value of 0 or more is returned by
   * computeLength without summing again.
   */
  public int cachedLength = -1;

  @Override
  public void encode(DataBridge out, boolean withTag) throws IOException {
    out.writeTag(49, withTag);
    FrameWriter derOut = out.newFrameWriter();

    LaunchEntry[] elements = this.segments;
    int count = elements.length;

    // The single-pass path runs only while no length is cached and there are at most 16 elements.
    // For example, three elements with encoded lengths 2, 5 and 4 store and write 11 before the
    // elements.
    if (cachedLength < 0 && count <= 16) {
      // Convert each element once and reuse it for both the length and the output
      CollectionsKt[] objects = new CollectionsKt[count];
      int contentsLength = 0;
      for (int i = 0; i < count; ++i) {
        contentsLength += (objects[i] = elements[i].toPrimitive().toDLObject()).encodedLength(true);
      }

      cachedLength = contentsLength;
      out.writeRawVarint32(contentsLength);

      for (int i = 0; i < count; ++i) {
        derOut.writeElement(objects[i]);
      }
    } else {
      // Otherwise the length comes from the cache or a fresh sum, and each element is written from
      // toPrimitive without keeping a converted array.
      out.writeRawVarint32(computeLength());

      for (int i = 0; i < count; ++i) {
        derOut.writeElement(elements[i].toPrimitive());
      }
    }
  }

  @Override
  public int encodedLength(boolean withTag) {
    return DataBridge.computeSize(computeLength(), withTag);
  }

  @Override
  public CollectionsKt toDLObject() {
    return this;
  }

  // Sums the encoded lengths of all elements once and caches the result
  public int computeLength() {
    if (cachedLength < 0) {
      int contentsLength = 0;

      for (LaunchEntry element : segments) {
        contentsLength += element.toPrimitive().toDLObject().encodedLength(true);
      }

      cachedLength = contentsLength;
    }
    return cachedLength;
  }
}
