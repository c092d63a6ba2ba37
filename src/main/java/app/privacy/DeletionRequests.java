package app.privacy;

import android.adservices.measurement.DeletionRequest;

/** Creates {@link DeletionRequest.Builder} instances. */
public abstract class DeletionRequests {

  /**
   * Creates a new {@link DeletionRequest.Builder}.
   *
   * @return A new {@link DeletionRequest.Builder}.
   */
  public static DeletionRequest.Builder createBuilder() {
    // Each call returns a new builder, so no state is shared between requests.
    return new DeletionRequest.Builder();
  }
}
