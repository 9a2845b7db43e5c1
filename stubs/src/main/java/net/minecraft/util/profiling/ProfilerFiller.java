// Stand-in for Minecraft's ProfilerFiller: only what the catr mod uses.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller EMPTY = new ProfilerFiller() {};
}
