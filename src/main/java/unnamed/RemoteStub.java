/*
 * Binder base for service stubs: it registers itself under a descriptor, checks each call's
 * interface token and passes calls to handleTransaction, which returns false unless overridden.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first and skip the token check. Below
        // that, enforceInterface rejects a mismatched token before any handler runs.
        if (code > 16777215) {
            if (super.onTransact(code, request, reply, flags)) {
                return true;
            }
        } else {
            request.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransaction(code, request, reply);
    }

    protected boolean handleTransaction(int code, Parcel request, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
