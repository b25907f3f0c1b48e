// Stand-in for Minecraft 1.21.11 net.minecraft.client.player.ClientInput: the keys the local player holds.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;

public class ClientInput {
    public Input keyPresses = Input.EMPTY;

    /** Vanilla reads the move vector the keys make; forward held and back not held is forward. */
    public boolean hasForwardImpulse() {
        return keyPresses.forward() && !keyPresses.backward();
    }
}
