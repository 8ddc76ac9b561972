// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> pType, ScreenConstructor<M, U> pFactory) {
        if (SCREENS.put(pType, pFactory) != null) {
            throw new IllegalStateException("Duplicate attempt to register a screen for " + pType);
        }
    }

    // stand-in only: the screen bound to the menu's type, built as the client builds it
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Screen create(T pMenu, Inventory pInventory, Component pTitle) {
        ScreenConstructor<T, ?> factory = (ScreenConstructor<T, ?>) SCREENS.get(pMenu.m_6772_());
        // A menu type with no registered screen throws here, while the game's own create only logs
        // a warning and opens no screen.
        if (factory == null) {
            throw new IllegalStateException("No screen registered for " + pMenu.getClass().getSimpleName());
        }
        return factory.m_96214_(pMenu, pInventory, pTitle);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T pMenu, Inventory pInventory, Component pTitle);
    }
}
