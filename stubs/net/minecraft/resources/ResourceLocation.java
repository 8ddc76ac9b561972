// Stand-in for Minecraft 1.20.1's net.minecraft.resources.ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * No character check here, while the game throws on an invalid namespace or path.
     */
    public ResourceLocation(String pNamespace, String pPath) {
        this.namespace = pNamespace;
        this.path = pPath;
    }

    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceLocation location && location.namespace.equals(namespace) && location.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
