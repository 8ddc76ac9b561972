/*
 * Declares the nine chest blocks in a DeferredRegister under MOD_ID. Each is a ModChestBlock built
 * with the same properties, and the tiers differ only in the entity type they create and the drops
 * method they call. The entity types are passed as their RegistryObjects rather than resolved, so
 * ModBlocks and ModBlockEntities can refer to each other. Each side calls get() only inside
 * suppliers that run at registration. Nothing here resolves until register has been attached to
 * the mod bus, as the HavenAlchemy constructor does.
 */
package net.melrilin.havenalchemy.block;

import net.melrilin.havenalchemy.HavenAlchemy;
import net.melrilin.havenalchemy.block.chests.CopperChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.DiamondChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.DirtChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.EmeraldChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.GoldChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.IronChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.ModChestBlock;
import net.melrilin.havenalchemy.block.chests.NetheriteChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.ObsidianChestBlockEntity;
import net.melrilin.havenalchemy.block.chests.StoneChestBlockEntity;
import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, HavenAlchemy.MOD_ID);

    /**
     * PlayChest looks up this name, and ModBlockEntities reuses it for the matching type. The
     * drops method reference and the type together fix the block's T to DirtChestBlockEntity.
     */
    public static final RegistryObject<Block> dirt_chest = BLOCKS.register("dirt_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.dirt_chest, DirtChestBlockEntity::drops));
    public static final RegistryObject<Block> stone_chest = BLOCKS.register("stone_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.stone_chest, StoneChestBlockEntity::drops));
    public static final RegistryObject<Block> copper_chest = BLOCKS.register("copper_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.copper_chest, CopperChestBlockEntity::drops));
    public static final RegistryObject<Block> iron_chest = BLOCKS.register("iron_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.iron_chest, IronChestBlockEntity::drops));
    public static final RegistryObject<Block> gold_chest = BLOCKS.register("gold_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.gold_chest, GoldChestBlockEntity::drops));
    public static final RegistryObject<Block> diamond_chest = BLOCKS.register("diamond_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.diamond_chest, DiamondChestBlockEntity::drops));
    public static final RegistryObject<Block> emerald_chest = BLOCKS.register("emerald_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.emerald_chest, EmeraldChestBlockEntity::drops));
    public static final RegistryObject<Block> obsidian_chest = BLOCKS.register("obsidian_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.obsidian_chest, ObsidianChestBlockEntity::drops));
    public static final RegistryObject<Block> netherite_chest = BLOCKS.register("netherite_chest",
            () -> new ModChestBlock<>(BlockBehaviour.Properties.m_284310_(), ModBlockEntities.netherite_chest, NetheriteChestBlockEntity::drops));

    public static void register(IEventBus pEventBus) {
        BLOCKS.register(pEventBus);
    }
}
