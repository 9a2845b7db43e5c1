// Stand-in for FML's mod loading: constructs the @Mod class, registers @EventBusSubscriber classes, fires the events in the game's order.
package host;

import com.simibubi.create.AllContent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModLoader {
    private static IEventBus modBus;
    public static final List<Object> MODS = new ArrayList<>();

    private ModLoader() {}

    /** Loads the mods on the class path once, as the client does at start-up; returns the mod bus. */
    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        modBus = BusBuilder.builder().build();
        try {
            AllContent.register();
            List<String> mods = new ArrayList<>();
            List<String> subscribers = new ArrayList<>();
            var tomls = ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml");
            while (tomls.hasMoreElements()) scan(modRoot(tomls.nextElement()), mods, subscribers);
            // Only a constructor that takes just the mod bus is found here, while NeoForge also
            // accepts ModContainer and Dist parameters.
            for (String name : mods) MODS.add(Class.forName(name).getConstructor(IEventBus.class).newInstance(modBus));
            for (String name : subscribers) {
                Class<?> type = Class.forName(name);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (!List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod construction failed", e);
        }
        Minecraft minecraft = Minecraft.getInstance();
        ReloadableResourceManager resources = (ReloadableResourceManager) minecraft.getResourceManager();
        // Only the item and creative tab registries get a RegisterEvent here; NeoForge posts one
        // for each registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        modBus.post(new ModelEvent.RegisterGeometryLoaders());
        modBus.post(new RegisterClientReloadListenersEvent(resources));
        modBus.post(new RegisterColorHandlersEvent.Item(minecraft.getItemColors()));
        FMLClientSetupEvent setup = modBus.post(new FMLClientSetupEvent());
        setup.runQueuedWork();
        PonderIndex.registerAll();
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }
        reloadResources();
        return modBus;
    }

    /** A client resource reload: the listeners run, then the models bake. */
    public static void reloadResources() {
        ((ReloadableResourceManager) Minecraft.getInstance().getResourceManager()).reload();
        modBus.post(new ModelEvent.BakingCompleted());
    }

    /**
     * Mods are read only from class directories here, not from jars as the loader does.
     */
    private static Path modRoot(URL toml) throws IOException {
        try {
            return Path.of(toml.toURI()).getParent().getParent();
        } catch (URISyntaxException | IllegalArgumentException e) {
            throw new IOException("Mods are read from class directories here: " + toml, e);
        }
    }

    private static void scan(Path root, List<String> mods, List<String> subscribers) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                        private String name;

                        @Override
                        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                            this.name = name.replace('/', '.');
                        }

                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (descriptor.equals("Lnet/neoforged/fml/common/Mod;")) mods.add(name);
                            if (descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) subscribers.add(name);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
            }
        }
    }
}
