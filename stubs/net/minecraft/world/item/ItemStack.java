// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(Item pItem, int pCount) {
        this.item = pItem;
        this.count = pCount;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int pCount) {
        this.count = pCount;
    }

    public void m_41769_(int pIncrement) {
        m_41764_(count + pIncrement);
    }

    public void m_41774_(int pDecrement) {
        m_41769_(-pDecrement);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public ItemStack m_41620_(int pAmount) {
        int taken = Math.min(pAmount, m_41613_());
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public static boolean m_150942_(ItemStack pStack, ItemStack pOther) {
        return pStack.m_41720_() == pOther.m_41720_();
    }

    /**
     * Stacks carry no NBT tag in this stub, so only the id and Count are written and load restores
     * no tag, unlike Minecraft's ItemStack, which saves and reads the stack's tag as well.
     */
    public CompoundTag m_41739_(CompoundTag pTag) {
        pTag.m_128359_("id", m_41720_().id);
        pTag.m_128405_("Count", m_41613_());
        return pTag;
    }

    public static ItemStack m_41712_(CompoundTag pTag) {
        Item item = Items.byId(pTag.m_128461_("id"));
        return item == null ? f_41583_ : new ItemStack(item, pTag.m_128451_("Count"));
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
