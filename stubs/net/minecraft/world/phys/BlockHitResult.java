// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    private final BlockPos blockPos;

    // stand-in only: the real game also takes the hit location, the face and whether it is inside
    public BlockHitResult(BlockPos pBlockPos) {
        this.blockPos = pBlockPos;
    }

    public BlockPos m_82425_() {
        return blockPos;
    }
}
