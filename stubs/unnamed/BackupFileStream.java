// Stands in for AndroidX AtomicFile's write stream: the file opened for a fresh write.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class BackupFileStream extends FileOutputStream {
    public BackupFileStream(File file) throws FileNotFoundException {
        super(file);
    }
}
