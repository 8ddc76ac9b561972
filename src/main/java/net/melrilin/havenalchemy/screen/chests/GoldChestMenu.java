/*
 * Container for a gold chest block entity that shows its item handler as a 9 by 7 grid of 63 slots
 * alongside the player's 36 slots. The constructor adds the player inventory, then the hotbar,
 * then the chest slots, which fixes menu indices 0 to 35 for the player and 36 to 98 for the
 * chest. m_7648_ relies on that split to move stacks, and m_6875_ checks the gold_chest block at
 * the block entity's position.
 */
package net.melrilin.havenalchemy.screen.chests;

import net.melrilin.havenalchemy.block.ModBlocks;
import net.melrilin.havenalchemy.block.chests.GoldChestBlockEntity;
import net.melrilin.havenalchemy.screen.ModMenuTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class GoldChestMenu extends AbstractContainerMenu {

    public final GoldChestBlockEntity blockEntity;
    private final Level level;
    private ContainerData data;

    //grid settings

    private static final int SLOTS = 9 * 7;
    private static final int ROWS = 7;
    private static final int COLS = 9;

    // chest grid origin

    private static final int START_X = 8;
    /**
     * The screen draws a 240-high panel whose top is (240 - 166) / 2 = 37 pixels above a centered
     * 166-high box. Measured from that box, -19 lands 18 pixels below the panel's top.
     */
    private static final int START_Y = -19;

    // player inv grid

    private static final int START_PLAYER_INV_X = 8;
    private static final int START_PLAYER_INV_Y = 121;

    // hotbar

    private static final int START_PLAYER_HOTBAR_X = 8;
    private static final int START_PLAYER_HOTBAR_Y = 179;

    /**
     * Looks up, in the player's level, the block entity for the value m_130135_ reads from
     * extraData, and passes it to the main constructor with a new SimpleContainerData of SLOTS
     * (63) entries.
     */
    public GoldChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(SLOTS));
    }

    public GoldChestMenu(int pContainerId, Inventory playerInventory, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.GOLD_CHEST_MENU.get(), pContainerId);
        m_38869_(playerInventory, 36);
        // The entity must be a GoldChestBlockEntity; any other type makes this cast throw a
        // ClassCastException.
        this.blockEntity = ((GoldChestBlockEntity) entity);
        this.level = playerInventory.f_35978_.m_9236_();
        this.data = data;

        // Player slots must go in before chest slots, because m_7648_ hard-codes 36 as the
        // boundary between the two ranges.
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        // Chest slots are added only when an item handler is present. The index runs left to
        // right, then row by row, so row 2, column 3 is handler slot 21, menu index 57, at (62,
        // 17).
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            int index = 0;

            for (int y = 0; y < ROWS; ++y) {
                for (int x = 0; x < COLS; ++x) {
                    if (index <= SLOTS) {
                        this.m_38897_(new SlotItemHandler(handler, index, START_X + x * 18, START_Y + y * 18));
                        index++;
                    }
                }
            }
        });

        m_38884_(data);
    }

    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            // A player slot (0 to 35) sends its stack into 36 up to 36 + 63 exclusive; a chest
            // slot sends it back into 0 to 35.
            if (index < 36) {
                if (!this.m_38903_(originalStack, 36, 36 + SLOTS, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 36 && index < 36 + SLOTS) {
                if (!this.m_38903_(originalStack, 0, 36, false)) {
                    return ItemStack.f_41583_;
                }
            }
            // If nothing is left, the slot is set to the empty stack; otherwise m_6654_ is called
            // with the remainder still in the slot.
            if (originalStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return ItemStack.f_41583_;
    }



    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.gold_chest.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; i++) {
            for (int l = 0; l < 9; l++) {
                // Rows i = 0 to 2 cover inventory indices 9 to 35; for example, i = 1 and l = 2
                // gives index 20 at (44, 139).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, START_PLAYER_INV_X + l * 18, START_PLAYER_INV_Y + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(playerInventory, i, START_PLAYER_HOTBAR_X + i * 18, START_PLAYER_HOTBAR_Y));
        }
    }

    public GoldChestBlockEntity getBlockEntity() {
        return blockEntity;
    }
}
