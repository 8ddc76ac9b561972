// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: the few vanilla items the example and tests use.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class Items {
    private static final Map<String, Item> BY_ID = new LinkedHashMap<>();
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));

    private static Item register(String pName, Item pItem) {
        pItem.id = "minecraft:" + pName;
        BY_ID.put(pItem.id, pItem);
        return pItem;
    }

    // stand-in only: the item registered under an id such as "minecraft:stick", or null
    public static Item byId(String pId) {
        return BY_ID.get(pId.contains(":") ? pId : "minecraft:" + pId);
    }
}
