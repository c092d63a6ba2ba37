package glide.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * A resource that simply wraps a {@link java.io.File}.
 */
public class FileResource extends SimpleResource<File> {
    /**
     * Keeps the given File object itself; the file is never opened or read.
     */
    public FileResource(File toWrap) {
        super(toWrap);
    }
}
