package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Copies the response body into file, reads its lines into state.updateLines, then overwrites file
 * with the app code.
 */
public final class DownloadListener implements HttpResponseListener {
    private FileHandle file;
    final MainGame state;
    /**
     * busy is a one-element array so the posted failure and cancel runnables can clear the flag in
     * place.
     */
    final boolean[] busy;

    public DownloadListener(BoardSync boardSync, FileHandle file, MainGame state,
                            boolean[] busy) {
        this.file = file;
        this.state = state;
        this.busy = busy;
    }

    @Override
    public final void handleHttpResponse(HttpResponse httpResponse) {
        InputStream resultAsStream;
        OutputStream outputStream;
        int read;
        boolean failsafe = false;
        resultAsStream = httpResponse.getResultAsStream();
        // write(false) truncates the file, so a short download leaves no older content behind.
        outputStream = file.write(false);
        byte[] buffer = new byte[1024];
        try {
            while ((read = resultAsStream.read(buffer, 0, 1024)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // the file is read back even if the copy stopped early
        } finally {
            StreamUtils.closeQuietly(outputStream);
            InputStream fileIs = null;
            BufferedReader br;
            String line;
            try {
                fileIs = file.read();
                br = new BufferedReader(new InputStreamReader(fileIs));
                int cc = 0;
                // Stops at updateLines.length, so extra lines are dropped and a short file leaves
                // later entries as they were.
                while (cc < state.updateLines.length && (line = br.readLine()) != null) {
                    // Only the line at index 41 is compared with the marker. A match decides
                    // whether offers are copied below.
                    if (cc == 41) {
                        Gdx.app.log("i", String.valueOf(cc));
                        if (line.equals("988424")) {
                            failsafe = true;
                        }
                    }
                    state.updateLines[cc] = line;
                    cc++;
                }
            } catch (IOException e) {
                System.err.println(e);
                // A read failure sets syncCount to 2 and saves. The finally block still runs
                // afterwards.
                state.profile.launchCount = 2;
                state.profile.save();
            } finally {
                try {
                    if (resultAsStream != null) {
                        fileIs.close();
                        // The downloaded content is replaced by the app code once it has been read
                        // into updateLines.
                        file.writeString("" + state.getAppCode(), false);
                        state.profile.launchCount++;
                        // Wraps to zero past two billion so repeated increments never reach int
                        // overflow.
                        if (state.profile.launchCount > 2000000000) {
                            state.profile.launchCount = 0;
                        }
                        state.profile.save();
                        if (failsafe) {
                            // Indexes 0 to 19 go to offers and 20 to 39 go to extraOffers at the
                            // same index. For example, updateLines[25] lands in extraOffers[25]
                            // only if that array has at least 26 entries.
                            for (int i = 0; i < state.updateLines.length; i++) {
                                if (i < 20) {
                                    if (i < state.profile.offers.length) {
                                        state.profile.offers[i] = state.updateLines[i];
                                    }
                                } else if (i >= 20 && i < 40) {
                                    if (i < state.profile.extraOffers.length) {
                                        state.profile.extraOffers[i] = state.updateLines[i];
                                    }
                                }
                                state.profile.save();
                            }
                        }
                    }
                } catch (IOException ioe) {
                }
            }
        }
    }

    @Override
    public final void failed(Throwable t) {
        Gdx.app.log("", String.valueOf(t));
        Gdx.app.log("", String.valueOf(t.getMessage()));
        // The syncCount rollback runs on the application thread through postRunnable.
        Gdx.app.postRunnable(new FailedDownloadRunnable(this));
    }

    @Override
    public final void cancelled() {
        Gdx.app.postRunnable(new CancelledDownloadRunnable(this));
    }
}
