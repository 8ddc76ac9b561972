/*
 * Client screen for EmeraldChestMenu that draws a 256 by 256 emerald chest texture centered in the
 * window, and m_7467_ widens the outside-click test to that same square. m_7856_ calls the parent
 * first and then sets the four inherited position fields. m_88315_ wraps the parent's m_88315_
 * between m_280273_ and m_280072_.
 */
package net.melrilin.havenalchemy.screen.chests;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EmeraldChestScreen extends AbstractContainerScreen<EmeraldChestMenu> {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("havenalchemy", "textures/gui/emerald_chest.png");

    public EmeraldChestScreen(EmeraldChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // 100000 puts this x/y pair far beyond any 256-pixel panel, so anything placed at that
        // point falls off screen. The other pair gets small negative offsets instead.
        this.f_97730_ = 100000;
        this.f_97731_ = 100000;
        this.f_97728_ = -28;
        this.f_97729_ = -41;
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280003_(guiGraphics, mouseX, mouseY);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f,1f,1f,1f);
        RenderSystem.setShaderTexture(0, BACKGROUND);

        // The square panel is centered on both axes: a 1920 by 1080 window gives (1920 - 256) / 2
        // = 832 and (1080 - 256) / 2 = 412.
        int x = (f_96543_ - 256) / 2;
        int y = (f_96544_ - 256) / 2;

        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, 256, 256);
    }

    // Clicks count as inside the screen over the whole drawn 256 by 256 background, not only
    // over the default 176 by 166 image box, so a held item is not thrown out there.
    @Override
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        int x = (f_96543_ - 256) / 2;
        int y = (f_96544_ - 256) / 2;
        return pMouseX < x || pMouseY < y || pMouseX >= x + 256 || pMouseY >= y + 256;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
