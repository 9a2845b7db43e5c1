// Stand-in for Create's BlazeBurnerBlock: only its heat level property.
package com.simibubi.create.content.processing.burner;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlazeBurnerBlock extends Block {
    public static final Property<HeatLevel> HEAT_LEVEL = new Property<>("blaze");

    public enum HeatLevel { NONE, SMOULDERING, FADING, KINDLED, SEETHING }
}
