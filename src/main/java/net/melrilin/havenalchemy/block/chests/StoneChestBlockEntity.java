/*
 * Holds a stone chest's items in a Forge ItemStackHandler sized by ChestTypes.STONE. The handler
 * becomes available as the item-handler capability only after onLoad and is invalidated by
 * invalidateCaps. It is serialized under "inventory" when saving and refilled from that key when
 * loading. A changed slot calls m_6596_ and, when m_5776_ is false, m_7260_. m_7208_ returns a
 * StoneChestMenu over this entity and a ContainerData whose entries are all zero.
 */
package net.melrilin.havenalchemy.block.chests;

import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.chests.StoneChestMenu;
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

public class StoneChestBlockEntity extends ChestBlockEntity implements MenuProvider {

    /**
     * Has to precede stackHandler, since field initializers run in declaration order and the
     * handler reads type.size.
     */
    private final ChestTypes type = ChestTypes.STONE;

    /**
     * ItemStackHandler calls onContentsChanged after each insert, extract or set, so any slot edit
     * runs the steps below.
     */
    public final ItemStackHandler stackHandler = new ItemStackHandler(type.size) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // Only checked with assertions enabled; without them a null f_58857_ throws at the
            // next line.
            assert f_58857_ != null;
            if (!f_58857_.m_5776_()) {
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
            }
        }
    };

    /**
     * Empty before onLoad, so early ITEM_HANDLER queries get an empty optional.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    /**
     * Reads yield 0 for any index and writes are ignored; m_6499_ reports type.size.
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

    public StoneChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.stone_chest.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The requested side does not matter here; other capabilities fall through to
        // ChestBlockEntity.
        if (cap == ForgeCapabilities.ITEM_HANDLER){
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The supplier hands out this entity's own stackHandler, so external changes reach the
        // stored slots.
        handler = LazyOptional.of(() -> stackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }

    public void drops() {
        // The container matches stackHandler's slot count and copies each slot to the same index.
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
        return new StoneChestMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("inventory", stackHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        // super reads its data first, then stackHandler is refilled from the "inventory" compound.
        super.m_142466_(pTag);
        stackHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }
}
