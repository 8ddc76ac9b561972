// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.MenuType, as Forge's IForgeMenuType makes it.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final IContainerFactory<T> constructor;

    // stand-in only: the real game also takes the feature flags
    public MenuType(IContainerFactory<T> pConstructor) {
        this.constructor = pConstructor;
    }

    @Override
    public T create(int pWindowId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        return constructor.create(pWindowId, pPlayerInventory, pExtraData);
    }
}
