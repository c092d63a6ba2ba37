/*
 * Builds the analytics events for the language screen: a screen-view event, plus typed events for
 * choosing a language, continuing, and the result of a language update. Each public static method
 * forwards to one private builder. The builder packs three strings into EventProps, and
 * toProperties turns them into the attribute list of a TypedEvent. No state is kept, so the
 * methods can be called in any order, and each call constructs a new event object.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class LanguageAnalyticsKt {

    public static final AnalyticsEvent.ScreenEvent screenLanguage() {
        return createScreenLanguageView();
    }

    public static final AnalyticsEvent languageSelected(String language) {
        return languageSelectedEvent(language);
    }

    public static final AnalyticsEvent languageContinue(String language) {
        return languageContinueEvent(language);
    }

    public static final AnalyticsEvent languageUpdateFailure(String errorMessage) {
        return languageFailureEvent(errorMessage);
    }

    public static final AnalyticsEvent languageUpdateSuccess(String language) {
        return languageSuccessEvent(language);
    }

    /**
     * Private helper functions
     */
    private static AnalyticsEvent.ScreenEvent createScreenLanguageView() {
        // toProperties writes the same literal into SCREEN_NAME, so screen views and typed events
        // from this screen report one name; change both together.
        String screenName = "ScreenLanguage";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }

    /**
     * Produces four StringValue properties in a fixed order: action, screen name, label, category.
     * Only the screen name is constant; the other three come from the EventProps getters.
     */
    private static List<Analytics.Property> toProperties(EventProps eventProperties) {
        List<Analytics.Property> properties = new ArrayList<>();

        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "ScreenLanguage"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));

        return properties;
    }

    private static AnalyticsEvent languageSelectedEvent(String language) {
        // The Selected and Continue events share the second string and the Analytics.Type; only
        // the first string differs between them.
        EventProps eventProperties = new EventProps("Language Selected", "SelectLanguage", language);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LANGUAGE_SELECTION, toProperties(eventProperties));
    }

    private static AnalyticsEvent languageContinueEvent(String language) {
        EventProps eventProperties = new EventProps("Continue", "SelectLanguage", language);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LANGUAGE_SELECTION, toProperties(eventProperties));
    }

    private static AnalyticsEvent languageFailureEvent(String errorMessage) {
        // For a failed update, the caller's error message fills the slot that the success event
        // fills with the language.
        EventProps eventProperties = new EventProps("Failure", "LanguageUpdate", errorMessage);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LANGUAGE_UPDATE, toProperties(eventProperties));
    }

    private static AnalyticsEvent languageSuccessEvent(String language) {
        EventProps eventProperties = new EventProps("Success", "LanguageUpdate", language);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LANGUAGE_UPDATE, toProperties(eventProperties));
    }
}
