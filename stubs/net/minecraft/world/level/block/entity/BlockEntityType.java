// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;

    private BlockEntityType(BlockEntitySupplier<? extends T> pFactory) {
        this.factory = pFactory;
    }

    public T m_155264_(BlockPos pPos, BlockState pState) {
        return factory.m_155267_(pPos, pState);
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pPos, BlockState pState);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntitySupplier<? extends T> pFactory) {
            this.factory = pFactory;
        }

        // the stand-in keeps no list of valid blocks: nothing here asks for it
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pValidBlocks) {
            return new Builder<>(pFactory);
        }

        /**
         * The data-fixer type is dropped in this stub, unlike Minecraft, which stores it in the
         * built type.
         */
        public BlockEntityType<T> m_58966_(Type<?> pDataType) {
            return new BlockEntityType<>(factory);
        }
    }
}
