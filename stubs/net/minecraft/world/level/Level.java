// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: one server or client level held in maps.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    // stand-in only: the entities added and the block updates sent
    public final List<Entity> entities = new ArrayList<>();
    public int blockUpdates;

    // stand-in only: the real game builds a ServerLevel or ClientLevel
    public Level(boolean pIsClientSide) {
        this.isClientSide = pIsClientSide;
    }

    public boolean m_5776_() {
        return isClientSide;
    }

    public BlockState m_8055_(BlockPos pPos) {
        return states.getOrDefault(pPos, Blocks.f_50016_.m_49966_());
    }

    /**
     * pFlags is ignored in this stub and no neighbour or client updates are sent, unlike
     * Minecraft, whose setBlock acts on these flags.
     */
    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        BlockState old = m_8055_(pPos);
        if (old == pState) {
            return false;
        }
        states.put(pPos, pState);
        old.m_60753_(this, pPos, pState, false);
        if (pState.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pPos)) {
            BlockEntity entity = block.m_142194_(pPos, pState);
            if (entity != null) {
                entity.m_142339_(this);
                blockEntities.put(pPos, entity);
                entity.onLoad();
            }
        }
        return true;
    }

    public boolean m_46961_(BlockPos pPos, boolean pDropBlock) {
        // no loot tables in the stand-in: the block itself drops nothing
        return !m_8055_(pPos).m_60713_(Blocks.f_50016_) && m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity pEntity) {
        return entities.add(pEntity);
    }

    /**
     * This stub only counts the calls, while Minecraft's server level sends the change on to
     * clients.
     */
    public void m_7260_(BlockPos pPos, BlockState pOldState, BlockState pNewState, int pFlags) {
        blockUpdates++;
    }

    public BlockEntity m_7702_(BlockPos pPos) {
        return blockEntities.get(pPos);
    }

    public void m_46747_(BlockPos pPos) {
        BlockEntity entity = blockEntities.remove(pPos);
        if (entity != null) {
            entity.m_7651_();
        }
    }
}
