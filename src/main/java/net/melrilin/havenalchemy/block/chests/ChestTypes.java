package net.melrilin.havenalchemy.block.chests;

import java.util.Locale;

import net.melrilin.havenalchemy.HavenAlchemy;

/**
 * The nine chest tiers and their slot counts.
 */
public enum ChestTypes {
    DIRT(9),
    STONE(18),
    COPPER(27),
    IRON(54),
    GOLD(63),
    DIAMOND(84),
    EMERALD(117),
    OBSIDIAN(84),
    NETHERITE(117);

    public final int size;

    ChestTypes(int pSize) {
        this.size = pSize;
    }

    /**
     * The block's own description id, block.havenalchemy.<tier>_chest, which also titles the screen.
     */
    public String getTranslationKey() {
        return "block." + HavenAlchemy.MOD_ID + "." + name().toLowerCase(Locale.ROOT) + "_chest";
    }
}
