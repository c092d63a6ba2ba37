package app.media;

import androidx.media3.common.u_2;

/**
 * Components are created only through the nested factory from a media item.
 */
public interface MediaComponent {

  /** Factory for creating a media component. */
  interface MediaComponentFactory {

    /**
     * Creates a new {@link MediaComponent}.
     *
     * @return The newly created {@link MediaComponent}.
     */
    MediaComponent create(u_2.b_2 mediaItem);
  }
}
