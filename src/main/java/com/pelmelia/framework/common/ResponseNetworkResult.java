/*
 * Moshi-mapped wrapper that reads the JSON key "result" but still exposes the value through
 * getData.
 */
package com.pelmelia.framework.common;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ResponseNetworkResult<T> {
  private final T data;

  public ResponseNetworkResult(@Json(name = "result") T result) {
    this.data = result;
  }

  public final T getData() {
    return data;
  }
}
