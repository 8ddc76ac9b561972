// Stand-in for Forge 47's net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    // stand-in only: the real bus works out the event type from the consumer
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    boolean post(Event event);
}
