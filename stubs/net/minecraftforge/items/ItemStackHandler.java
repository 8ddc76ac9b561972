// Stand-in for Forge 47's net.minecraftforge.items.ItemStackHandler.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        setSize(size);
    }

    public void setSize(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) {
            return stack;
        }
        ItemStack existing = stacks.get(slot);
        if (!existing.m_41619_() && !ItemStack.m_150942_(stack, existing)) {
            return stack;
        }
        int room = Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_();
        if (room <= 0) {
            return stack;
        }
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) {
            // A new stack replaces the slot's contents even when items were already there, while
            // Forge grows the stored stack in place, so a reference from getStackInSlot sees the
            // change there but not here.
            ItemStack stored = stack.m_41777_();
            stored.m_41764_(existing.m_41613_() + moved);
            stacks.set(slot, stored);
            onContentsChanged(slot);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(Math.min(amount, existing.m_41741_()), existing.m_41613_());
        if (taken <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack result = existing.m_41777_();
        result.m_41764_(taken);
        // Taking a whole stack for real returns a copy in this stub, while Forge hands back the
        // stored stack object itself.
        if (!simulate) {
            ItemStack left = existing.m_41777_();
            left.m_41774_(taken);
            stacks.set(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
            onContentsChanged(slot);
        }
        return result;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128405_("Slot", i);
                items.add(stacks.get(i).m_41739_(item));
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(CompoundTag nbt) {
        // Forge ends this by calling an onLoad hook, which this stub lacks.
        setSize(nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size());
        ListTag items = nbt.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, ItemStack.m_41712_(item));
            }
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
