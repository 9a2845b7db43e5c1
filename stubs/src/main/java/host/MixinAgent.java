// Stand-in for the game loader's weaving: a java agent that boots the real Mixin with the mod's configs.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    /** Names of the classes the weaver changed, in load order. */
    public static final List<String> WOVEN = Collections.synchronizedList(new ArrayList<>());
    /** The loaded configs; their targets are known once Mixin has prepared them. */
    public static final List<Config> LOADED = new ArrayList<>();

    private MixinAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        System.setProperty("mixin.service", HostMixinService.class.getName());
        MixinBootstrap.init();
        mixinConfigs().forEach(Mixins::addConfiguration);
        LOADED.addAll(Mixins.getConfigs());
        HostMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = HostMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || name.startsWith("java/") || name.startsWith("jdk/") || name.startsWith("sun/")
                        || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/")) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    byte[] woven = transformer.transformClassBytes(className, className, bytes);
                    if (woven != bytes) WOVEN.add(className);
                    return woven;
                } catch (Throwable failure) {
                    // The JVM would load the unwoven class silently; a weaving error stops the run instead.
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(3);
                    return null;
                }
            }
        });
    }

    /** The mixin configs named by the mods' META-INF/neoforge.mods.toml files. */
    static List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        var tomls = ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml");
        Pattern config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");
        while (tomls.hasMoreElements()) {
            try (InputStream in = tomls.nextElement().openStream()) {
                Matcher matcher = config.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (matcher.find()) configs.add(matcher.group(1));
            }
        }
        return configs;
    }
}
