// Stand-in for Forge 47's net.minecraftforge.registries.RegisterEvent.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    // stand-in only: the real event is posted by Forge's registry manager
    public RegisterEvent(IForgeRegistry<?> pRegistry) {
        this.registry = pRegistry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
