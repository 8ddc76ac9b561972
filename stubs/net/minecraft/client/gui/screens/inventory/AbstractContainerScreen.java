// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pTitle);
        this.f_97732_ = pMenu;
        this.f_169604_ = pPlayerInventory.m_5446_();
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (f_96543_ - f_97726_) / 2;
        this.f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        pGuiGraphics.translate(f_97735_, f_97736_);
        for (Slot slot : f_97732_.f_38839_) {
            if (slot.m_6657_()) {
                pGuiGraphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
            }
        }
        m_280003_(pGuiGraphics, pMouseX, pMouseY);
        pGuiGraphics.translate(-f_97735_, -f_97736_);
    }

    protected abstract void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY);

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        pGuiGraphics.m_280614_(f_96539_, f_97728_, f_97729_, 4210752, false);
        pGuiGraphics.m_280614_(f_169604_, f_97730_, f_97731_, 4210752, false);
    }

    // draws the tooltip of the hovered slot's item; the stand-in has no item tooltips
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
    }
}
