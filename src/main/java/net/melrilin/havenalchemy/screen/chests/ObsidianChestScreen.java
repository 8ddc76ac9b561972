package net.melrilin.havenalchemy.screen.chests;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for ObsidianChestMenu that draws a fixed 256x234 background centred in the window.
 */
public class ObsidianChestScreen extends AbstractContainerScreen<ObsidianChestMenu> {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("havenalchemy", "textures/gui/diamond_chest.png");

    public ObsidianChestScreen(ObsidianChestMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Set up layout
        this.f_97730_ = -18;  // Player inventory label
        this.f_97731_ = 110;  // Player inventory label, right above the player inventory
        this.f_97728_ = -18; // Chest title label
        this.f_97729_ = -28;  // Chest title label
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280003_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Resets the shader colour to opaque white so the background is drawn without a tint.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, BACKGROUND);

        // Centering the 256x234 texture
        int x = (this.f_96543_ - 256) / 2;
        // Integer division rounds an odd remainder down; a 480-wide window gives x = (480 - 256) /
        // 2 = 112, and windows narrower than 256 give a negative x.
        int y = (this.f_96544_ - 234) / 2;

        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, 256, 234);
    }

    // Clicks count as inside the screen over the whole drawn 256 by 234 background, not only
    // over the default 176 by 166 image box, so a held item is not thrown out there.
    @Override
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        int x = (this.f_96543_ - 256) / 2;
        int y = (this.f_96544_ - 234) / 2;
        return pMouseX < x || pMouseY < y || pMouseX >= x + 256 || pMouseY >= y + 234;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Called before super so everything super draws lands on top of it; m_280072_ runs last so
        // its output sits above the rest.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
