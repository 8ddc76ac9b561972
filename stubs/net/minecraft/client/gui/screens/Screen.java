// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component pTitle) {
        this.f_96539_ = pTitle;
    }

    public Component m_96636_() {
        return f_96539_;
    }

    public final void m_6575_(Minecraft pMinecraft, int pWidth, int pHeight) {
        this.f_96543_ = pWidth;
        this.f_96544_ = pHeight;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    }

    // the real game darkens the world behind the screen here; the stand-in draws no world
    public void m_280273_(GuiGraphics pGuiGraphics) {
    }
}
