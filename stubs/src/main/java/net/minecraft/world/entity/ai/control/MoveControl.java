// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.control.MoveControl: what a mob wants to do with its legs.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean hasWanted() {
        return operation == Operation.MOVE_TO;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.operation = Operation.MOVE_TO;
    }

    public void setWait() {
        this.operation = Operation.WAIT;
    }

    protected enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
