/*
 * Builds a tagged object from parsed content, with the fromBytes flag choosing how the content
 * bytes are gathered. When it is false, the content's source is drained into a byte array that
 * backs a TaggedValue. A tag number of 64 also wraps that value in a TaggedValueWrapper. When it
 * is true, the contents are read through the JsResult2 and passed to ObjectFactory.createTagged.
 */
package app.asn1;

import app.parser.JsResult2;

import java.io.IOException;

public final class BerStreamParser extends ParserBase {
  public final boolean fromBytes;

  public BerStreamParser(int tagValue, int tagNumber, boolean fromBytes, JsResult2 content) {
    super(tagValue, tagNumber, content);
    this.fromBytes = fromBytes;
  }

  @Override
  public CollectionsKt parse() throws IOException {
    final int tagValue = limit;
    final int tagNumber = tag;
    final boolean fromBytes = this.fromBytes;
    final JsResult2 content = input;
    CollectionsKt result;

    if (!fromBytes) {
      // The cast throws ClassCastException unless the source is a ByteSourceStream, so this branch
      // requires that source type.
      var stream = (ByteSourceStream) content.source;
      var data = stream.toByteArray();
      var backend = new ByteArrayInput(data);
      var tagged = new TaggedValue(4, tagNumber, tagValue, backend, 2);
      result = tagged;
      if (tagNumber == 64) {
        result = new TaggedValueWrapper(tagged);
      }
    } else {
      final var data = content.readContents();
      result = ObjectFactory.createTagged(tagNumber, tagValue, data);
    }
    return result;
  }
}
