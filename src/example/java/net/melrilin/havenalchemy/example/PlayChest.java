/*
 * Runs one chest tier through a scripted session and prints what happens at each step. It loads
 * the mod, places the block named by the first argument at (0, 64, 0) and fills a ServerPlayer's
 * inventory from the id and count pairs. It then opens the chest, draws and clicks its screen,
 * shift-clicks stacks in and back out, saves and reloads the block entity, and breaks the block.
 * The menu indices it uses follow the chest menus' layout: 0 to 35 for the player, and 36 for the
 * first chest slot. An unknown chest or item ends the run with exit code 1.
 */
package net.melrilin.havenalchemy.example;

import net.melrilin.havenalchemy.HavenAlchemy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod as Forge would, places the named chest, and plays it the way
 * a player does. Args: a chest's registry name, then item id and count pairs.
 */
public class PlayChest {
    public static void main(String[] pArgs) throws Exception {
        ModLoader.load(HavenAlchemy.class);
        // The name is looked up as a path under MOD_ID, so copper_chest matches the name ModBlocks
        // registers. With no arguments the block stays null and the run stops below.
        Block block = pArgs.length == 0 ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(HavenAlchemy.MOD_ID, pArgs[0]));
        if (block == null) {
            System.out.println("Unknown chest: " + (pArgs.length == 0 ? "(none given)" : pArgs[0]));
            System.exit(1);
        }
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, block.m_49966_(), 3);
        BlockState state = level.m_8055_(pos);
        BlockEntity chest = level.m_7702_(pos);
        ServerPlayer player = new ServerPlayer(level, 1.5, 64, 0.5);
        // Arguments are read in pairs from index 1, and a trailing id with no count is skipped.
        // For copper_chest stick 5 dirt, i is 1 and then 3, where 4 < 4 fails. A count that is not
        // a number makes Integer.parseInt throw.
        for (int i = 1; i + 1 < pArgs.length; i += 2) {
            Item item = Items.byId(pArgs[i]);
            if (item == null) {
                System.out.println("Unknown item: " + pArgs[i]);
                System.exit(1);
            }
            player.m_150109_().m_36054_(new ItemStack(item, Integer.parseInt(pArgs[i + 1])));
        }

        System.out.println("Placed " + pArgs[0] + " at " + pos + ": " + chest.getClass().getSimpleName());
        // ModChestBlock's m_6227_ opens the menu only when the level's m_5776_ is false and the
        // player is a ServerPlayer.
        state.m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        AbstractContainerMenu menu = player.f_36096_;
        System.out.println("Menu: " + menu.getClass().getSimpleName() + ", " + menu.f_38839_.size() + " slots");
        Screen screen = Minecraft.m_91087_().f_91080_;
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title \"" + screen.m_96636_().getString() + "\"");
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0f);
        for (GuiGraphics.Drawn drawn : graphics.drawn) {
            System.out.println("  drew " + drawn.what() + " at (" + drawn.x() + ", " + drawn.y() + ")"
                    + (drawn.width() > 0 ? " size " + drawn.width() + " x " + drawn.height() : ""));
        }
        // The first drawn element is taken as the background, so get(0) throws if the screen drew
        // nothing.
        GuiGraphics.Drawn background = graphics.drawn.get(0);
        menu.m_142503_(new ItemStack(Items.f_42398_, 1));
        ((AbstractContainerScreen<?>) screen).m_6375_(background.x(), background.y(), 0);
        System.out.println("Click the background's top left corner holding 1 stick: " + (menu.m_142621_().m_41619_() ? "thrown out" : "still held"));
        menu.m_142503_(ItemStack.f_41583_);

        // These 36 indices are the menu's player slots. Each non-empty one is shift-clicked into
        // the chest, and the chest is printed after every move.
        for (int i = 0; i < 36; i++) {
            if (menu.f_38839_.get(i).m_6657_()) {
                System.out.println("Shift-click player slot " + i + " (" + menu.f_38839_.get(i).m_7993_() + ")");
                menu.m_7648_(player, i);
                printContents("  chest", chest);
            }
        }
        System.out.println("Shift-click first chest slot back");
        menu.m_7648_(player, 36);
        printContents("  chest", chest);

        // Saves the chest, builds a new entity through the same type's factory at the same
        // position, and loads the tag into it. This shows the contents surviving a round trip.
        CompoundTag tag = chest.m_187482_();
        BlockEntity reloaded = chest.m_58903_().m_155264_(pos, state);
        reloaded.m_142466_(tag);
        reloaded.m_142339_(level);
        // CopperChestBlockEntity creates its item handler capability only in onLoad. Without this
        // call, printContents would find it empty and orElseThrow would throw.
        reloaded.onLoad();
        printContents("Reloaded " + reloaded.getClass().getSimpleName(), reloaded);

        level.m_46961_(pos, true);
        System.out.println("Broken; dropped:");
        // Any ItemEntity present after the break is listed with its stack and position.
        for (Entity entity : level.entities) {
            if (entity instanceof ItemEntity item) {
                System.out.println("  " + item.m_32055_() + " at (" + item.m_20185_() + ", " + item.m_20186_() + ", " + item.m_20189_() + ")");
            }
        }
    }

    private static void printContents(String pLabel, BlockEntity pChest) {
        // Throws NoSuchElementException when the entity's item handler optional is empty.
        IItemHandler handler = pChest.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        StringBuilder contents = new StringBuilder();
        // Only non-empty slots are listed, each with its index. If none qualify the line ends in "
        // empty".
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            if (!handler.getStackInSlot(slot).m_41619_()) {
                contents.append(" [").append(slot).append("] ").append(handler.getStackInSlot(slot));
            }
        }
        System.out.println(pLabel + ":" + (contents.length() == 0 ? " empty" : contents));
    }
}
