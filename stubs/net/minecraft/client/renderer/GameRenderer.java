// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();

    /**
     * One fixed, empty shader object.
     */
    public static ShaderInstance m_172817_() {
        return POSITION_TEX_SHADER;
    }
}
