/*
 * Backs a chest block with a Forge item handler sized by ChestTypes.DIRT. Other code reaches that
 * handler through the item-handler capability, and players reach it through DirtChestMenu. Every
 * slot change runs the callback, which calls m_6596_ and, when m_5776_ is false, m_7260_. Saving
 * writes the slots under "inventory" before the parent data, and loading reads them after it.
 * drops copies each slot into a SimpleContainer and passes it to Containers.m_19002_.
 */
package net.melrilin.havenalchemy.block.chests;

import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.chests.DirtChestMenu;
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

public class DirtChestBlockEntity extends ChestBlockEntity implements MenuProvider {
    /**
     * Public here, and declared above stackHandler so type.size is already set when the handler is
     * built; field initializers run top to bottom.
     */
    public final ChestTypes type = ChestTypes.DIRT;
    public final ItemStackHandler stackHandler = new ItemStackHandler(type.size) {
        @Override
        protected void onContentsChanged(int slot) {
            // Runs after each slot edit; the state passed to m_7260_ is m_58900_ twice, so old and
            // new state are the same object.
            m_6596_();
            // Only enforced when the JVM runs with assertions on; without them a null f_58857_
            // fails on the next line.
            assert f_58857_ != null;
            if (!f_58857_.m_5776_())
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
        }
    };

    /**
     * Empty until onLoad replaces it, so early capability queries find nothing.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    /**
     * The menu sees type.size entries, each reading 0 whatever the index; m_8050_ discards all
     * writes.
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

    public DirtChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.dirt_chest.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only ITEM_HANDLER is answered here; other capabilities go to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Lazily wraps the same stackHandler instance rather than a copy, so changes through the
        // capability hit the saved slots.
        handler = LazyOptional.of(() -> stackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidates every optional already handed out; a new one exists only after onLoad runs
        // again.
        handler.invalidate();
    }

    public void drops() {
        // Built with the handler's slot count, so the index loop below fills the container slot
        // for slot.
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
        return new DirtChestMenu(pContainerId, pPlayerInventory, this, data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("inventory", stackHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        // super first, then the handler reads back the "inventory" compound that m_183515_ stored.
        super.m_142466_(pTag);
        stackHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }
}
