package media.streamkeys;

import java.util.List;

/**
 * The raw List and Object return type leave element and result types unchecked.
 */
public interface FilterableSource {
  /**
   * Returns a version of this source restricted to the given stream keys.
   * @param streamKeys the stream keys to keep.
   */
  Object withStreamKeys(List streamKeys);
}
