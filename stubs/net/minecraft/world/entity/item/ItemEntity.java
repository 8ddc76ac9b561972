// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level pLevel, double pX, double pY, double pZ, ItemStack pItem) {
        super(pLevel);
        // No random starting motion here, unlike the game.
        m_6034_(pX, pY, pZ);
        this.item = pItem;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
