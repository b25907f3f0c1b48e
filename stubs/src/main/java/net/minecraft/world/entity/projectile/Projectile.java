// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        // Ignores the inaccuracy and the shooter's own motion, both of which vanilla applies, so
        // every shot flies exactly along the aim.
        setDeltaMovement(new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(zRot)), Math.cos(y) * Math.cos(x))
                .normalize().scale(velocity));
    }

    // Public here (protected in vanilla): tests start hits with it.
    public void onHit(HitResult result) {
        if (result instanceof EntityHitResult hit) onHitEntity(hit);
        if (result instanceof BlockHitResult hit) onHitBlock(hit);
    }

    protected void onHitEntity(EntityHitResult result) { }
    protected void onHitBlock(BlockHitResult result) { }
}
