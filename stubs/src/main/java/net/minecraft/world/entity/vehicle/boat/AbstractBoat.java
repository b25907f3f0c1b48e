// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.vehicle.boat.AbstractBoat: only the members the mod and the stand-in use.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractBoat extends Entity {
    private boolean inputLeft;
    private boolean inputRight;
    private boolean inputUp;
    private boolean inputDown;
    private float deltaRotation;
    private AbstractBoat.Status status;

    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level) {
        super(type, level);
    }

    /** No physics: the boat finds where it is, takes its rider's input, then moves by its motion. */
    @Override
    public void tick() {
        this.status = this.getStatus();
        super.tick();
        this.controlBoat();
        this.setPos(this.position().add(this.getDeltaMovement()));
    }

    /** Water at the boat's block, else solid ground below it, else air. */
    private AbstractBoat.Status getStatus() {
        Level level = this.level();
        if (level == null) {
            return AbstractBoat.Status.IN_AIR;
        }
        BlockPos pos = this.blockPosition();
        if (level.getFluidState(pos).is(FluidTags.WATER)) {
            return AbstractBoat.Status.IN_WATER;
        }
        if (level.getBlockState(pos.below()).isSolid()) {
            return AbstractBoat.Status.ON_LAND;
        }
        return AbstractBoat.Status.IN_AIR;
    }

    /** Vanilla: left and right turn the boat, up and down push it along its facing. */
    private void controlBoat() {
        if (this.isVehicle()) {
            float push = 0.0F;
            if (this.inputLeft) {
                this.deltaRotation--;
            }
            if (this.inputRight) {
                this.deltaRotation++;
            }
            if (this.inputRight != this.inputLeft && !this.inputUp && !this.inputDown) {
                push += 0.005F;
            }
            this.setYRot(this.getYRot() + this.deltaRotation);
            if (this.inputUp) {
                push += 0.04F;
            }
            if (this.inputDown) {
                push -= 0.005F;
            }
            double yawRad = Math.toRadians(this.getYRot());
            this.setDeltaMovement(this.getDeltaMovement().add(-Math.sin(yawRad) * push, 0.0, Math.cos(yawRad) * push));
        }
    }

    public void setInput(boolean inputLeft, boolean inputRight, boolean inputUp, boolean inputDown) {
        this.inputLeft = inputLeft;
        this.inputRight = inputRight;
        this.inputUp = inputUp;
        this.inputDown = inputDown;
    }

    /** Vanilla (protected there): a passenger may look at most 105 degrees away from the boat's facing. */
    public void clampRotation(Entity entity) {
        entity.setYBodyRot(this.getYRot());
        float wrapped = Mth.wrapDegrees(entity.getYRot() - this.getYRot());
        float clamped = Mth.clamp(wrapped, -105.0F, 105.0F);
        entity.yRotO += clamped - wrapped;
        entity.setYRot(entity.getYRot() + clamped - wrapped);
        entity.setYHeadRot(entity.getYRot());
    }

    @Override
    public void onPassengerTurned(Entity passenger) {
        this.clampRotation(passenger);
    }

    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        return this.getFirstPassenger() instanceof LivingEntity living ? living : super.getControllingPassenger();
    }

    @Override
    public boolean canBeCollidedWith(@Nullable Entity entity) {
        return true;
    }

    public enum Status {
        IN_WATER,
        UNDER_WATER,
        UNDER_FLOWING_WATER,
        ON_LAND,
        IN_AIR
    }
}
