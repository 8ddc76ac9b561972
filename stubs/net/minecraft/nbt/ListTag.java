// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * An out-of-range index throws here, while the game gives an empty tag.
     */
    public CompoundTag m_128728_(int pIndex) {
        return get(pIndex) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
