// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;

    // stand-in only: the real game builds states from the block's state definition
    public BlockState(Block pBlock) {
        this.block = pBlock;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block pBlock) {
        return block == pBlock;
    }

    public InteractionResult m_60664_(Level pLevel, Player pPlayer, InteractionHand pHand, BlockHitResult pResult) {
        return block.m_6227_(this, pLevel, pResult.m_82425_(), pPlayer, pHand, pResult);
    }

    public void m_60753_(Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        block.m_6810_(this, pLevel, pPos, pNewState, pIsMoving);
    }
}
