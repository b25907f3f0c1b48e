// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.control.MoveControl.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
    /**
     * Does nothing here; Minecraft's sets the operation to WAIT.
     */
    public void setWait() { }
}
