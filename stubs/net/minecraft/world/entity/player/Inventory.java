// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory: 36 slots, 0-8 the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player pPlayer) {
        super(36);
        this.f_35978_ = pPlayer;
    }

    public Component m_5446_() {
        return Component.m_237115_("container.inventory");
    }

    /**
     * Tops up stacks of the same item first, then fills empty slots; what does not fit stays in
     * the given stack.
     */
    public boolean m_36054_(ItemStack pStack) {
        for (int pass = 0; pass < 2 && !pStack.m_41619_(); pass++) {
            for (int i = 0; i < m_6643_() && !pStack.m_41619_(); i++) {
                ItemStack held = m_8020_(i);
                int limit = Math.min(m_6893_(), pStack.m_41741_());
                if (pass == 0 && !held.m_41619_() && ItemStack.m_150942_(held, pStack)) {
                    int moved = Math.max(0, Math.min(limit - held.m_41613_(), pStack.m_41613_()));
                    held.m_41769_(moved);
                    pStack.m_41774_(moved);
                } else if (pass == 1 && held.m_41619_()) {
                    m_6836_(i, pStack.m_41620_(limit));
                }
            }
        }
        return pStack.m_41619_();
    }
}
