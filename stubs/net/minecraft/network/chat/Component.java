// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (translatable text only).
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
    private final String key;

    private Component(String pKey) {
        this.key = pKey;
    }

    public static Component m_237115_(String pKey) {
        return new Component(pKey);
    }

    public String getString() {
        return Language.m_128107_().m_6834_(key);
    }

    @Override
    public String toString() {
        // The game's toString shows the component's structure, not its translated text.
        return getString();
    }
}
