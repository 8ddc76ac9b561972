/*
 * Client screen for DirtChestMenu that draws the dirt chest texture as a 176 by 133 panel centered
 * in the window, which is shorter than the 166 default height. m_7856_ calls the parent first and
 * then sets the four inherited position fields. Each frame, m_88315_ wraps the parent's m_88315_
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

public class DirtChestScreen extends AbstractContainerScreen<DirtChestMenu> {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("havenalchemy", "textures/gui/dirt_chest.png");

    public DirtChestScreen(DirtChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97730_ = 8;
        this.f_97731_ = 58;
        this.f_97728_ = 8;
        this.f_97729_ = 24;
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
        // A 133-high panel in a 300-high window gives (300 - 133) / 2 = 83 as the top edge. Unlike
        // the taller screens, this one leaves m_7467_ to the parent.
        int y = (f_96544_ - 133) / 2;

        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, 176, 133);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
