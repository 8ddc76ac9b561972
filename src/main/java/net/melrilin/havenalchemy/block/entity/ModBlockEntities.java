/*
 * Registers one block entity type per chest tier. Each is built from its entity class's
 * constructor and bound to the ModBlocks block of the same name. The ModBlocks get() calls sit
 * inside the suppliers, so they run only while these types register, and the blocks must already
 * be filled by then. ModChestBlock and CopperChestBlockEntity's constructor read these
 * RegistryObjects through get(), so register must be attached to the mod bus before any chest is
 * placed.
 */
package net.melrilin.havenalchemy.block.entity;

import net.melrilin.havenalchemy.HavenAlchemy;
import net.melrilin.havenalchemy.block.ModBlocks;
import net.melrilin.havenalchemy.block.chests.CopperChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.DiamondChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.DirtChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.EmeraldChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.GoldChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.IronChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.NetheriteChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.ObsidianChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.StoneChestBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, HavenAlchemy.MOD_ID);

    /**
     * The constructor reference takes (BlockPos, BlockState), matching ModChestBlock's m_155264_
     * call. Each type lists exactly one valid block.
     */
    public static final RegistryObject<BlockEntityType<DirtChestBlockEntity>> dirt_chest = BLOCK_ENTITIES.register("dirt_chest",
            () -> BlockEntityType.Builder.m_155273_(DirtChestBlockEntity::new, ModBlocks.dirt_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<StoneChestBlockEntity>> stone_chest = BLOCK_ENTITIES.register("stone_chest",
            () -> BlockEntityType.Builder.m_155273_(StoneChestBlockEntity::new, ModBlocks.stone_chest.get()).m_58966_(null));
    /**
     * PlayChest's reload also goes through this type's factory, by way of the chest's m_58903_.
     */
    public static final RegistryObject<BlockEntityType<CopperChestBlockEntity>> copper_chest = BLOCK_ENTITIES.register("copper_chest",
            () -> BlockEntityType.Builder.m_155273_(CopperChestBlockEntity::new, ModBlocks.copper_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<IronChestBlockEntity>> iron_chest = BLOCK_ENTITIES.register("iron_chest",
            () -> BlockEntityType.Builder.m_155273_(IronChestBlockEntity::new, ModBlocks.iron_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<GoldChestBlockEntity>> gold_chest = BLOCK_ENTITIES.register("gold_chest",
            () -> BlockEntityType.Builder.m_155273_(GoldChestBlockEntity::new, ModBlocks.gold_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<DiamondChestBlockEntity>> diamond_chest = BLOCK_ENTITIES.register("diamond_chest",
            () -> BlockEntityType.Builder.m_155273_(DiamondChestBlockEntity::new, ModBlocks.diamond_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<EmeraldChestBlockEntity>> emerald_chest = BLOCK_ENTITIES.register("emerald_chest",
            () -> BlockEntityType.Builder.m_155273_(EmeraldChestBlockEntity::new, ModBlocks.emerald_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ObsidianChestBlockEntity>> obsidian_chest = BLOCK_ENTITIES.register("obsidian_chest",
            () -> BlockEntityType.Builder.m_155273_(ObsidianChestBlockEntity::new, ModBlocks.obsidian_chest.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<NetheriteChestBlockEntity>> netherite_chest = BLOCK_ENTITIES.register("netherite_chest",
            () -> BlockEntityType.Builder.m_155273_(NetheriteChestBlockEntity::new, ModBlocks.netherite_chest.get()).m_58966_(null));

    public static void register(IEventBus pEventBus) {
        BLOCK_ENTITIES.register(pEventBus);
    }
}
