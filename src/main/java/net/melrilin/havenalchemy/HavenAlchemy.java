/*
 * Loads the mod. The constructor attaches the block, block entity and menu deferred registers to
 * the mod event bus. A nested client-only subscriber pairs each of the nine chest menu types with
 * its screen constructor during client setup.
 */
package net.melrilin.havenalchemy;

import net.melrilin.havenalchemy.block.ModBlocks;
import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.ModMenuTypes;
import net.melrilin.havenalchemy.screen.chests.CopperChestScreen;
import net.melrilin.havenalchemy.screen.chests.DiamondChestScreen;
import net.melrilin.havenalchemy.screen.chests.DirtChestScreen;
import net.melrilin.havenalchemy.screen.chests.EmeraldChestScreen;
import net.melrilin.havenalchemy.screen.chests.GoldChestScreen;
import net.melrilin.havenalchemy.screen.chests.IronChestScreen;
import net.melrilin.havenalchemy.screen.chests.NetheriteChestScreen;
import net.melrilin.havenalchemy.screen.chests.ObsidianChestScreen;
import net.melrilin.havenalchemy.screen.chests.StoneChestScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(HavenAlchemy.MOD_ID)
public class HavenAlchemy {
    public static final String MOD_ID = "havenalchemy";

    public HavenAlchemy() {
        // These register calls only attach each DeferredRegister to the bus. Their entries are
        // created later, when the bus fires its registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
    }

    /**
     * Listens on the mod bus and only on the client dist, so screens are bound only where a client
     * exists.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent pEvent) {
            // The get() calls need the menu types already registered, which holds once client
            // setup runs. Each line binds one tier's menu type to that same tier's screen.
            MenuScreens.m_96206_(ModMenuTypes.DIRT_CHEST_MENU.get(), DirtChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.STONE_CHEST_MENU.get(), StoneChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.COPPER_CHEST_MENU.get(), CopperChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.IRON_CHEST_MENU.get(), IronChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.GOLD_CHEST_MENU.get(), GoldChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.DIAMOND_CHEST_MENU.get(), DiamondChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.EMERALD_CHEST_MENU.get(), EmeraldChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.OBSIDIAN_CHEST_MENU.get(), ObsidianChestScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.NETHERITE_CHEST_MENU.get(), NetheriteChestScreen::new);
        }
    }
}
