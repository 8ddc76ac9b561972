// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container pContainer, int pSlot, int pX, int pY) {
        this.f_40218_ = pContainer;
        this.slot = pSlot;
        this.f_40220_ = pX;
        this.f_40221_ = pY;
    }

    public boolean m_5857_(ItemStack pStack) {
        return true;
    }

    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack pStack) {
        f_40218_.m_6836_(slot, pStack);
        m_6654_();
    }

    public void m_6654_() {
        f_40218_.m_6596_();
    }

    public int m_6641_() {
        return f_40218_.m_6893_();
    }

    public int m_5866_(ItemStack pStack) {
        return Math.min(m_6641_(), pStack.m_41741_());
    }
}
