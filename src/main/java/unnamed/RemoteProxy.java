package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy base class for RPC service stubs.
 * Extend this and add service methods.
 *
 * Uses Parcel for marshalling.
 */
public class RemoteProxy implements IInterface {
    private final String descriptor;
    /**
     * Underlying communication endpoint (platform concept)
     */
    public final IBinder remote;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Executes remote method, which logically returns an object.
     *
     * @return Parcel containing result, which the caller must recycle.
     */
    public final Parcel transactForReply(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw sneakyThrow(e);
        } finally {
            request.recycle();
        }
    }

    /**
     * Executes remote method, which logically does not return anything.
     */
    public final void transactVoid(int code, Parcel request) {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    /**
     * Executes remote method, does not wait for result.
     */
    public final void transactOneWay(int code, Parcel request) {
        try {
            this.remote.transact(code, request, (Parcel) null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            request.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
