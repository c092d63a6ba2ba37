package app.inapp.testing

import com.moengage.inapp.internal.model.testinapp.TestInAppAttributes

/**
 * Data needed to track an event. [TestInAppAttributes], [eventName], [currentState]
 *
 * [eventName] The event name.
 * [testInAppAttributes] Hold generic event attributes.
 * [currentState] Hold the generic current properties
 */
data class TestInAppEventTrackingData(
    val eventName: String,
    val testInAppAttributes: TestInAppAttributes = TestInAppAttributes(),
    var currentState: CurrentState
)
