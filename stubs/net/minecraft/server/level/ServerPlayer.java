// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    // stand-in only: the id the next opened menu gets
    public int containerCounter;

    // stand-in only: the real game builds it from the server, level and profile
    public ServerPlayer(Level pLevel, double pX, double pY, double pZ) {
        super(pLevel);
        m_6034_(pX, pY, pZ);
    }
}
