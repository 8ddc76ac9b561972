// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    /**
     * Null until set, unlike the game's, which starts as the player's inventory menu.
     */
    public AbstractContainerMenu f_36096_;

    protected Player(Level pLevel) {
        super(pLevel);
    }

    public Inventory m_150109_() {
        return inventory;
    }
}
