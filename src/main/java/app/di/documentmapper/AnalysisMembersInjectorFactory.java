/*
 * Dagger Factory whose static create() returns a new DocumentMapper per call.
 */
package app.di.documentmapper;

import dagger.internal.Factory;

public abstract class AnalysisMembersInjectorFactory implements Factory {
  public static DocumentMapper create() {
    return new DocumentMapper();
  }
}
