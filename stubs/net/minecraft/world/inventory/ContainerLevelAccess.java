// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.ContainerLevelAccess.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    <T> T m_39299_(BiFunction<Level, BlockPos, T> pLevelPosConsumer, T pDefaultValue);

    static ContainerLevelAccess m_39289_(Level pLevel, BlockPos pPos) {
        return new ContainerLevelAccess() {
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> pLevelPosConsumer, T pDefaultValue) {
                return pLevelPosConsumer.apply(pLevel, pPos);
            }
        };
    }
}
