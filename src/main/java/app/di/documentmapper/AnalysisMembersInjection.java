/*
 * Writes the given DigitalOnboardingAnalysis straight into the DocumentMapper's onboardingAnalysis
 * field, so that field must be reachable from this package.
 */
package app.di.documentmapper;

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis;

public abstract class AnalysisMembersInjection {
    public static void injectOnboardingAnalysis(DocumentMapper instance, DigitalOnboardingAnalysis onboardingAnalysis) {
        instance.onboardingAnalysis = onboardingAnalysis;
    }
}
