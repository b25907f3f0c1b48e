/*
 * Checks player and mob movement rules: sprint start and hold, healing, lava, powder snow, mining
 * speed and delay, and rescue from the void, each against Config switches. Each test gets its own
 * MinecraftServer and ServerLevel, because these are instance fields and JUnit makes a new
 * instance per test. Helpers put entities at the centre of the column above the origin, or build a
 * client LocalPlayer on its own client Level and install it as the Minecraft player, so
 * client-side code reading that player sees it. Config and the NeoForge event bus are shared
 * static state, and the tests that change them restore them in finally.
 */
package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** Sprinting, health, lava, powder snow, mining, the safe void. */
class MovementTest {
    private static final BlockPos O = new BlockPos(0, 0, 0);
    /**
     * The first argument is forward and the last is sprint; nothing else is held.
     */
    private static final Input SPRINT_FORWARD = new Input(true, false, false, false, false, false, true);
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server, 0);

    private <T extends LivingEntity> T put(T entity, double y) {
        // An x and z of 0.5 centre the entity on the block column at the origin, where the tests
        // place blocks.
        entity.setPos(0.5, y, 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    private ServerPlayer player(double y) {
        return put(new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "p")), y);
    }

    private static LocalPlayer local(Input keys) {
        LocalPlayer p = new LocalPlayer(new Level(true, 0), new GameProfile(UUID.randomUUID(), "me"));
        p.setPos(0.5, 0.0, 0.5);
        p.setOnGround(true);
        p.input.keyPresses = keys;
        // Client-side rules read Minecraft's current player, so this call decides which player
        // they act on.
        Minecraft.getInstance().player = p;
        return p;
    }

    private static void set(Level level, Block block, BlockPos... at) {
        for (BlockPos pos : at) level.setBlock(pos, block.defaultBlockState(), 3);
    }

    @Test
    void sprintStartsAtLowFood() {
        LocalPlayer p = local(SPRINT_FORWARD);
        // A food level of 3 is low, yet sprinting still starts.
        p.getFoodData().setFoodLevel(3);
        p.aiStep();
        assertTrue(p.isSprinting());
    }

    @Test
    void sprintHoldsWhileForwardHeldAndStopsOnRelease() {
        LocalPlayer p = local(SPRINT_FORWARD);
        set(p.level(), Blocks.WATER, O);
        p.setSprinting(true);
        p.aiStep();
        assertTrue(p.isSprinting());
        p.setSwimming(true);
        set(p.level(), Blocks.AIR, O);
        // Marked as swimming after the water is gone, the player still sprints; only releasing the
        // keys stops it.
        p.aiStep();
        assertTrue(p.isSprinting());
        p.input.keyPresses = Input.EMPTY;
        p.aiStep();
        assertFalse(p.isSprinting());
    }

    @Test
    void hurtServerPlayerHealsEachTickPayingInFood() {
        ServerPlayer p = player(10);
        p.setHealth(10);
        for (int i = 0; i < 3; i++) p.tick();
        // Health goes from 10 to 13 in three ticks, one point a tick, and the falling saturation
        // shows it was paid in food.
        assertEquals(13, p.getHealth());
        assertTrue(p.getFoodData().getSaturationLevel() < 5);
    }

    @Test
    void playerInLavaIsInWaterOthersAreNot() {
        ServerPlayer p = player(0.5);
        Horse horse = put(new Horse(EntityType.HORSE, level), 0.5);
        set(level, Blocks.LAVA, O);
        assertTrue(p.isInWater());
        assertFalse(horse.isInWater());
    }

    @Test
    void powderSnowSlowsNoPlayerAndTheLocalJumpLiftsOnTheClientOnly() {
        ServerPlayer p = player(0.5);
        Horse horse = put(new Horse(EntityType.HORSE, level), 0.5);
        LocalPlayer me = local(new Input(false, false, false, false, true, false, false));
        BlockState snow = Blocks.POWDER_SNOW.defaultBlockState();
        // All three start with an x speed of 0.2 inside powder snow; the NOOP applier means only
        // entityInside itself runs.
        for (LivingEntity e : List.of(p, horse, me)) {
            e.wasInPowderSnow = true;
            e.setDeltaMovement(0.2, 0.0, 0.0);
            snow.getBlock().entityInside(snow, e.level(), O, e, InsideBlockEffectApplier.NOOP, true);
        }
        // Only the local player holding jump is lifted, to 0.3; the server player is not.
        assertEquals(0.3, me.getDeltaMovement().y);
        assertEquals(0.0, p.getDeltaMovement().y);
        p.tick();
        horse.tick();
        assertEquals(0.7, p.getX(), 1e-9);
        // After one tick the server player has moved the full 0.2 to x 0.7, while the horse moved
        // 0.18.
        assertEquals(0.68, horse.getX(), 1e-6);
    }

    /**
     * Counts loop passes until the block is air; the n++ < 100 cap returns 101 if it never breaks,
     * and since the check short-circuits on air, n is exactly the passes taken.
     */
    private static int mine(MultiPlayerGameMode gameMode, BlockPos pos) {
        int n = 0;
        while (!Minecraft.getInstance().player.level().getBlockState(pos).isAir() && n++ < 100) {
            gameMode.tick();
            gameMode.continueDestroyBlock(pos, Direction.UP);
        }
        return n;
    }

    @Test
    void noDelayBetweenMinedBlocksInSurvivalCreativeKeepsIt() {
        LocalPlayer p = local(Input.EMPTY);
        BlockPos a = new BlockPos(0, 5, 0), b = a.above(), c = b.above(), d = c.above();
        set(p.level(), Blocks.STONE, a, b, c, d);
        MultiPlayerGameMode gameMode = new MultiPlayerGameMode(Minecraft.getInstance());
        // Mining the second block takes as many ticks as the first, so no delay was added between
        // blocks.
        assertEquals(mine(gameMode, a), mine(gameMode, b));
        gameMode.setLocalMode(GameType.CREATIVE);
        mine(gameMode, c);
        // In creative, mining c sets up the delay, so d takes 6 passes.
        assertEquals(6, mine(gameMode, d));
    }

    @Test
    void miningSpeedLosesUnderwaterAndAirPenaltiesKeepsFatigueAndEvent() {
        ServerPlayer p = player(0.5);
        set(level, Blocks.WATER, O, new BlockPos(0, 2, 0));
        p.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 0, false, false));
        // The listener doubles only this player's speed, so the 0.6 shows that the event still
        // runs alongside mining fatigue.
        Consumer<PlayerEvent.BreakSpeed> doubled = e -> e.setNewSpeed(e.getEntity() == p ? e.getNewSpeed() * 2 : e.getNewSpeed());
        NeoForge.EVENT_BUS.addListener(PlayerEvent.BreakSpeed.class, doubled);
        try {
            assertEquals(0.6F, p.getDestroySpeed(Blocks.STONE.defaultBlockState(), O), 1e-6F);
        } finally {
            // Unregistered in finally so that the doubling never leaks into other tests on the
            // shared bus.
            NeoForge.EVENT_BUS.unregister(doubled);
        }
    }

    @Test
    void voidRescueLiftsSlowFallsAndLandsUnhurtMonstersNot() {
        set(level, Blocks.STONE, O);
        // The player, horse and piglin all start below the stone at the origin; landing on it
        // means standing at y 1.0.
        ServerPlayer p = player(-10);
        Horse horse = put(new Horse(EntityType.HORSE, level), -10);
        Piglin piglin = put(new Piglin(EntityType.PIGLIN, level), -10);
        // A second level of the same server, with no floor (as in the End): the lifts still count
        // one tick a server tick, and what falls back below the bottom is lifted again.
        ServerLevel end = new ServerLevel(server, 0);
        Horse drifter = new Horse(EntityType.HORSE, end);
        drifter.setPos(0.5, -10, 0.5);
        end.addFreshEntity(drifter);
        for (LivingEntity e : List.of(p, horse, piglin, drifter)) {
            e.setDeltaMovement(0.0, -1.0, 0.0);
            // The downward speed and 40 blocks of fall distance would hurt them on landing if the
            // rescue did not prevent it.
            e.fallDistance = 40;
        }
        server.tickServer(() -> true);
        // A single server tick is enough to start the lift and make the player immune to fall
        // damage.
        assertTrue(p.hasEffect(MobEffects.LEVITATION) && FallImmunity.isImmune(p));
        boolean slowFell = false;
        // Runs at most 200 ticks, stopping once both the player and the horse are on the ground.
        for (int i = 0; i < 200 && !(p.onGround() && horse.onGround()); i++) {
            server.tickServer(() -> true);
            if (p.hasEffect(MobEffects.SLOW_FALLING) && !p.hasEffect(MobEffects.LEVITATION)) {
                slowFell = true;
                assertTrue(p.getY() > level.getMinY()); // the lift ran its whole length
            }
        }
        assertTrue(slowFell);
        for (LivingEntity e : List.of(p, horse)) {
            assertEquals(1.0, e.getY());
            // Both land at full health, with the effects and the immunity cleared.
            assertEquals(20, e.getHealth());
            assertFalse(e.hasEffect(MobEffects.LEVITATION) || e.hasEffect(MobEffects.SLOW_FALLING) || FallImmunity.isImmune(e));
        }
        assertFalse(piglin.hasEffect(MobEffects.LEVITATION) || FallImmunity.isImmune(piglin));
        // The piglin is a monster, so it is never lifted and keeps falling below -100.
        assertTrue(piglin.getY() < -100);
        // The drifter's first lift is over: it falls back below the bottom and is lifted again.
        assertFalse(drifter.hasEffect(MobEffects.LEVITATION));
        // One counter spans both waits, so the 200-tick cap covers the drop and the lift together.
        int n = 0;
        while (!drifter.hasEffect(MobEffects.LEVITATION) && n++ < 200) server.tickServer(() -> true);
        while (drifter.hasEffect(MobEffects.LEVITATION) && n++ < 200) server.tickServer(() -> true);
        assertTrue(n < 200 && drifter.getY() > end.getMinY());
    }

    @Test // master switch and an option off: vanilla
    void offSwitchesKeepVanilla() {
        // Saved here and restored in finally, because these options are shared with every other
        // test.
        boolean master = Config.NO_COOLDOWNS, safeVoid = Config.SAFE_VOID;
        try {
            Config.NO_COOLDOWNS = false;
            LocalPlayer p = local(SPRINT_FORWARD);
            p.getFoodData().setFoodLevel(3);
            p.aiStep();
            // With the master switch off, low food stops the sprint, as in vanilla.
            assertFalse(p.isSprinting());
            ServerPlayer s = player(0.5);
            set(level, Blocks.LAVA, O);
            assertFalse(s.isInWater());
            Config.NO_COOLDOWNS = true;
            Config.SAFE_VOID = false;
            ServerPlayer fallen = player(-10);
            server.tickServer(() -> true);
            // With only SAFE_VOID off, a player below the level is not lifted.
            assertFalse(fallen.hasEffect(MobEffects.LEVITATION));
        } finally {
            Config.NO_COOLDOWNS = master;
            Config.SAFE_VOID = safeVoid;
        }
    }
}
