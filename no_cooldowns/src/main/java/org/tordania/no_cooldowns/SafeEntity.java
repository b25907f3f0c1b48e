package org.tordania.no_cooldowns;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Lifts a living entity that fell below the world's bottom back up, then lets it fall slowly;
 * FallMixin ends the effects and the fall immunity when it lands.
 */
public final class SafeEntity {

    /**
     * Amplifier 9 levitates 0.05 * (9 + 1) = 0.5 blocks a tick.
     */
    private static final int LEVITATION_AMPLIFIER = 9;
    /**
     * Must match the amplifier above, because the rescue's tick count divides by it.
     */
    private static final double LEVITATION_BLOCKS_PER_TICK = 0.5;

    /**
     * Blocks risen above the world's bottom before levitation gives way to slow falling.
     */
    private static final double RISE_MARGIN = 5.0;

    /**
     * Long enough for the slow fall to reach the ground; landing removes it anyway.
     */
    private static final int SLOW_FALLING_TICKS = 20 * 60;

    private SafeEntity() {}

    /**
     * Entities that are not living are ignored, as are calls on the client.
     */
    public static void tryRescueFromVoid(Entity entity) {
        if (!(entity instanceof LivingEntity living)) return;

        // Only the server rescues; the client follows the effects it is sent.
        Level level = LevelExtractor.get(entity);
        if (level == null || level.isClientSide()) return;

        // An entity being lifted is not lifted again each tick; one that fell back below the
        // bottom (nothing to land on above it, as in the End) is.
        if (entity.getY() >= level.getMinY() || living.hasEffect(MobEffects.LEVITATION)) return;

        // Immunity is set before any movement, so the landing after the slow fall deals no damage.
        FallImmunity.activate(living);
        // The fall stops here: the levitation's ticks are counted from rest, and a falling entity
        // would otherwise sink further and never rise past the bottom.
        entity.setDeltaMovement(entity.getDeltaMovement().multiply(1.0, 0.0, 1.0));
        double depth = level.getMinY() - entity.getY() + RISE_MARGIN;
        // For example, an entity 10 blocks below the bottom gives a depth of 10 + 5 = 15 and
        // ceil(15 / 0.5) = 30 ticks.
        int ticks = (int) Math.ceil(depth / LEVITATION_BLOCKS_PER_TICK);
        LevitationApplier.applyLevitation(living, ticks, LEVITATION_AMPLIFIER);

        // After the same tick count the levitation is removed even if it is still running, and
        // slow falling takes over.
        TaskScheduler.schedule(ticks, () -> {
            LevitationApplier.removeLevitation(living);
            SlowFallingApplier.applySlowFalling(living, SLOW_FALLING_TICKS);
        });
    }
}
