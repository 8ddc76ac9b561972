// Stand-in for Minecraft 1.20.1's net.minecraft.world.Containers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level pLevel, BlockPos pPos, Container pContainer) {
        for (int i = 0; i < pContainer.m_6643_(); i++) {
            ItemStack stack = pContainer.m_8020_(i);
            if (!stack.m_41619_()) {
                // Drops one entity per stack at the block's corner, while the game scatters
                // random-sized pieces.
                pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), stack.m_41620_(stack.m_41613_())));
            }
        }
    }
}
