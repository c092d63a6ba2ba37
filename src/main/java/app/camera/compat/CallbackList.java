/*
 * Holds a list of CameraEventCallback objects through the inherited s1_2 storage and turns it into
 * a CallbackAggregate for dispatch. The constructor and b_5 pass lists into the inherited a, and
 * createAggregate and b_5 both pass the inherited c() result onward. A copy made by b_5 or clone
 * is a new CallbackList that starts empty and then receives c()'s result.
 */
package app.camera.compat;

import androidx.appcompat.app.f0_2;
import androidx.camera.core.impl.s1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CallbackList extends s1_2 {
    public CallbackList(CameraEventCallback... callbacks) {
        // Arrays.asList wraps the varargs array, so a call with no arguments passes an empty list;
        // createEmpty relies on this.
        a(Arrays.asList(callbacks));
    }

    public static CallbackList createEmpty() {
        return new CallbackList();
    }

    public CallbackAggregate createAggregate() {
        return new CallbackAggregate(c());
    }

    @Override
    public s1_2 b_5() {
        // Starting from a fresh empty instance makes the copy a distinct CallbackList object
        // before c() is added to it.
        CallbackList callbackList = createEmpty();
        callbackList.a(c());
        return callbackList;
    }

    @Override
    public Object clone() {
        // Delegates to b_5 and never calls super.clone, so Object.clone's
        // CloneNotSupportedException cannot arise here.
        return b_5();
    }

    public static final class CallbackAggregate {
        /**
         * A private list filled once by the constructor; because entries are copied into a new
         * ArrayList, later changes to the list passed in don't reach it.
         */
        private final List<CameraEventCallback> mCallbacks = new ArrayList<>();

        CallbackAggregate(List callbacks) {
            for (Object callback : callbacks) {
                f0_2.a(callback);
                // The cast throws ClassCastException for an element that is not a
                // CameraEventCallback, so a mismatched list fails when the aggregate is built.
                mCallbacks.add((CameraEventCallback) callback);
            }
        }

        // Any entry makes the methods below throw.
        public void notifyCallbacks() {
            Iterator<CameraEventCallback> iterator = mCallbacks.iterator();
            if (iterator.hasNext()) {
                f0_2.a(iterator.next());
                throw null;
            }
        }

        public List getCaptureInfos() {
            List captureCallbackList =
                    new ArrayList<>();
            Iterator<CameraEventCallback> iterator = mCallbacks.iterator();
            if (iterator.hasNext()) {
                f0_2.a(iterator.next());
                throw null;
            }
            // With no callbacks the if is skipped and a new empty list comes back; each call
            // builds its own list, so callers may modify it.
            return captureCallbackList;
        }

        public List getCaptureResults() {
            List captureCallbackList =
                    new ArrayList<>();
            Iterator<CameraEventCallback> iterator = mCallbacks.iterator();
            if (iterator.hasNext()) {
                f0_2.a(iterator.next());
                throw null;
            }
            return captureCallbackList;
        }

        public List getCaptureFailures() {
            List captureCallbackList = new ArrayList<>();
            Iterator<CameraEventCallback> iterator = mCallbacks.iterator();
            if (iterator.hasNext()) {
                f0_2.a(iterator.next());
                throw null;
            }
            return captureCallbackList;
        }

        public List getCaptureSequences() {
            List captureCallbackList =
                    new ArrayList<>();

            Iterator<CameraEventCallback> iterator = mCallbacks.iterator();
            if (iterator.hasNext()) {
                f0_2.a(iterator.next());
                throw null;
            }
            return captureCallbackList;
        }
    }
}
