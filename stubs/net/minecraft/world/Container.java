// Stand-in for Minecraft 1.20.1's net.minecraft.world.Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int pSlot);

    void m_6836_(int pSlot, ItemStack pStack);

    void m_6596_();

    default int m_6893_() {
        return 64;
    }
}
