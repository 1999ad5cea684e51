/*
 * A StateTask that fails the ConnectingState held by a ServiceConnectTask with a fixed result;
 * ServiceConnectTask queues it when a nonzero service error makes the attempt fail.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class ReportFailureTask extends StateTask {
    private ServiceConnectTask task;
    private ConnectionResult result;

    ReportFailureTask(ServiceConnectTask task, ConnectionState state, ConnectionResult result) {
        super(state);
        this.task = task;
        this.result = result;
    }

    @Override
    public final void execute() {
        task.connecting.onFailure(result);
    }

}
