// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag; numbers and strings are kept as they are.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public Tag m_128365_(String pKey, Tag pValue) {
        tags.put(pKey, pValue);
        return pValue;
    }

    public void m_128405_(String pKey, int pValue) {
        tags.put(pKey, pValue);
    }

    public void m_128359_(String pKey, String pValue) {
        tags.put(pKey, pValue);
    }

    public boolean m_128441_(String pKey) {
        return tags.containsKey(pKey);
    }

    public int m_128451_(String pKey) {
        return tags.get(pKey) instanceof Integer value ? value : 0;
    }

    public String m_128461_(String pKey) {
        return tags.get(pKey) instanceof String value ? value : "";
    }

    public CompoundTag m_128469_(String pKey) {
        return tags.get(pKey) instanceof CompoundTag value ? value : new CompoundTag();
    }

    /**
     * pType is ignored, so any stored list comes back, while the game gives an empty list when the
     * element type differs.
     */
    public ListTag m_128437_(String pKey, int pType) {
        return tags.get(pKey) instanceof ListTag value ? value : new ListTag();
    }
}
