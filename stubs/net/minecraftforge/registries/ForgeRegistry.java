// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    @Override
    public void register(ResourceLocation key, V value) {
        // Unlike Forge, this stub never freezes, so it accepts registration at any time.
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
