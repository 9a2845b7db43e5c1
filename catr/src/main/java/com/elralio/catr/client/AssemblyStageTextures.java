/*
 * Registers, on the client, an item property named catr:assembly_step for each listed item found
 * in the item registry, so that item models can choose textures by sequenced-assembly progress.
 * Every game and component type is reached through reflection. During client setup, register
 * resolves the registry, the ItemProperties.register overload and its property interface once,
 * then installs one dynamic proxy whose float-returning calls go to stepValue. On first use,
 * stepValue resolves the SEQUENCED_ASSEMBLY data component and the stack accessor and caches them
 * in static fields; after any failure it returns 0 from then on.
 */
package com.elralio.catr.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Optional;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "catr", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class AssemblyStageTextures {
    /**
     * Registry paths under the catr namespace; a path with no registered item is skipped during
     * registration, so the list may name items absent from the running game.
     */
    private static final String[] ITEMS = {
            "incoplete_aa12", "incoplete_ai_awp", "incoplete_akm", "incoplete_aug",
            "incoplete_b93r", "incoplete_cz_75", "incoplete_db_long", "incoplete_db_short",
            "incoplete_deagle", "incoplete_deagle_golden", "incoplete_fn_evolys", "incoplete_fn_fal",
            "incoplete_g36k", "incoplete_glock_17", "incoplete_hk416d", "incoplete_hk_g3",
            "incoplete_hk_mk23", "incoplete_hk_mp5a5", "incoplete_kar98", "incoplete_lonetrail",
            "incoplete_m1014", "incoplete_m107", "incoplete_m16a1", "incoplete_m16a4",
            "incoplete_m1911", "incoplete_m249", "incoplete_m320", "incoplete_m4a1",
            "incoplete_m700", "incoplete_m870", "incoplete_m95", "incoplete_m9a4",
            "incoplete_minigun", "incoplete_mk14", "incoplete_p320", "incoplete_p90",
            "incoplete_qbz_191", "incoplete_qbz_95", "incoplete_rhino_revolver", "incoplete_rpg7",
            "incoplete_rpk", "incoplete_scar_h", "incoplete_scar_l", "incoplete_sks_tactical",
            "incoplete_spas_12", "incoplete_spr15hb", "incoplete_springfield1873", "incoplete_taurus500",
            "incoplete_taurus943", "incoplete_timeless50", "incoplete_type_81", "incoplete_ump45",
            "incoplete_uzi", "incoplete_vector45", "incoplete_ak12", "incoplete_ak74m",
            "incoplete_hcar", "incoplete_mcx_spear_lt", "incoplete_mk18", "incoplete_qr_24",
            "incoplete_urgi", "incoplete_tec_9", "incoplete_hk_mp7a1", "incoplete_scar_mk20",
            "incoplete_m1866", "incoplete_svd", "incoplete_mrad", "incoplete_hm50b",
            "incoplete_m1897", "incoplete_pkm"
    };
    /**
     * Filled by stepValue on its first call with a non-null stack; a null here is the signal to
     * resolve it together with stackGet.
     */
    private static Object componentType;
    private static Method stackGet;
    /**
     * Holds the class of the last component seen, paired with cachedStep; the pair is replaced
     * whenever a component of another class arrives.
     */
    private static Class<?> cachedClass;
    private static Method cachedStep;
    /**
     * Set once any reflective read fails; after that stepValue skips all work and returns 0, so
     * the error is printed only once.
     */
    private static boolean failed;

    private AssemblyStageTextures() {
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        Runnable register = AssemblyStageTextures::register;
        // Queue the work through enqueueWork when it can be resolved; otherwise run it directly.
        try {
            event.getClass().getMethod("enqueueWork", Runnable.class)
                    .invoke(event, register);
        } catch (Throwable ex) {
            register.run();
        }
    }

    /**
     * Looks up ResourceLocation, the item registry and ItemProperties by name, then looks up each
     * ITEMS path and attaches the shared proxy under catr:assembly_step; any Throwable stops the
     * loop, keeps the registrations already made, skips the count message and is only printed.
     */
    private static void register() {
        try {
            ClassLoader loader = AssemblyStageTextures.class.getClassLoader();
            Class<?> idClass = Class.forName("net.minecraft.resources.ResourceLocation", true, loader);
            Method from = idClass.getMethod("fromNamespaceAndPath", String.class, String.class);
            Class<?> registryClass = Class.forName("net.minecraft.core.Registry", true, loader);
            Object items = Class.forName("net.minecraft.core.registries.BuiltInRegistries", true, loader)
                    .getField("ITEM").get(null);
            // getOptional is empty for an absent id, where get would give the registry's default,
            // air. The item itself is still accepted below as well as the Optional wrapping it.
            Method get = registryClass.getMethod("getOptional", idClass);
            Class<?> itemClass = Class.forName("net.minecraft.world.item.Item", true, loader);
            Method propertyRegister = null;
            // Takes the first public register method with three parameters whose first two are
            // Item and ResourceLocation; the type of its third parameter becomes the property
            // interface, so that interface is never named.
            for (Method candidate : Class.forName("net.minecraft.client.renderer.item.ItemProperties", true, loader)
                    .getMethods()) {
                if (!candidate.getName().equals("register") || candidate.getParameterCount() != 3
                        || candidate.getParameterTypes()[0] != itemClass
                        || candidate.getParameterTypes()[1] != idClass) continue;
                propertyRegister = candidate;
                break;
            }
            if (propertyRegister == null) throw new IllegalStateException("ItemProperties.register not found");
            Class<?> propertyClass = propertyRegister.getParameterTypes()[2];
            // The proxy implements whatever interface that third parameter declares, and handler
            // answers every call made on it.
            Object property = Proxy.newProxyInstance(propertyClass.getClassLoader(), new Class[] {propertyClass},
                    handler());
            // One id shared by all items, so every model refers to the same property name.
            Object id = from.invoke(null, "catr", "assembly_step");
            int count = 0;
            for (String path : ITEMS) {
                Object item = get.invoke(items, from.invoke(null, "catr", path));
                // Unwraps the result of getOptional; an empty Optional becomes null, and the item
                // is then skipped.
                if (item instanceof Optional<?> optional) item = optional.orElse(null);
                if (item != null && itemClass.isInstance(item)) {
                    propertyRegister.invoke(null, item, id, property);
                    count++;
                }
            }
            System.out.println("[CATR] Registered assembly stage textures for " + count + " items");
        } catch (Throwable ex) {
            System.err.println("[CATR] Failed to register assembly stage textures: " + ex);
        }
    }

    private static InvocationHandler handler() {
        // The equals, hashCode and toString methods work by identity, so the proxy behaves
        // sensibly as a map key; any float-returning method is treated as the property call, with
        // its first argument read as the stack; all other methods return null.
        return (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("toString")) return "CATR assembly_step";
            if (method.getReturnType() == float.class) {
                // A call without arguments yields 0.
                return args != null && args.length > 0 ? stepValue(args[0]) : 0f;
            }
            return null;
        };
    }

    /**
     * Returns the component's step divided by 100, so a step() of 3 gives 0.03f; it returns 0 for
     * a null stack, for a stack without the component, for a non-numeric step, and once failed is
     * set.
     */
    private static float stepValue(Object stack) {
        if (stack == null || failed) return 0f;
        try {
            if (componentType == null) {
                ClassLoader loader = AssemblyStageTextures.class.getClassLoader();
                componentType = Class.forName("com.simibubi.create.AllDataComponents", true, loader)
                        .getField("SEQUENCED_ASSEMBLY").get(null);
                Class<?> typeClass = Class.forName(
                        "net.minecraft.core.component.DataComponentType", true, loader);
                stackGet = Class.forName("net.minecraft.world.item.ItemStack", true, loader)
                        .getMethod("get", typeClass);
            }
            Object component = stackGet.invoke(stack, componentType);
            if (component == null) return 0f;
            // Looks up the step method again only when the component class changes; otherwise it
            // reuses the cached method.
            if (component.getClass() != cachedClass) {
                cachedStep = component.getClass().getMethod("step");
                cachedClass = component.getClass();
            }
            Object step = cachedStep.invoke(component);
            // intValue drops any fractional part of the step before the division.
            return step instanceof Number number ? number.intValue() / 100f : 0f;
        } catch (Throwable ex) {
            failed = true;
            System.err.println("[CATR] Cannot read sequenced assembly step: " + ex);
            return 0f;
        }
    }
}
