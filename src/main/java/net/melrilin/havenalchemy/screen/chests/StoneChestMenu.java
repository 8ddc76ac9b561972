/*
 * Builds the menu for an 18-slot stone chest and decides where shift-clicked stacks go. Slots are
 * added in a fixed order: 27 main player slots, then 9 hotbar slots, then 18 chest slots. So menu
 * indices 0 to 35 belong to the player and 36 to 53 to the chest, and the quick-move code relies
 * on that split. The network constructor finds the block entity and hands off to the main
 * constructor.
 */
package net.melrilin.havenalchemy.screen.chests;

import net.melrilin.havenalchemy.block.ModBlocks;
import net.melrilin.havenalchemy.block.chests.StoneChestBlockEntity;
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

public class StoneChestMenu extends AbstractContainerMenu {
    public final StoneChestBlockEntity blockEntity;
    private final Level level;
    private ContainerData data;

    // 2 rows and 9 columns for a small chest
    private static final int SLOTS = 2 * 9; // 18 slots
    private static final int ROWS = 2;
    private static final int COLS = 9;
    private static final int START_X = 8;
    private static final int START_Y = 27;

    // Player inventory positions for this chest size
    private static final int START_PLAYER_INV_X = 8;
    private static final int START_PLAYER_INV_Y = 75;
    private static final int START_PLAYER_HOTBAR_X = 8;
    private static final int START_PLAYER_HOTBAR_Y = 133;

    /**
     * The block entity is looked up in the player's level from data read out of extraData, and a
     * fresh container data of SLOTS entries is passed along with it.
     */
    public StoneChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(SLOTS));
    }

    public StoneChestMenu(int pContainerId, Inventory playerInventory, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.STONE_CHEST_MENU.get(), pContainerId);
        m_38869_(playerInventory, 36);
        this.blockEntity = ((StoneChestBlockEntity) entity);
        this.level = playerInventory.f_35978_.m_9236_();
        this.data = data;

        // Add player inventory slots
        addPlayerInventory(playerInventory);
        // This must follow the main inventory so that hotbar slots take indices 27 to 35 and chest
        // slots start at 36.
        addPlayerHotbar(playerInventory);

        // Add chest slots
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            int index = 0;
            // Chest slot k goes to column k mod 9 and row k / 9, so k = 17 lands at (8 + 8 * 18,
            // 27 + 18) = (152, 45).
            for (int y = 0; y < ROWS; y++) {
                for (int x = 0; x < COLS; x++) {
                    if (index <= SLOTS) {
                        this.m_38897_(new SlotItemHandler(itemHandler, index, START_X + x * 18, START_Y + y * 18));
                        index++;
                    }
                }
            }
        });

        m_38884_(data);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            // Indices 0 to 35 move into chest slots 36 to 53, and chest indices move into player
            // slots 0 to 35; if nothing can be moved, empty is returned and the slot is left
            // untouched.
            if (index < 36) {
                // Moving from player inventory to chest, ensure chest slots are bounded by SLOTS size
                if (!this.m_38903_(originalStack, 36, 36 + SLOTS, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 36 && index < 36 + SLOTS) {
                // Moving from chest to player inventory
                if (!this.m_38903_(originalStack, 0, 36, false)) {
                    return ItemStack.f_41583_;
                }
            }
            // An emptied stack is cleared from its slot, while a partly moved stack only marks the
            // slot as changed.
            if (originalStack.m_41619_()){
                slot.m_5852_(ItemStack.f_41583_);
            }else{
                slot.m_6654_();
            }
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The menu stays valid only while the block at the chest's position is still the stone
        // chest.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.stone_chest.get());
    }
    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Row i and column l map to index l + i * 9 + 9, which covers 9 through 35, drawn
                // from (8, 75) in 18-pixel steps.
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, START_PLAYER_INV_X + l * 18, START_PLAYER_INV_Y + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, START_PLAYER_HOTBAR_X + i * 18, START_PLAYER_HOTBAR_Y));
        }
    }

    public StoneChestBlockEntity getBlockEntity() {
        return this.blockEntity;
    }
}
