/*
 * Holds its entity type as a supplier and resolves it on each call, because ModBlocks constructs
 * the block before the type exists. The type's own builder needs the finished block. The drops
 * consumer is bound per tier, so one generic class serves every chest.
 */
package net.melrilin.havenalchemy.block.chests;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * The chest block of every tier: it creates its tier's block entity, opens that entity's menu and
 * spills the entity's items through the given drops when the block is replaced.
 */
public class ModChestBlock<T extends BlockEntity> extends BaseEntityBlock {
    private final Supplier<BlockEntityType<T>> type;
    private final Consumer<T> drops;

    public ModChestBlock(Properties pProperties, Supplier<BlockEntityType<T>> pType, Consumer<T> pDrops) {
        super(pProperties);
        this.type = pType;
        this.drops = pDrops;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return type.get().m_155264_(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only when m_5776_ is false, the entity is a MenuProvider and the player
        // is a ServerPlayer. openScreen also sends pPos, and the menus' buffer constructors read
        // it back to find the entity.
        if (!pLevel.m_5776_() && pLevel.m_7702_(pPos) instanceof MenuProvider provider && pPlayer instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, provider, pPos);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The drops consumer runs before super.m_6810_. The unchecked cast matches because the
        // entity at pPos came from this block's own type; an entity of another class would make
        // the consumer throw ClassCastException.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity != null) {
                drops.accept((T) entity);
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
