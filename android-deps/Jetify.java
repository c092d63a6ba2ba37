// java -cp <jetifier-processor and its dependencies> Jetify.java <in.aar> <out.aar>
// Rewrites a support-library AAR to AndroidX (its classes, res/ and manifest) with jetifier's default mapping,
// as an Android Gradle build's jetifier does.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
    // stripSignatures, dataBindingVersion, timestampsPolicy
    Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    // inputs, copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
