// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuffer buffer = ByteBuffer.allocate(256);
    private int readIndex;

    public FriendlyByteBuf m_130064_(BlockPos pPos) {
        // Writes three ints here, while the game packs the position into one long.
        buffer.putInt(pPos.m_123341_()).putInt(pPos.m_123342_()).putInt(pPos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        BlockPos pos = new BlockPos(buffer.getInt(readIndex), buffer.getInt(readIndex + 4), buffer.getInt(readIndex + 8));
        readIndex += 12;
        return pos;
    }
}
