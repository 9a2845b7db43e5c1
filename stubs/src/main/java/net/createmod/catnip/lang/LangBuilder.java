// Stand-in for Catnip's LangBuilder: a translatable key under a mod's namespace.
package net.createmod.catnip.lang;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class LangBuilder {
    private final String namespace;
    private String key;

    public LangBuilder(String namespace) { this.namespace = namespace; }

    public LangBuilder translate(String key) { this.key = namespace + "." + key; return this; }

    public MutableComponent component() { return Component.translatable(key); }
}
