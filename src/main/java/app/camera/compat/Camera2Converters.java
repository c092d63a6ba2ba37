/*
 * Unwraps camera-core capture objects into platform camera2 types: a g_2 failure yields what its
 * b() returns, and an i_2 result yields what its e() returns.
 */
package app.camera.compat;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.g_2;
import androidx.camera.camera2.internal.i_2;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.p_2;

public abstract class Camera2Converters {
    public static CaptureFailure toCaptureFailure(CameraCaptureFailure captureFailure) {
        if (captureFailure instanceof g_2) {
            return ((g_2) captureFailure).b();
        }
        // instanceof is false for null, so a null argument lands here too, as does any other
        // CameraCaptureFailure implementation.
        return null;
    }

    public static CaptureResult toCaptureResult(p_2 captureResult) {
        if (captureResult instanceof i_2) {
            return ((i_2) captureResult).e();
        }
        return null;
    }
}
