// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem: there is no GPU here, so the
// render state it is given goes nowhere.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> pShaderSupplier) {
    }

    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {
    }

    public static void setShaderTexture(int pShaderTexture, ResourceLocation pTextureId) {
    }
}
