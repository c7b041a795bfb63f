import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs Jetifier (com.android.tools.build.jetifier:jetifier-processor) over AARs that were built
 * against the old support library, so that their classes name AndroidX, as an Android build does.
 * usage: java -cp JETIFIER_JARS build/Jetify.java IN.aar OUT.aar [IN2.aar OUT2.aar ...]
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(files, true, false);
    }
}
