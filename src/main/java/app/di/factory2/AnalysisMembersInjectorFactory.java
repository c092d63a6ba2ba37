package app.di.factory2;

import dagger.internal.e_2;

public abstract class AnalysisMembersInjectorFactory implements e_2 {
  /**
   * Returns a new holder on each call; nothing is cached or shared.
   */
  public static OnboardingAnalysisHolder create() {
    return new OnboardingAnalysisHolder();
  }
}
