// The start: loads the catr mod in the stand-in host and prints what it registered.
package host;

import java.util.Map;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class Example {
    private Example() {}

    public static void main(String[] args) {
        ModLoader.load();
        System.out.println("Mods constructed: " + ModLoader.MODS.stream().map(mod -> mod.getClass().getName()).toList());
        System.out.println("Mixin configs: " + MixinAgent.CONFIGS);
        System.out.println("Items registered under catr:");
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals("catr")) System.out.println("  " + id + " (" + BuiltInRegistries.ITEM.get(id).getClass().getSimpleName() + ")");
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\": "
                    + tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        }
        System.out.println("Ponder plugins added: " + PonderIndex.getPlugins().stream().map(p -> p.getModId()).toList());
        System.out.println("Ponder scenes per item:");
        for (Map.Entry<ResourceLocation, Integer> entry : PonderIndex.storyBoardCounts().entrySet()) {
            System.out.println("  " + entry.getKey() + ": " + entry.getValue());
        }
        System.out.println("Mixins applied to: " + MixinAgent.WOVEN);
    }
}
