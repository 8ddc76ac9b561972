// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ShaderInstance: there is no GPU here.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
