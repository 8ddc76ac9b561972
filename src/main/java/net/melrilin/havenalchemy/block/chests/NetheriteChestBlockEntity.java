/*
 * Stores a netherite chest's items in a Forge ItemStackHandler sized from ChestTypes.NETHERITE.
 * The handler is offered to other code through the item-handler capability once onLoad has run,
 * and it is written to and read from NBT under the "inventory" key. Each slot change calls m_6596_
 * and, when the level's m_5776_ is false, m_7260_. m_7208_ opens a NetheriteChestMenu over this
 * entity and a ContainerData that reads zero everywhere.
 */
package net.melrilin.havenalchemy.block.chests;

import net.melrilin.havenalchemy.block.entity.ModBlockEntities;
import net.melrilin.havenalchemy.screen.chests.NetheriteChestMenu;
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

public class NetheriteChestBlockEntity extends ChestBlockEntity implements MenuProvider {

    /**
     * Must stay above stackHandler: field initializers run in source order, and stackHandler reads
     * type.size while it is being built.
     */
    private final ChestTypes type = ChestTypes.NETHERITE;

    /**
     * ItemStackHandler calls onContentsChanged after an insert, extract or set on a slot, so every
     * such change runs the two level calls below.
     */
    public final ItemStackHandler stackHandler = new ItemStackHandler(type.size) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // Checked only when assertions are enabled; otherwise a null f_58857_ fails with a
            // NullPointerException on the next line.
            assert f_58857_ != null;
            if (!f_58857_.m_5776_()) {
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
            }
        }
    };

    /**
     * Empty until onLoad, so an ITEM_HANDLER query made before then receives an empty optional.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    /**
     * Reads return 0 for any index and writes are dropped; only m_6499_ carries a value,
     * type.size.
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

    public NetheriteChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.netherite_chest.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored for item handlers; all other capabilities go to
        // ChestBlockEntity.
        if (cap == ForgeCapabilities.ITEM_HANDLER){
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The supplier returns this entity's own stackHandler, so capability holders change the
        // live slots.
        handler = LazyOptional.of(() -> stackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        handler.invalidate();
    }

    public void drops() {
        // Slot i of the container gets the stack from slot i of stackHandler.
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
        return new NetheriteChestMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // The "inventory" key written here is the one m_142466_ reads back.
        pTag.m_128365_("inventory", stackHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        stackHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }
}
