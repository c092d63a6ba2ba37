/*
 * Callback that reports either a cancelled flow or a failure carrying its exception.
 */
package com.example.dehaatauthsdk;

public interface AuthListener {
    void onCancel();
    void onError(Exception e);
}
