package com.pelmelia.framework.common;

import com.squareup.moshi.Json;

/**
 * Moshi envelope of one page: the payload under "results" and the total under "count".
 */
public final class ResponsePaging<T> {
  @Json(name = "count")
  private final Integer count;
  @Json(name = "results")
  private final T results;

  public ResponsePaging(Integer count, T results) {
    this.count = count;
    this.results = results;
  }

  public final Integer getCount() {
    return count;
  }

  public final T getResults() {
    return results;
  }
}
