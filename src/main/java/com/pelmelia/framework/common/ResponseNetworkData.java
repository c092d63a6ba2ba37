/*
 * Generic Moshi-mapped wrapper holding the single value read from the JSON key "data", with its
 * adapter generated by Moshi codegen.
 */
package com.pelmelia.framework.common;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ResponseNetworkData<T> {
  private final T data;

  public ResponseNetworkData(@Json(name = "data") T data) {
    this.data = data;
  }

  public final T getData() {
    return data;
  }
}
