/*
 * A StateTask that reports a ConnectionResult with code 16 to one client's ServiceCallback;
 * ServiceConnectTask queues it for service-requiring clients when the error code is nonzero.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class ReportCanceledTask extends StateTask {
    private ServiceCallback callback;

    ReportCanceledTask(ConnectionState state, ServiceCallback callback) {
        super(state);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onReportServiceBinding(new ConnectionResult(16, null));
    }

}
