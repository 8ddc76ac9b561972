// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> pMenuType, int pContainerId) {
        // pContainerId is not kept, while the game stores it as the menu's id.
        this.menuType = pMenuType;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack pStack) {
        this.carried = pStack;
    }

    protected static void m_38869_(Container pContainer, int pMinSize) {
        if (pContainer.m_6643_() < pMinSize) {
            throw new IllegalArgumentException("Container size " + pContainer.m_6643_() + " is smaller than expected " + pMinSize);
        }
    }

    protected static boolean m_38889_(ContainerLevelAccess pAccess, Player pPlayer, Block pTargetBlock) {
        return pAccess.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(pTargetBlock)
                && pPlayer.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D, true);
    }

    protected Slot m_38897_(Slot pSlot) {
        // Only the index is set here, while the game also adds an empty entry for the slot to its
        // sync lists.
        pSlot.f_40219_ = f_38839_.size();
        f_38839_.add(pSlot);
        return pSlot;
    }

    // data slots sync values to the client; the stand-in's client reads the server's objects
    protected void m_38884_(ContainerData pData) {
    }

    public abstract ItemStack m_7648_(Player pPlayer, int pIndex);

    public abstract boolean m_6875_(Player pPlayer);

    /**
     * Tops up slots that hold the same item, up to each slot's limit, then puts the rest into the
     * first empty slot that accepts it.
     */
    protected boolean m_38903_(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !pStack.m_41619_(); pass++) {
            for (int n = 0; n < pEndIndex - pStartIndex && !pStack.m_41619_(); n++) {
                Slot slot = f_38839_.get(pReverseDirection ? pEndIndex - 1 - n : pStartIndex + n);
                ItemStack held = slot.m_7993_();
                int limit = slot.m_5866_(pStack);
                if (pass == 0 && !held.m_41619_() && ItemStack.m_150942_(pStack, held) && held.m_41613_() < limit) {
                    int count = Math.min(limit - held.m_41613_(), pStack.m_41613_());
                    pStack.m_41774_(count);
                    held.m_41769_(count);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(pStack)) {
                    slot.m_5852_(pStack.m_41620_(limit));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
