/*
 * Registers one menu type per chest tier under MOD_ID, each name ending in _chest_menu.
 * IForgeMenuType.create builds each from the menu's buffer constructor, which reads a block
 * position and looks up the entity there. That is how the receiving side of openScreen builds its
 * copy. The opening side builds its menu directly through the block entity's m_7208_. HavenAlchemy
 * attaches this register to the mod bus and, on the client, binds each type to its screen.
 */
package net.melrilin.havenalchemy.screen;

import net.melrilin.havenalchemy.HavenAlchemy;
import net.melrilin.havenalchemy.screen.chests.CopperChestMenu;
import net.melrilin.havenalchemy.screen.chests.DiamondChestMenu;
import net.melrilin.havenalchemy.screen.chests.DirtChestMenu;
import net.melrilin.havenalchemy.screen.chests.EmeraldChestMenu;
import net.melrilin.havenalchemy.screen.chests.GoldChestMenu;
import net.melrilin.havenalchemy.screen.chests.IronChestMenu;
import net.melrilin.havenalchemy.screen.chests.NetheriteChestMenu;
import net.melrilin.havenalchemy.screen.chests.ObsidianChestMenu;
import net.melrilin.havenalchemy.screen.chests.StoneChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, HavenAlchemy.MOD_ID);

    /**
     * The method reference resolves to the three-argument constructor that takes a
     * FriendlyByteBuf, the shape IForgeMenuType.create expects.
     */
    public static final RegistryObject<MenuType<DirtChestMenu>> DIRT_CHEST_MENU =
            MENUS.register("dirt_chest_menu", () -> IForgeMenuType.create(DirtChestMenu::new));
    public static final RegistryObject<MenuType<StoneChestMenu>> STONE_CHEST_MENU =
            MENUS.register("stone_chest_menu", () -> IForgeMenuType.create(StoneChestMenu::new));
    public static final RegistryObject<MenuType<CopperChestMenu>> COPPER_CHEST_MENU =
            MENUS.register("copper_chest_menu", () -> IForgeMenuType.create(CopperChestMenu::new));
    public static final RegistryObject<MenuType<IronChestMenu>> IRON_CHEST_MENU =
            MENUS.register("iron_chest_menu", () -> IForgeMenuType.create(IronChestMenu::new));
    public static final RegistryObject<MenuType<GoldChestMenu>> GOLD_CHEST_MENU =
            MENUS.register("gold_chest_menu", () -> IForgeMenuType.create(GoldChestMenu::new));
    public static final RegistryObject<MenuType<DiamondChestMenu>> DIAMOND_CHEST_MENU =
            MENUS.register("diamond_chest_menu", () -> IForgeMenuType.create(DiamondChestMenu::new));
    public static final RegistryObject<MenuType<EmeraldChestMenu>> EMERALD_CHEST_MENU =
            MENUS.register("emerald_chest_menu", () -> IForgeMenuType.create(EmeraldChestMenu::new));
    public static final RegistryObject<MenuType<ObsidianChestMenu>> OBSIDIAN_CHEST_MENU =
            MENUS.register("obsidian_chest_menu", () -> IForgeMenuType.create(ObsidianChestMenu::new));
    public static final RegistryObject<MenuType<NetheriteChestMenu>> NETHERITE_CHEST_MENU =
            MENUS.register("netherite_chest_menu", () -> IForgeMenuType.create(NetheriteChestMenu::new));

    public static void register(IEventBus pEventBus) {
        MENUS.register(pEventBus);
    }
}
