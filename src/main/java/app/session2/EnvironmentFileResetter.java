/*
 * Clears the app's shared preferences directory but keeps the environment file. reset first reads
 * shared_prefs/environment.xml, if it exists, from the app data directory. It then deletes the
 * whole shared_prefs directory and writes the saved text back. The read must come before the
 * delete, or the contents would be lost.
 */
package app.session2;

import android.content.Context;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;

public final class EnvironmentFileResetter implements EnvironmentResetter {
    private final Context context;

    public EnvironmentFileResetter(Context context) {
        this.context = context;
    }

    /**
     * Deletes the shared_prefs directory recursively and returns whether that succeeded. reset
     * ignores the result.
     */
    private final boolean hasSharedPrefs() {
        return FilesKt.deleteRecursively(new File(context.getFilesDir().getParent(), "shared_prefs"));
    }

    private final String readEnvironmentFile() {
        File file = new File(context.getFilesDir().getParent(), "shared_prefs/environment.xml");
        return file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : null;
    }

    private final File writeEnvironmentFile(String contents) {
        File file = new File(context.getFilesDir().getParent(), "shared_prefs/environment.xml");
        // Recreates the shared_prefs directory first, since the earlier delete removed it.
        File it = file.getParentFile();
        if (it != null) {
            it.mkdirs();
        }
        FilesKt.writeText(file, contents, Charsets.UTF_8);
        return file;
    }

    /** Deletes all shared preferences but keeps the environment file. */
    @Override
    public void reset() {
        String contents = readEnvironmentFile();
        hasSharedPrefs();
        if (contents != null) {
            writeEnvironmentFile(contents);
        }
    }
}
