// Stand-in for Forge 47's net.minecraftforge.eventbus.EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /**
     * A class registers its static @SubscribeEvent methods, an object its instance ones; each
     * method hears the events of its one parameter's type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target instanceof Class)) {
                addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
        listeners.add(event -> {
            if (eventType.isInstance(event)) {
                consumer.accept(eventType.cast(event));
            }
        });
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in the order they were added, with no priorities, and the result is always
        // false, while Forge sorts them by EventPriority and returns whether the event was
        // canceled.
        listeners.forEach(listener -> listener.accept(event));
        return false;
    }
}
