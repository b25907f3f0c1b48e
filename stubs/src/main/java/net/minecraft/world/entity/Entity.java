// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.Entity (with NeoForge's getPersistentData): no physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private Vec3 stuckSpeedMultiplier = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO;
    private boolean onGround, sprinting, swimming, removed;
    public boolean noPhysics, wasInPowderSnow;
    public double fallDistance;
    public int invulnerableTime;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) { }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * The body is empty here, whereas Minecraft's tick runs baseTick with its fluid, fire and
     * portal updates.
     */
    public void tick() { }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void addDeltaMovement(Vec3 motion) { setDeltaMovement(deltaMovement.add(motion)); }

    // Vanilla: being stuck in a block (powder snow) scales one move and stops the motion.
    protected void move() {
        Vec3 motion = deltaMovement, stuck = stuckSpeedMultiplier;
        if (stuck != Vec3.ZERO) {
            motion = motion.multiply(stuck.x, stuck.y, stuck.z);
            stuckSpeedMultiplier = deltaMovement = Vec3.ZERO;
        }
        position = position.add(motion);
    }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    protected void setRot(float yRot, float xRot) {
        setYRot(yRot % 360.0F);
        setXRot(xRot % 360.0F);
    }

    public void setYBodyRot(float yBodyRot) { }
    public void setYHeadRot(float yHeadRot) { }
    /**
     * Every type uses 0.85 of its height here, whereas Minecraft sets some eye heights apart, such
     * as a player's at 1.62.
     */
    protected float getEyeHeight() { return type.height * 0.85F; }
    public double getEyeY() { return getY() + getEyeHeight(); }

    public AABB getBoundingBox() {
        double half = type.width / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height, getZ() + half);
    }

    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isSwimming() { return swimming; }
    public void setSwimming(boolean swimming) { this.swimming = swimming; }
    public boolean canSprint() { return false; }
    public boolean isLocalInstanceAuthoritative() { return true; }
    /**
     * This reads the fluid at the block each call, whereas Minecraft uses a flag that it refreshes
     * each tick.
     */
    public boolean isInWater() { return level.getFluidState(blockPosition()).is(FluidTags.WATER); }
    private BlockPos eyeBlock() { return BlockPos.containing(getX(), getEyeY(), getZ()); }
    public boolean isUnderWater() { return level.getFluidState(eyeBlock()).is(FluidTags.WATER); }
    public boolean isInWall() { return !noPhysics && level.getBlockState(eyeBlock()).isSolid(); }
    public boolean canBeCollidedWith(Entity entity) { return false; }
    public void makeStuckInBlock(BlockState state, Vec3 speedMultiplier) {
        fallDistance = 0.0;
        stuckSpeedMultiplier = speedMultiplier;
    }
    public boolean isSpectator() { return false; }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public LivingEntity getControllingPassenger() { return null; }
    public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }

    /**
     * It always succeeds here, while Minecraft first checks whether the ride is allowed and can
     * refuse.
     */
    public boolean startRiding(Entity vehicle) {
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    // A mouse turn: 0.15 degrees a unit; the vehicle hears of it.
    public void turn(double yRot, double xRot) {
        // The pitch argument is ignored here, whereas Minecraft also turns pitch by 0.15 a unit,
        // clamped to plus or minus 90.
        setYRot(getYRot() + (float) yRot * 0.15F);
        yRotO += (float) yRot * 0.15F;
        if (vehicle != null) vehicle.onPassengerTurned(this);
    }

    public void onPassengerTurned(Entity passenger) { }

    /**
     * One shared instance here, whereas Minecraft takes the damage sources from the entity's
     * level.
     */
    public DamageSources damageSources() { return DAMAGE_SOURCES; }

    public final void hurt(DamageSource source, float amount) {
        if (level instanceof ServerLevel serverLevel) hurtServer(serverLevel, source, amount);
    }

    // Vanilla simulates a client-side hit; the stand-in's client takes none.
    public final boolean hurtOrSimulate(DamageSource source, float amount) {
        return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }

    /**
     * This only sets a flag and dismounts here, whereas Minecraft also removes the entity from its
     * level.
     */
    public void discard() {
        removed = true;
        stopRiding();
    }

    /**
     * This writes only the additional data here, whereas Minecraft also saves position, motion,
     * rotation and the UUID.
     */
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) { }
    protected void readAdditionalSaveData(ValueInput input) { }
}
