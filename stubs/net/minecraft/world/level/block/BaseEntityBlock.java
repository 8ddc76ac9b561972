// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.BaseEntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.INVISIBLE;
    }
}
