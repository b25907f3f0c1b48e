// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.vehicle.boat.AbstractBoat.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractBoat extends Entity {
    private boolean inputLeft, inputRight, inputUp, inputDown;
    private float deltaRotation;
    private Status status;

    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level) { super(type, level); }

    public void tick() {
        // Coarser than vanilla, which also separates under-water states and tests ground friction
        // to decide the status.
        status = isInWater() ? Status.IN_WATER
                : level().getBlockState(blockPosition().below()).isSolid() ? Status.ON_LAND : Status.IN_AIR;
        super.tick();
        // Nothing in this stub ever scales deltaRotation back down, while vanilla's floating step
        // damps it on every tick, so here turning keeps speeding up while a side input is held.
        controlBoat();
        move();
    }

    private void controlBoat() {
        if (isVehicle()) {
            float push = 0.0F;
            if (inputLeft) deltaRotation--;
            if (inputRight) deltaRotation++;
            if (inputRight != inputLeft && !inputUp && !inputDown) push += 0.005F;
            setYRot(getYRot() + deltaRotation);
            if (inputUp) push += 0.04F;
            if (inputDown) push -= 0.005F;
            double yawRad = Math.toRadians(getYRot());
            addDeltaMovement(new Vec3(-Math.sin(yawRad) * push, 0.0, Math.cos(yawRad) * push));
        }
    }

    public void setInput(boolean inputLeft, boolean inputRight, boolean inputUp, boolean inputDown) {
        this.inputLeft = inputLeft;
        this.inputRight = inputRight;
        this.inputUp = inputUp;
        this.inputDown = inputDown;
    }

    public void onPassengerTurned(Entity passenger) { clampRotation(passenger); }

    protected void clampRotation(Entity entity) {
        entity.setYBodyRot(getYRot());
        float wrapped = Mth.wrapDegrees(entity.getYRot() - getYRot());
        float clamped = Mth.clamp(wrapped, -105.0F, 105.0F);
        entity.yRotO += clamped - wrapped;
        entity.setYRot(entity.getYRot() + clamped - wrapped);
        entity.setYHeadRot(entity.getYRot());
    }

    public LivingEntity getControllingPassenger() {
        return getFirstPassenger() instanceof LivingEntity living ? living : null;
    }

    public boolean canBeCollidedWith(Entity entity) { return true; }

    public enum Status { IN_WATER, ON_LAND, IN_AIR }
}
