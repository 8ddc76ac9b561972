/*
 * Keeps an obsidian chest's items in a Forge ItemStackHandler whose slot count comes from
 * ChestTypes.OBSIDIAN. Other code reaches the handler through the item-handler capability once
 * onLoad has replaced the empty optional, and invalidateCaps closes it again. The slots are saved
 * and restored through the "inventory" NBT key. Any slot change calls m_6596_ and, if m_5776_ is
 * false, m_7260_. m_7208_ builds an ObsidianChestMenu over this entity and a ContainerData that
 * reports only type.size.
 */
package net.melrilin.havenalchemy.block.chests;

import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.chests.ObsidianChestMenu;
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

public class ObsidianChestBlockEntity extends ChestBlockEntity implements MenuProvider {

    /**
     * Declared before stackHandler because instance fields initialize top to bottom, and the
     * handler needs type.size at construction.
     */
    private final ChestTypes type = ChestTypes.OBSIDIAN;

    /**
     * onContentsChanged is invoked by ItemStackHandler after inserts, extracts and sets, so every
     * slot edit reaches the level calls.
     */
    public final ItemStackHandler stackHandler = new ItemStackHandler(type.size) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // Evaluated only when the JVM runs with assertions enabled; a null f_58857_ otherwise
            // throws on the next call.
            assert f_58857_ != null;
            if (!f_58857_.m_5776_()) {
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
            }
        }
    };

    /**
     * Stays empty until onLoad; invalidateCaps invalidates whichever optional is current at that
     * time.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    /**
     * Every index reads 0 and set calls do nothing, so the menu receives no changing values.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            return 0;
        }

        @Override
        public void m_8050_(int pIndex, int pValue) {
            //we do nothing
        }

        @Override
        public int m_6499_() {
            return type.size;
        }
    };

    public ObsidianChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.obsidian_chest.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any side gets the same handler; other capabilities are answered by ChestBlockEntity.
        if (cap == ForgeCapabilities.ITEM_HANDLER){
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Wraps the entity's own stackHandler, not a copy, so changes made through the capability
        // land in the saved slots.
        handler = LazyOptional.of(() -> stackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidation tells holders of the optional to stop using stackHandler.
        handler.invalidate();
    }

    public void drops() {
        // The container is as large as stackHandler and receives each slot at the same index.
        SimpleContainer inventory = new SimpleContainer(stackHandler.getSlots());
        for (int i = 0; i < stackHandler.getSlots(); i++) {
            inventory.m_6836_(i, stackHandler.getStackInSlot(i));
        }
        Containers.m_19002_(f_58857_, f_58858_, inventory);
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237115_(type.getTranslationKey());
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new ObsidianChestMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // The handler's NBT goes under "inventory" before super adds its own data to the same tag.
        pTag.m_128365_("inventory", stackHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        stackHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }
}
