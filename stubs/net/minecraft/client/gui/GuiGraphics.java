// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: a renderer that lists what
// was drawn instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    // stand-in only: one entry per draw, at screen coordinates
    public record Drawn(String what, int x, int y, int width, int height) {
    }

    public final List<Drawn> drawn = new ArrayList<>();
    private int originX;
    private int originY;

    // stand-in only: moves the origin of later draws, as the pose stack's translate does
    public void translate(int pX, int pY) {
        originX += pX;
        originY += pY;
    }

    public void m_280218_(ResourceLocation pAtlasLocation, int pX, int pY, int pUOffset, int pVOffset, int pUWidth, int pVHeight) {
        if (GuiGraphics.class.getResource("/assets/" + pAtlasLocation.m_135827_() + "/" + pAtlasLocation.m_135815_()) == null) {
            throw new IllegalStateException("Missing texture " + pAtlasLocation);
        }
        drawn.add(new Drawn(pAtlasLocation.toString(), originX + pX, originY + pY, pUWidth, pVHeight));
    }

    public int m_280614_(Component pText, int pX, int pY, int pColor, boolean pDropShadow) {
        drawn.add(new Drawn("\"" + pText.getString() + "\"", originX + pX, originY + pY, 0, 0));
        return pX;
    }

    public void m_280480_(ItemStack pStack, int pX, int pY) {
        drawn.add(new Drawn(pStack.toString(), originX + pX, originY + pY, 16, 16));
    }
}
