/*
 * Base for a binder client proxy. A subclass first builds a request with newRequestParcel and
 * writes its arguments, then passes it to transactForParcel. That method sends transaction code 1
 * and returns the reply. The request parcel is recycled there, and the caller owns and must
 * recycle the returned reply.
 */
package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallReferrerStub implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InstallReferrerStub(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        // The interface token lets the remote side check the descriptor before it reads any
        // arguments.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final Parcel transactForParcel(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, parcel, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException exception) {
            // The caller never receives this reply, so it is recycled before the exception
            // propagates.
            reply.recycle();
            throw exception;
        } finally {
            parcel.recycle();
        }
    }
}
