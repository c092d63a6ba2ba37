package com.pelmelia.framework.common;

import com.squareup.moshi.Json;

/**
 * Moshi envelope whose payload is read from the JSON key "results".
 */
public final class ResponseResults<T> {
  @Json(name = "results")
  private final T results;

  public ResponseResults(T results) {
    this.results = results;
  }

  public final T getResults() {
    return results;
  }
}
