/*
 * Binds a device-id service to a ConnectionHolder. When the system connects, the binder is turned
 * into a p4.DeviceIdInterface and stored in the holder's service field; on disconnect that field
 * goes back to null, so readers of the holder can tell whether a service is available.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final ConnectionHolder holder;

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionHolder connectionHolder = this.holder;
        int stubFlag = p4.DeviceIdInterface.Stub.flag;
        p4.DeviceIdInterface service;
        if (iBinder == null) {
            // A null binder leaves the holder with no service.
            service = null;
        } else {
            // queryLocalInterface returns the in-process implementation when the service runs in
            // this process; otherwise it returns null and a Proxy wraps the remote binder, so
            // calls go over IPC.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof p4.DeviceIdInterface)) {
                service = (p4.DeviceIdInterface) queryLocalInterface;
            } else {
                service = new p4.DeviceIdInterface.Stub.Proxy(iBinder);
            }
        }
        connectionHolder.service = service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionHolder connectionHolder = this.holder;
        connectionHolder.service = null;
    }

    public DeviceIdConnection(ConnectionHolder connectionHolder) {
        this.holder = connectionHolder;
    }
}
