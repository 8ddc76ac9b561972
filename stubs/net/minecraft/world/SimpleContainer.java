// Stand-in for Minecraft 1.20.1's net.minecraft.world.SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int pSize) {
        this.items = new ItemStack[pSize];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int pSlot) {
        return items[pSlot];
    }

    public void m_6836_(int pSlot, ItemStack pStack) {
        // Oversized stacks are kept here, while the game trims them to the container's limit.
        items[pSlot] = pStack;
        m_6596_();
    }

    public void m_6596_() {
    }
}
