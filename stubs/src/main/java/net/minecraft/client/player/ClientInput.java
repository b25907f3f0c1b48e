// Stand-in for Minecraft 1.21.11 net.minecraft.client.player.ClientInput.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;

public class ClientInput {
    public Input keyPresses = Input.EMPTY;

    /**
     * Vanilla checks the move vector, while this stub checks the keys.
     */
    public boolean hasForwardImpulse() { return keyPresses.forward() && !keyPresses.backward(); }
}
