/*
 * An ApiClient whose overridden methods all throw one UnsupportedOperationException, built in the
 * constructor with the given message.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class UnsupportedApiClient extends ApiClient {
    /**
     * Created once and rethrown each time, so every throw is the same instance, and its stack
     * trace shows where the client was built rather than where a method was called.
     */
    private final UnsupportedOperationException exception;

    public UnsupportedApiClient(String message) {
        exception = new UnsupportedOperationException(message);
    }

    @Override
    public final PendingCallback<Status> await() {
        throw exception;
    }

    @Override
    public final ConnectionResult getConnectionResult() {
        throw exception;
    }

    @Override
    public final void addListener(ConnectionListener listener) {
        throw exception;
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        throw exception;
    }

    @Override
    public final boolean isConnected() {
        throw exception;
    }

    @Override
    public final void connect() {
        throw exception;
    }

    @Override
    public final void removeListener(ConnectionListener listener) {
        throw exception;
    }

    @Override
    public final boolean hasApi(Api<?> api) {
        throw exception;
    }

    @Override
    public final void disconnect() {
        throw exception;
    }

}
