// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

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
    // stand-in only: the player whose client shows the screen (the real game reads Minecraft.player)
    private final Player player;

    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pTitle);
        this.f_97732_ = pMenu;
        this.f_169604_ = pPlayerInventory.m_5446_();
        this.player = pPlayerInventory.f_35978_;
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
            // Only slots that hold a stack get anything drawn, and there is no hovered-slot
            // highlight or item under the cursor, both of which the game's screen draws.
            if (slot.m_6657_()) {
                pGuiGraphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
            }
        }
        m_280003_(pGuiGraphics, pMouseX, pMouseY);
        pGuiGraphics.translate(-f_97735_, -f_97736_);
    }

    /**
     * Plays a left click on no slot only: when it falls outside the screen, the server throws the
     * stack its menu carries (slot -999).
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        for (Slot slot : f_97732_.f_38839_) {
            double x = pMouseX - f_97735_ - slot.f_40220_;
            double y = pMouseY - f_97736_ - slot.f_40221_;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) {
                return false;
            }
        }
        ItemStack carried = player.f_36096_.m_142621_();
        if (m_7467_(pMouseX, pMouseY, f_97735_, f_97736_, pButton) && !carried.m_41619_()) {
            player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), carried));
            player.f_36096_.m_142503_(ItemStack.f_41583_);
        }
        return true;
    }

    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        return pMouseX < pGuiLeft || pMouseY < pGuiTop || pMouseX >= pGuiLeft + f_97726_ || pMouseY >= pGuiTop + f_97727_;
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
