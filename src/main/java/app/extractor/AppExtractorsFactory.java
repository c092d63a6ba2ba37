/*
 * Supplies Media3 with extractors by delegating the no-argument createExtractors to
 * AppDependencyGraph.createExtractors. Every other override calls the ExtractorsFactory default,
 * so only that one method departs from the interface's behaviour.
 */
package app.extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class AppExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return AppDependencyGraph.createExtractors();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(z);
    }
}
