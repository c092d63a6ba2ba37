/*
 * Moshi-mapped wrapper for a JSON object whose "data" key holds a list; the list is kept exactly
 * as received and exposed through getData.
 */
package com.pelmelia.framework.common;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ResponseNetworkDataList<T> {

  private final List<T> data;

  public ResponseNetworkDataList(@Json(name = "data") List<? extends T> data) {
    this.data = (List<T>) data;
  }

  public final List<T> getData() {
    return data;
  }
}
