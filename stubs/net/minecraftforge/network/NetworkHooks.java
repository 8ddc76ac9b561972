// Stand-in for Forge 47's net.minecraftforge.network.NetworkHooks: the server opens the menu, then
// what the client does with the open packet runs in the same process.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        player.containerCounter = player.containerCounter % 100 + 1;
        int windowId = player.containerCounter;
        AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
        if (menu == null) {
            return;
        }
        player.f_36096_ = menu;

        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraData.m_130064_(pos);
        AbstractContainerMenu clientMenu = menu.m_6772_().create(windowId, player.m_150109_(), extraData);
        Minecraft.m_91087_().m_91152_(MenuScreens.create(clientMenu, player.m_150109_(), containerSupplier.m_5446_()));
    }
}
