/*
 * Callback pair: one method takes a result string, the other an error string.
 */
package com.pellavio.app.brilelor2.utilities.aws;

public interface AwsResultListener {
    void onSuccess(String result);

    void onError(String error);
}
