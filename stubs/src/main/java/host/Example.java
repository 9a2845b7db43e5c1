// The start: loads the catr mod in the stand-in host and prints what it registered.
package host;

import java.util.Map;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.transformer.Config;

public final class Example {
    private Example() {}

    public static void main(String[] args) {
        ModLoader.load();
        System.out.println("Mods constructed: " + ModLoader.MODS.stream().map(mod -> mod.getClass().getName()).toList());
        System.out.println("Mixin configs: " + MixinAgent.LOADED.stream().map(Config::getName).toList());
        System.out.println("Items registered under catr:");
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals("catr")) System.out.println("  " + id + " (" + BuiltInRegistries.ITEM.get(id).getClass().getSimpleName() + ")");
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\" (icon " + tab.getIconItem().getItem() + "): "
                    + tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        }
        System.out.println("Ponder plugins added: " + PonderIndex.getPlugins().stream().map(p -> p.getModId()).toList());
        System.out.println("Ponder scenes per item:");
        for (Map.Entry<ResourceLocation, Integer> entry : PonderIndex.storyBoardCounts().entrySet()) {
            System.out.println("  " + entry.getKey() + ": " + entry.getValue());
        }
        // Loading every target class makes the agent weave it, as the game does when it first needs the class.
        for (Config config : MixinAgent.LOADED) {
            for (String target : config.getConfig().getTargets()) {
                try {
                    Class.forName(target, false, Example.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    System.out.println("Missing mixin target " + target);
                }
            }
        }
        System.out.println("Mixins applied to:");
        MixinAgent.WOVEN.stream().sorted().forEach(name -> System.out.println("  " + name));
    }
}
