// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: an 854 x 480 window at GUI scale 2.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen pScreen) {
        this.f_91080_ = pScreen;
        if (pScreen != null) {
            pScreen.m_6575_(this, 854 / 2, 480 / 2);
        }
    }
}
