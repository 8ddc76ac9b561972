/*
 * Loads the mod once, then runs every ChestTypes tier through the game paths its chest depends on:
 * registration, placing, opening, drawing, mouse clicks, shift-clicks, sided capabilities, saving
 * and loading, breaking, distance checks and block updates. Helpers turn the enum name into
 * registry ids and class-name prefixes, place the tier's block at POS in a new Level, and open the
 * menu by using the placed block with a ServerPlayer. Jobs covers what each tier must do, and
 * Rules covers stacking limits. Each test places its own chest in a new Level, so no slot contents
 * carry over between tests.
 */
package net.melrilin.havenalchemy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import net.melrilin.havenalchemy.block.chests.ChestTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * Loads the mod once as the README example does, then plays each tier's chest as the game does.
 */
class ChestTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once before any test in the class; every registry lookup below needs the mod loaded
        // first.
        ModLoader.load(HavenAlchemy.class);
    }

    static ResourceLocation id(ChestTypes pType, String pSuffix) {
        // For example, EMERALD with "_menu" gives MOD_ID:emerald_chest_menu, and an empty suffix
        // gives the id shared by the block and its block entity type.
        return new ResourceLocation(HavenAlchemy.MOD_ID, pType.name().toLowerCase(Locale.ROOT) + "_chest" + pSuffix);
    }

    static String tier(ChestTypes pType) {
        // Turns NETHERITE into Netherite, the prefix expected in class simple names and screen
        // titles.
        return pType.name().charAt(0) + pType.name().substring(1).toLowerCase(Locale.ROOT);
    }

    static Level place(ChestTypes pType, boolean pClientSide) {
        // pClientSide decides whether the level counts as a client level, which the block-update
        // test compares.
        Level level = new Level(pClientSide);
        level.m_7731_(POS, ForgeRegistries.BLOCKS.getValue(id(pType, "")).m_49966_(), 3);
        return level;
    }

    static IItemHandler handler(Level pLevel) {
        return pLevel.m_7702_(POS).getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
    }

    static ServerPlayer player(Level pLevel) {
        return new ServerPlayer(pLevel, 1.5, 64, 0.5);
    }

    static AbstractContainerMenu open(Level pLevel, ServerPlayer pPlayer) {
        // Opens the chest through the block state at POS with the main hand, then reads the
        // player's f_36096_ as the menu that was opened.
        pLevel.m_8055_(POS).m_60664_(pLevel, pPlayer, InteractionHand.MAIN_HAND, new BlockHitResult(POS));
        return pPlayer.f_36096_;
    }

    static ItemStack sticks(int pCount) {
        return new ItemStack(Items.f_42398_, pCount);
    }

    @Nested
    class Jobs {
        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void loadingRegistersBlockEntityTypeAndMenuTypeOfEveryTier(ChestTypes pType) {
            assertNotNull(ForgeRegistries.BLOCKS.getValue(id(pType, "")));
            assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id(pType, "")));
            assertNotNull(ForgeRegistries.MENU_TYPES.getValue(id(pType, "_menu")));
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void placingCreatesTheTiersBlockEntityWithItsSlotCount(ChestTypes pType) {
            BlockEntity chest = place(pType, false).m_7702_(POS);
            assertEquals(tier(pType) + "ChestBlockEntity", chest.getClass().getSimpleName());
            assertSame(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id(pType, "")), chest.m_58903_());
            assertEquals(pType.size, chest.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow().getSlots());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void rightClickOpensTheTiersMenuAndScreenWhichDrawsEverySlotOnItsTexture(ChestTypes pType) {
            Level level = place(pType, false);
            ServerPlayer player = player(level);
            AbstractContainerMenu menu = open(level, player);
            assertEquals(tier(pType) + "ChestMenu", menu.getClass().getSimpleName());
            assertSame(ForgeRegistries.MENU_TYPES.getValue(id(pType, "_menu")), menu.m_6772_());
            // The menu must hold the 36 player slots plus exactly pType.size chest slots, so the
            // menu's SLOTS has to match the tier's size.
            assertEquals(36 + pType.size, menu.f_38839_.size());

            Screen screen = Minecraft.m_91087_().f_91080_;
            assertEquals(tier(pType) + "ChestScreen", screen.getClass().getSimpleName());
            assertEquals(tier(pType) + " Chest", screen.m_96636_().getString());
            // Every player and chest slot gets one stick, so the number of "1 stick" draws equals
            // the menu's slot count.
            for (int slot = 0; slot < 36; slot++) {
                player.m_150109_().m_6836_(slot, sticks(1));
            }
            for (int slot = 0; slot < pType.size; slot++) {
                handler(level).insertItem(slot, sticks(1), false);
            }
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0f);
            // Obsidian is expected to draw the diamond texture and Netherite the emerald one;
            // every other tier uses its own lower-case name.
            String texture = pType == ChestTypes.OBSIDIAN ? "diamond" : pType == ChestTypes.NETHERITE ? "emerald" : tier(pType).toLowerCase(Locale.ROOT);
            // The first draw is taken as the background, and each item's 16 by 16 square must fit
            // inside its rectangle.
            GuiGraphics.Drawn background = graphics.drawn.get(0);
            assertEquals("havenalchemy:textures/gui/" + texture + "_chest.png", background.what());
            List<GuiGraphics.Drawn> items = graphics.drawn.stream().filter(drawn -> drawn.what().equals("1 stick")).toList();
            assertEquals(36 + pType.size, items.size());
            for (GuiGraphics.Drawn item : items) {
                assertTrue(item.x() >= background.x() && item.x() + 16 <= background.x() + background.width()
                        && item.y() >= background.y() && item.y() + 16 <= background.y() + background.height(), item.toString());
            }
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void clickOnTheDrawnBackgroundKeepsTheHeldStackAndAClickBesideItThrowsIt(ChestTypes pType) {
            Level level = place(pType, false);
            AbstractContainerMenu menu = open(level, player(level));
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0f);
            GuiGraphics.Drawn background = graphics.drawn.get(0);
            menu.m_142503_(sticks(3));
            // Both corners up to x + width - 1 count as inside, so the 3 held sticks stay held.
            screen.m_6375_(background.x(), background.y(), 0);
            screen.m_6375_(background.x() + background.width() - 1, background.y() + background.height() - 1, 0);
            assertEquals("3 stick", menu.m_142621_().toString());

            // One pixel past the bottom-right corner is outside, so the held stack leaves the
            // cursor and becomes the level's first entity.
            screen.m_6375_(background.x() + background.width(), background.y() + background.height(), 0);
            assertTrue(menu.m_142621_().m_41619_());
            assertEquals("3 stick", ((ItemEntity) level.entities.get(0)).m_32055_().toString());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void shiftClickMovesAStackIntoTheFirstFreeChestSlotAndBack(ChestTypes pType) {
            Level level = place(pType, false);
            ServerPlayer player = player(level);
            handler(level).insertItem(0, new ItemStack(Items.f_42415_, 1), false);
            player.m_150109_().m_6836_(0, sticks(5));
            AbstractContainerMenu menu = open(level, player);

            // Menu index 27 is hotbar slot 0, after the 27 main-inventory slots. Chest slot 0
            // holds a diamond, so the 5 sticks land in slot 1.
            menu.m_7648_(player, 27);
            assertTrue(player.m_150109_().m_8020_(0).m_41619_());
            assertEquals("5 stick", handler(level).getStackInSlot(1).toString());

            // Index 37 is chest slot 1. The move back scans from menu index 0, which is inventory
            // slot 9, so the sticks end there rather than in hotbar slot 0.
            menu.m_7648_(player, 37);
            assertTrue(handler(level).getStackInSlot(1).m_41619_());
            assertEquals("5 stick", player.m_150109_().m_8020_(9).toString());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void itemHandlerWorksFromEverySideOnlyWhileTheChestIsLoaded(ChestTypes pType) {
            BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id(pType, ""));
            Level level = place(pType, false);
            // A block entity built straight from the type and never placed must expose no handler.
            BlockEntity unloaded = type.m_155264_(POS, level.m_8055_(POS));
            assertFalse(unloaded.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());

            BlockEntity chest = level.m_7702_(POS);
            // Every side reaches the same storage: 2 sticks inserted through a side come out
            // through the unsided handler.
            for (Direction side : Direction.values()) {
                IItemHandler handler = chest.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow();
                assertTrue(handler.insertItem(0, sticks(2), false).m_41619_());
                assertEquals("2 stick", handler(level).extractItem(0, 2, false).toString());
            }
            // A LazyOptional fetched before the block is removed must turn absent afterwards, as
            // must a new lookup.
            LazyOptional<IItemHandler> held = chest.getCapability(ForgeCapabilities.ITEM_HANDLER);
            level.m_46961_(POS, false);
            assertFalse(held.isPresent());
            assertFalse(chest.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void savingAndLoadingIntoANewBlockEntityKeepsEverySlot(ChestTypes pType) {
            Level level = place(pType, false);
            handler(level).insertItem(0, new ItemStack(Items.f_42415_, 5), false);
            // Filling the first and last slots checks both ends of the slot range after reloading.
            handler(level).insertItem(pType.size - 1, sticks(7), false);

            BlockEntity chest = level.m_7702_(POS);
            // The copy is built from the same type and state, loads the saved tag, gets the level
            // and runs onLoad before its handler is read.
            BlockEntity reloaded = chest.m_58903_().m_155264_(POS, chest.m_58900_());
            reloaded.m_142466_(chest.m_187482_());
            reloaded.m_142339_(level);
            reloaded.onLoad();
            IItemHandler loaded = reloaded.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
            assertEquals(pType.size, loaded.getSlots());
            for (int slot = 0; slot < pType.size; slot++) {
                assertEquals(handler(level).getStackInSlot(slot).toString(), loaded.getStackInSlot(slot).toString());
            }
            assertEquals("7 stick", loaded.getStackInSlot(pType.size - 1).toString());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void breakingDropsEveryStackAtTheChest(ChestTypes pType) {
            Level level = place(pType, false);
            handler(level).insertItem(0, new ItemStack(Items.f_42415_, 5), false);
            handler(level).insertItem(pType.size - 1, sticks(7), false);

            level.m_46961_(POS, true);
            assertTrue(level.m_8055_(POS).m_60713_(Blocks.f_50016_));
            // Drops are expected in slot order, one item entity per non-empty stack.
            assertEquals(List.of("5 diamond", "7 stick"), level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_().toString()).toList());
            for (var entity : level.entities) {
                assertEquals(0, entity.m_20275_(0, 64, 0));
            }
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void menuStaysValidOnlyWithin8BlocksOfTheStandingChest(ChestTypes pType) {
            Level level = place(pType, false);
            ServerPlayer player = player(level);
            AbstractContainerMenu menu = open(level, player);
            assertTrue(menu.m_6875_(player));
            // Measured from the block centre at x 0.5, x 8.5 is 8 blocks away and passes, while x
            // 8.6 is 8.1 away and fails.
            player.m_6034_(8.5, 64.5, 0.5);
            assertTrue(menu.m_6875_(player));
            player.m_6034_(8.6, 64.5, 0.5);
            assertFalse(menu.m_6875_(player));
            player.m_6034_(1.5, 64, 0.5);
            // Back within range, removing the block alone must make the menu invalid.
            level.m_46961_(POS, false);
            assertFalse(menu.m_6875_(player));
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void slotChangeSendsABlockUpdateOnTheServerOnly(ChestTypes pType) {
            Level server = place(pType, false);
            handler(server).insertItem(0, sticks(1), false);
            // One insert on a server level counts exactly one block update, while the same insert
            // on a client level counts none.
            assertEquals(1, server.blockUpdates);

            Level client = place(pType, true);
            handler(client).insertItem(0, sticks(1), false);
            assertEquals(0, client.blockUpdates);
        }
    }

    @Nested
    class Rules {
        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void shiftClickIntoAFullChestLeavesTheStackWhereItWas(ChestTypes pType) {
            Level level = place(pType, false);
            ServerPlayer player = player(level);
            // Every chest slot holds 64 diamonds, so the sticks have nowhere to go and must stay
            // in player slot 0.
            for (int slot = 0; slot < pType.size; slot++) {
                handler(level).insertItem(slot, new ItemStack(Items.f_42415_, 64), false);
            }
            player.m_150109_().m_6836_(0, sticks(5));
            open(level, player).m_7648_(player, 27);
            assertEquals("5 stick", player.m_150109_().m_8020_(0).toString());
        }

        @ParameterizedTest
        @EnumSource(ChestTypes.class)
        void shiftClickTopsUpAPartlyFilledSlotBeforeUsingAnEmptyOne(ChestTypes pType) {
            Level level = place(pType, false);
            ServerPlayer player = player(level);
            // Slot 1 holds 60 sticks: 4 of the 10 top it up to 64 and the other 6 fill empty slot
            // 0, so partial stacks anywhere in the chest are filled before empty slots.
            handler(level).insertItem(1, sticks(60), false);
            player.m_150109_().m_6836_(0, sticks(10));
            open(level, player).m_7648_(player, 27);
            assertEquals("64 stick", handler(level).getStackInSlot(1).toString());
            assertEquals("6 stick", handler(level).getStackInSlot(0).toString());
        }

        @Test
        void emeraldSlotsTake128ButNoStackPassesItsItemsMaximum() {
            Level level = place(ChestTypes.EMERALD, false);
            // The limit is 128, yet 100 diamonds leave 36 outside (64 fit) and 20 ender pearls
            // leave 4 (16 fit), so the item's own maximum caps each slot. The diamond tier stays
            // at 64.
            assertEquals(128, handler(level).getSlotLimit(0));
            assertEquals("36 diamond", handler(level).insertItem(0, new ItemStack(Items.f_42415_, 100), false).toString());
            assertEquals("4 ender_pearl", handler(level).insertItem(1, new ItemStack(Items.f_42584_, 20), false).toString());
            assertEquals(64, handler(place(ChestTypes.DIAMOND, false)).getSlotLimit(0));

            ServerPlayer player = player(level);
            player.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_, 64));
            // Slot 0 already has 64 diamonds and slot 1 the pearls, so the shift-clicked 64
            // diamonds go to slot 2 instead of raising slot 0 toward 128.
            open(level, player).m_7648_(player, 27);
            assertEquals("64 diamond", handler(level).getStackInSlot(0).toString());
            assertEquals("64 diamond", handler(level).getStackInSlot(2).toString());
        }
    }
}
