/*
 * Delegates parsing to the wrapped parser, then narrows the result to the given stream keys when
 * there are any.
 */
package media.streamkeys;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Wraps a parser and, when stream keys are given, filters the parsed result down to them.
 */
public final class StreamKeyParser implements ParsingLoadable.Parser {
  private final ParsingLoadable.Parser parser;
  private final List<StreamKey> streamKeys;

  public StreamKeyParser(ParsingLoadable.Parser parser, List hls) {

    this.parser = parser;
    // The list is stored by reference, so later changes to the caller's list affect later parses.
    this.streamKeys = hls;
  }

  @Override
  public FilterableSource parse(Uri uri, InputStream inputStream) throws IOException {
    // Throws ClassCastException if the wrapped parser returns something that is not a
    // FilterableSource.
    FilterableSource mediaSource = (FilterableSource) parser.parse(uri, inputStream);
    // A null or empty key list returns the parsed source unchanged.
    if (streamKeys != null && !streamKeys.isEmpty()) {
      return (FilterableSource) mediaSource.withStreamKeys(this.streamKeys);
    } else {
      return mediaSource;
    }
  }
}
