// Stand-in for Forge 47's net.minecraftforge.registries.RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation pName, IForgeRegistry<? super T> pRegistry) {
        this.name = pName;
        this.registry = pRegistry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // This looks up the registry on every call, whereas Forge caches the value once it is
        // bound.
        return Objects.requireNonNull((T) registry.getValue(name), () -> "Registry Object not present: " + name);
    }
}
