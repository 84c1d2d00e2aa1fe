/*
 * Shared holder for a context, the connected device-id service and the connection object that sets
 * and clears that service.
 */
package app.deviceid;

import android.content.Context;

public final class ConnectionHolder {
    public Context context = null;
    public p4.DeviceIdInterface service;
    public DeviceIdConnection connection;

}
