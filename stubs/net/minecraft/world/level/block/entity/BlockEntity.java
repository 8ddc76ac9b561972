// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntity, with Forge's additions.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        this.type = pType;
        this.f_58858_ = pPos;
        this.blockState = pBlockState;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public void m_142339_(Level pLevel) {
        this.f_58857_ = pLevel;
    }

    /**
     * Empty in this stub, unlike Minecraft's setChanged, which marks the chunk unsaved and updates
     * comparators.
     */
    public void m_6596_() {
    }

    protected void m_183515_(CompoundTag pTag) {
    }

    public void m_142466_(CompoundTag pTag) {
    }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public void m_7651_() {
        invalidateCaps();
    }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    /**
     * Always empty in this stub, while Forge also answers from capabilities attached to the block
     * entity.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }
}
