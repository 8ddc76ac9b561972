// Stand-in for Minecraft 1.20.1's net.minecraft.world.InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Lacks CONSUME_PARTIAL, which the real enum has.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean pIsClientSide) {
        return pIsClientSide ? SUCCESS : CONSUME;
    }
}
