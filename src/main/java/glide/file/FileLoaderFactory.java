/*
 * Wraps a File as a Glide resource without decoding it; decode builds the resource through
 * createLoadData, and handles asks canHandleFile.
 */
package glide.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * A ResourceDecoder that wraps {@link File} objects in a FileResource without decoding them.
 */
public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File model, Options options) {
        // canHandleFile returns true, so this decoder accepts every File regardless of the
        // options.
        return canHandleFile(model, options);
    }

    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        return createLoadData(model, width, height, options);
    }

    public Resource<File> createLoadData(File model, int width, int height, Options options) {
        // A new wrapper is made on each call, and width, height and options are not used.
        return new FileResource(model);
    }

    public boolean canHandleFile(File model, Options options) {
        return true;
    }
}
