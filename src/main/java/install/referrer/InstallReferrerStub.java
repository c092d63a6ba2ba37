package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallReferrerStub implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InstallReferrerStub(IBinder iBinder) {
        this.binder = iBinder;
        // This token is written first into every request, so the remote service can match the
        // interface.
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transactForParcel(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The transaction code is 1 and the flags are 0, which makes the call synchronous.
            this.binder.transact(1, parcel, obtain, 0);
            // This rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException th) {
            // On a runtime failure the reply is recycled here; on success the caller owns it and
            // must recycle it.
            obtain.recycle();
            throw th;
        } finally {
            // The request parcel is always recycled, so callers must not touch it after this call.
            parcel.recycle();
        }
    }
}
