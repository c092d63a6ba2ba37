/*
 * Answers subtitle queries from two parallel arrays, where cueTimesUs[i] is the time for cues[i].
 * b returns the entry t0_2.i picks for a time as a one-item list, or an empty list. f and e expose
 * the number of times and each time. a returns the index that t0_2.e gives, or -1 when that index
 * is past the end.
 */
package text.cue;

import com.google.android.exoplayer2.text.i_2;
import com.google.android.exoplayer2.util.t0_2;

import java.util.Collections;
import java.util.List;

final class StaticCueSubtitle implements i_2 {
    private final long[] cueTimesUs;
    private final com.google.android.exoplayer2.text.b_2[] cues;

    public StaticCueSubtitle(com.google.android.exoplayer2.text.b_2[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override // com.google.android.exoplayer2.text.i_2
    public List b(long timeUs) {
        int index = t0_2.i(this.cueTimesUs, timeUs, true, false);
        if (index != -1) {
            com.google.android.exoplayer2.text.b_2 cue = this.cues[index];
            // Reference comparison, so only the shared EMPTY instance is filtered out. A separate
            // but equal object would still be returned.
            if (cue != com.google.android.exoplayer2.text.b_2.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override // com.google.android.exoplayer2.text.i_2
    public long e(int i) {
        // Both bounds are checked before the array is read.
        com.google.android.exoplayer2.util.a_2.a(i >= 0);
        com.google.android.exoplayer2.util.a_2.a(i < this.cueTimesUs.length);
        return this.cueTimesUs[i];
    }

    @Override // com.google.android.exoplayer2.text.i_2
    public int f() {
        return this.cueTimesUs.length;
    }

    @Override // com.google.android.exoplayer2.text.i_2
    public int a(long timeUs) {
        int index = t0_2.e(this.cueTimesUs, timeUs, false, false);
        // An index at or beyond the array length maps to -1. For example, with three stored times
        // an index of 3 returns -1.
        if (index < this.cueTimesUs.length) {
            return index;
        }
        return -1;
    }
}
