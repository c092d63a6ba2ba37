/*
 * A Gson type token that captures List<? extends String> for use at runtime.
 */
package com.pellavio.app.brilelor2.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<? extends String>> {
  StringListType() {}
}
