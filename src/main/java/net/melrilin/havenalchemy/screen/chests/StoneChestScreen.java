/*
 * Draws the stone chest menu as a 176 by 148 background centered in the window, with the title and
 * player inventory labels moved to fit the two chest rows.
 */
package net.melrilin.havenalchemy.screen.chests;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class StoneChestScreen extends AbstractContainerScreen<StoneChestMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("havenalchemy", "textures/gui/stone_chest.png");

    public StoneChestScreen(StoneChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    /**
     * Label positions are set after super init, so the title at y 18 sits just above the chest
     * slots at y 27 and the inventory label at y 65 sits 10 pixels above the inventory at y 75.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Set up layout for 2-row chest
        this.f_97730_ = 8;  // Player inventory label, left aligned with inventory
        this.f_97731_ = 65;  // Player inventory label, right above the player inventory
        this.f_97728_ = 8; // Chest title label
        this.f_97729_ = 18; // Chest title label
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280003_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, BACKGROUND);

        // Centering the 176x148 texture
        int x = (this.f_96543_ - 176) / 2;
        // A 480 by 270 window puts the corner at ((480 - 176) / 2, (270 - 148) / 2) = (152, 61),
        // and integer division drops any half pixel.
        int y = (this.f_96544_ - 148) / 2;

        // Texture dimensions: 176x148 to accommodate 2 rows
        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, 176, 148);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The call before super draws beneath the screen contents and the call after draws over
        // them, so this order keeps the last layer on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
