/*
 * Client screen for GoldChestMenu that draws the gold chest texture as a 176 by 240 panel centered
 * in the window, taller than the 166 default. m_7467_ extends the outside-click test to that full
 * height. m_7856_ calls the parent first and then sets the four inherited position fields, and
 * m_88315_ wraps the parent's m_88315_ between m_280273_ and m_280072_.
 */
package net.melrilin.havenalchemy.screen.chests;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GoldChestScreen extends AbstractContainerScreen<GoldChestMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("havenalchemy", "textures/gui/gold_chest.png");

    public GoldChestScreen(GoldChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97730_ = 8;
        this.f_97731_ = 111;
        this.f_97728_ = 8;
        // -29 is negative because the drawn panel starts (240 - 166) / 2 = 37 pixels above a
        // centered 166-high box. GoldChestMenu shifts its rows by the same 37 pixels, starting its
        // first chest row at y -19.
        this.f_97729_ = -29;
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280003_(guiGraphics, mouseX, mouseY);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f,1f,1f,1f);
        RenderSystem.setShaderTexture(0, BACKGROUND);

        int x = (f_96543_ - 176) / 2;
        int y = (f_96544_ - 240) / 2;

        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, 176, 240);
    }

    // Clicks count as inside the screen over the whole drawn 176 by 240 background, not only
    // over the default 176 by 166 image box, so a held item is not thrown out there.
    @Override
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        int x = (f_96543_ - 176) / 2;
        int y = (f_96544_ - 240) / 2;
        return pMouseX < x || pMouseY < y || pMouseX >= x + 176 || pMouseY >= y + 240;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
