// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Item.
package net.minecraft.world.item;

public class Item {
    private final int maxStackSize;
    // stand-in only: the id that Items registered it under
    String id = "minecraft:air";

    public Item(Properties pProperties) {
        this.maxStackSize = pProperties.maxStackSize;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    @Override
    public String toString() {
        return id.substring(id.indexOf(':') + 1);
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int pMaxStackSize) {
            this.maxStackSize = pMaxStackSize;
            return this;
        }
    }
}
