// Stand-in for com.amazonaws:aws-android-sdk-cognitoauth (not served by Maven Central): only the type that the JVM's
// verifier of AWSMobileClient loads.
package com.amazonaws.mobileconnectors.cognitoauth.handlers;

/**
 * The callback of Cognito's hosted sign-in UI. The app's AWSMobileClient configuration has no hosted UI, so nothing
 * calls it; a device verifies AWSMobileClient without it, the JVM does not.
 */
public interface AuthHandler {
}
