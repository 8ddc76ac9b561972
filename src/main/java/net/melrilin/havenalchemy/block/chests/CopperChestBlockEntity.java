/*
 * Keeps the copper tier's 27 stacks in a Forge item handler. Other code reaches that handler
 * through the item-handler capability, which exists from onLoad until invalidateCaps. Each slot
 * change calls back into the block entity and, when m_5776_ is false, into the level. The stacks
 * are saved to and loaded from the "inventory" tag, and drops spills them into the world. The
 * chest is shown through CopperChestMenu with a ContainerData that reports only the slot count.
 */
package net.melrilin.havenalchemy.block.chests;

import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.chests.CopperChestMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps its items in stackHandler, whose slot count comes from ChestTypes.COPPER.
 */
public class CopperChestBlockEntity extends ChestBlockEntity implements MenuProvider {
    /**
     * Must stay declared above stackHandler, because field initializers run in order and
     * stackHandler reads type.size; COPPER gives 27 slots.
     */
    private final ChestTypes type = ChestTypes.COPPER;
    public final ItemStackHandler stackHandler = new ItemStackHandler(type.size) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // The assert only runs with assertions enabled; without them, a null f_58857_ fails on
            // the next line with a NullPointerException.
            assert f_58857_ != null;
            // The m_7260_ call with flag 3 runs only when m_5776_ is false, and it passes the same
            // state as both old and new.
            if (!f_58857_.m_5776_())
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
        }
    };

    /**
     * Stays empty until onLoad, so an item-handler query made before then gets nothing.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    /**
     * Every index reads 0 and writes are dropped, so only the count, type.size, reaches the menu.
     */
    protected final ContainerData data = new ContainerData() {
        public int m_6413_(int pIndex) {
            return 0;
        }

        public void m_8050_(int pIndex, int pValue) {
        }

        public int m_6499_() {
            return type.size;
        }
    };

    public CopperChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.copper_chest.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The handler is replaced only here; invalidateCaps invalidates this instance, so queries
        // made after that get nothing until onLoad runs again.
        handler = LazyOptional.of(() -> stackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }

    /**
     * Copies each of the 27 slots by index into a SimpleContainer of the same size and hands it to
     * Containers.m_19002_ at this level and position; stackHandler itself is not cleared here.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(stackHandler.getSlots());

        for (int i = 0; i < stackHandler.getSlots(); i++) {
            inventory.m_6836_(i, stackHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_(type.getTranslationKey());
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Each call builds a new menu over this block entity and the data above.
        return new CopperChestMenu(pContainerId, pPlayerInventory, this, data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Saved under "inventory" before the parent's save; m_142466_ reads the same key, so the
        // two names must match.
        pTag.m_128365_("inventory", stackHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Read after the parent's load, replacing the handler's contents with the saved stacks.
        stackHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }
}
