// Stand-in for NeoForge's NeoForge class: the game event bus (the real bus library), which refuses mod bus events.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("The game bus does not take mod bus events: " + type.getName());
        }
    }).build();

    private NeoForge() {}
}
