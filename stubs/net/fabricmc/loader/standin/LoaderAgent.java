// Stand-in for Fabric Loader: a java agent that reads every fabric.mod.json on the class path, applies the mods' mixins with the real Mixin and runs their main entrypoints.
package net.fabricmc.loader.standin;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class LoaderAgent {
    private static final List<Map<?, ?>> MODS = new ArrayList<>();
    private static boolean initialized;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                Map<?, ?> mod = new Gson().fromJson(reader, Map.class);
                MODS.add(mod);
                for (Object config : list(mod.get("mixins"))) {
                    Mixins.addConfiguration((String) config);
                }
            }
        }
        StandInMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        ClassLoader system = ClassLoader.getSystemClassLoader();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes of the system class loader go through Mixin, while Fabric Loader
                // loads and transforms game and mod classes in its own class loader.
                if (loader != system || name == null) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws: print it first.
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /** Creates each "main" entrypoint of every loaded mod as a ModInitializer and calls onInitialize, once per game. */
    public static synchronized void runMainEntrypoints() throws ReflectiveOperationException {
        if (initialized) {
            return;
        }
        initialized = true;
        for (Map<?, ?> mod : MODS) {
            Object entrypoints = mod.get("entrypoints");
            // A main value is used only as a class name with a no-argument constructor, while
            // Fabric Loader also accepts method or field references and adapter objects.
            for (Object main : list(entrypoints instanceof Map<?, ?> map ? map.get("main") : null)) {
                ((ModInitializer) Class.forName((String) main).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    private static List<?> list(Object value) {
        return value instanceof List<?> list ? list : List.of();
    }
}
