/*
 * Drives horses, camels, camel husks and boats on one shared ServerLevel with stone under the
 * origin, checking jump velocity, fall damage, speed, boat pushing and turning, and the rider's
 * yaw against Config options. Config options are shared static fields, so each test snapshots
 * every public static non-final field before it runs and writes them back afterwards, also
 * clearing the client player. The helpers work as a chain: ride saddles a living mount, grounds it
 * and seats a rider; jump charges fully and ticks once; fall runs the stone's landing handler
 * directly; boat seats a rider, sets the input keys and ticks once.
 */
package org.tordania.no_cooldowns;

import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.authlib.GameProfile;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.camel.CamelHusk;
import net.minecraft.world.entity.animal.equine.*;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Horses, camels and boats. */
class MountsTest {
    /**
     * Static, so every test shares this level and whatever entities the tests leave in it.
     */
    static final ServerLevel LEVEL = new ServerLevel(new MinecraftServer(), -64);
    static final BlockPos GROUND = new BlockPos(0, -1, 0);
    /**
     * LOW works out to 0.4 + 4/90 ≈ 0.4444; the tests expect a jump to be scaled by it when a jump
     * cooldown option is on or the master switch is off. CAMEL_UP is 1.4285 × 0.42, about 0.6, the
     * expected full camel jump.
     */
    static final double CAMEL_UP = 1.4285F * 0.42, LOW = 0.4 + 0.4 * 10 / 90.0;
    final Map<Field, Object> saved = new HashMap<>();

    @BeforeEach
    void save() throws Exception {
        // Placed again before each test so every fall lands on stone at GROUND.
        LEVEL.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
        for (Field f : Config.class.getFields()) {
            // getFields returns only public fields; final ones such as the version are skipped
            // because reflection cannot set a static final field.
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) saved.put(f, f.get(null));
        }
    }

    @AfterEach
    void restore() throws Exception {
        for (var e : saved.entrySet()) e.getKey().set(null, e.getValue());
        // Clears the LocalPlayer that the boat-jump tests install, so no later test sees it.
        Minecraft.getInstance().player = null;
    }

    static <T extends Entity> T ride(T mount, Player rider) {
        // Only living mounts take a saddle; boats are simply ridden.
        if (mount instanceof LivingEntity l) l.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
        mount.setOnGround(true);
        rider.startRiding(mount);
        return mount;
    }

    static Player rider() {
        return new ServerPlayer(LEVEL, new GameProfile(UUID.randomUUID(), "rider"));
    }

    static <T extends Entity> T ride(T mount) {
        return ride(mount, rider());
    }

    static double jump(AbstractHorse mount) {
        // The charge of 10 is the value the tests treat as a full jump.
        mount.onPlayerJump(10);
        mount.tick();
        // The vertical velocity after the single tick is the jump strength being checked.
        return mount.getDeltaMovement().y;
    }

    static float fall(LivingEntity mount, double distance) {
        // Health starts at 20, so the damage is 20 minus the returned value.
        Blocks.STONE.fallOn(LEVEL, Blocks.STONE.defaultBlockState(), GROUND, mount, distance);
        return mount.getHealth();
    }

    static Boat boat(boolean left, boolean right, boolean up, boolean down, Player rider) {
        Boat boat = ride(new Boat(OAK_BOAT, LEVEL), rider);
        boat.setInput(left, right, up, down);
        boat.tick();
        return boat;
    }

    static Boat boat(boolean left, boolean right, boolean up, boolean down) {
        return boat(left, right, up, down, rider());
    }

    // Every saddled horse kind jumps at full charge, with the custom strength; unsaddled horses and camels are skipped.
    @Test
    void horsesJumpAtFullChargeWithCustomStrength() {
        for (AbstractHorse h : List.of(new Horse(HORSE, LEVEL), new Donkey(DONKEY, LEVEL), new Mule(MULE, LEVEL),
                new SkeletonHorse(SKELETON_HORSE, LEVEL), new ZombieHorse(ZOMBIE_HORSE, LEVEL))) {
            // With the custom jump off, every horse kind gives 0.7.
            assertEquals(0.7, jump(ride(h)), 1e-6);
        }
        Config.CUSTOM_HORSE_JUMP = true;
        Config.HORSE_JUMP_STRENGTH = 1.2;
        // Turning the camel cooldown on scales the camel's jump by LOW in the check below.
        Config.CAMEL_JUMP_COOLDOWN = true;
        assertEquals(1.2, jump(ride(new Mule(MULE, LEVEL))), 1e-6);
        Horse unsaddled = new Horse(HORSE, LEVEL);
        unsaddled.onPlayerJump(10);
        // An unsaddled horse that nobody rides keeps its 0.7 jump attribute even though the custom
        // strength is 1.2.
        assertEquals(0.7, unsaddled.getAttributeValue(Attributes.JUMP_STRENGTH), 1e-6);
        assertEquals(CAMEL_UP * LOW, jump(ride(new Camel(CAMEL, LEVEL))), 1e-6);
        Config.HORSE_JUMP_COOLDOWN = true;
        // With the horse cooldown on, the custom jump is 1.2 × 0.4444 ≈ 0.5333.
        assertEquals(1.2 * LOW, jump(ride(new Horse(HORSE, LEVEL))), 1e-6);
    }

    // A horse's fall within the safe height does no damage, above it one point a block; a camel keeps vanilla.
    @Test
    void horsesFallSafelyWithinSafeHeight() {
        Config.CUSTOM_HORSE_JUMP = true;
        for (AbstractHorse h : List.of(new Horse(HORSE, LEVEL), new Mule(MULE, LEVEL))) {
            // The same horse takes both falls: 25 blocks costs nothing, so the 30-block fall
            // starts from 20 and leaves 15, i.e. 5 damage for the 5 blocks above the safe height.
            assertEquals(20.0F, fall(h, 25.0));
            assertEquals(15.0F, fall(h, 30.0));
        }
        // A 20-block fall leaves the camel 3 health, which the test takes as vanilla.
        assertEquals(3.0F, fall(new Camel(CAMEL, LEVEL), 20.0));
    }

    // A player riding a saddled horse or camel moves at the custom speed.
    @Test
    void customSpeedWhilePlayerRides() {
        Config.CUSTOM_HORSE_SPEED = true;
        Config.FIXED_SPEED_FOR_HORSES = 1.5F;
        Config.CUSTOM_CAMEL_SPEED = true;
        Horse horse = ride(new Horse(HORSE, LEVEL));
        horse.tick();
        // The horse reports the fixed speed once it has ticked with a rider.
        assertEquals(1.5F, horse.getSpeed());
        Camel camel = ride(new Camel(CAMEL, LEVEL));
        camel.tick();
        // The camel's 1.0 does not come from FIXED_SPEED_FOR_HORSES; the 1.5 set above applies
        // only to horses.
        assertEquals(1.0F, camel.getSpeed());
    }

    // A saddled camel or camel husk jumps at full charge.
    @Test
    void camelsJumpAtFullCharge() {
        assertEquals(CAMEL_UP, jump(ride(new Camel(CAMEL, LEVEL))), 1e-6);
        assertEquals(CAMEL_UP, jump(ride(new CamelHusk(CAMEL_HUSK, LEVEL))), 1e-6);
    }

    // No dash cooldown, neither after a jump nor when the dash ends on landing; the custom jump height scales the jump.
    @Test
    void camelHasNoDashCooldownAndCustomJumpHeight() {
        Config.CUSTOM_CAMEL_JUMP = true;
        Camel camel = ride(new Camel(CAMEL, LEVEL));
        camel.onPlayerJump(10);
        // Ticking while airborne and then landing plays out a dash ending on landing, before the
        // second jump.
        camel.setOnGround(false);
        camel.tick();
        camel.setOnGround(true);
        camel.setDeltaMovement(Vec3.ZERO);
        // With the custom camel jump, the second jump is 2 × CAMEL_UP, about 1.2, so no cooldown
        // held it back.
        assertEquals(2 * CAMEL_UP, jump(camel), 1e-6);
        assertEquals(0, camel.getJumpCooldown());
    }

    // A camel or camel husk falling within its safe height takes no damage; above it, vanilla damage.
    @Test
    void camelsFallSafelyWithinSafeHeight() {
        Config.CUSTOM_CAMEL_JUMP = true;
        Config.MAX_FALL_DISTANCE_FOR_CAMELS = 10;
        for (Camel c : List.of(new Camel(CAMEL, LEVEL), new CamelHusk(CAMEL_HUSK, LEVEL))) {
            // Each camel takes no damage at 8 blocks, so its 12-block fall starts from 20 and
            // leaves 11.
            assertEquals(20.0F, fall(c, 8.0));
            assertEquals(11.0F, fall(c, 12.0));
        }
    }

    // Forward/back push a boat on land (not in the air); free look leaves a player's yaw alone, off clamps as vanilla.
    @Test
    void boatIsPushedOnLandAndRiderLooksFreely() {
        // On the ground, forward gives a z push of 0.24 and backward gives -0.205.
        assertEquals(0.24, boat(false, false, true, false).getDeltaMovement().z, 1e-6);
        assertEquals(-0.205, boat(false, false, false, true).getDeltaMovement().z, 1e-6);
        Player player = rider();
        Boat flying = ride(new Boat(OAK_BOAT, LEVEL), player);
        // Raised to y 10, the boat is in the air, where forward gives only 0.04.
        flying.setPos(0, 10, 0);
        flying.setInput(false, false, true, false);
        flying.tick();
        assertEquals(0.04, flying.getDeltaMovement().z, 1e-6);
        player.turn(800, 0);
        // With free look on by default, turn(800, 0) leaves the yaw at 120.
        assertEquals(120.0F, player.getYRot(), 1e-4);
        Config.FREE_LOOK_IN_BOATS = false;
        player.turn(100, 0);
        assertEquals(105.0F, player.getYRot(), 1e-4);
        // With free look off, turn(100, 0) gives 105, and the previous yaw is set to match.
        assertEquals(105.0F, player.yRotO, 1e-4);
    }

    // Left/right turn the boat faster.
    @Test
    void boatTurnsFaster() {
        // One tick of left or right input turns the boat 3 degrees, and the sign gives the
        // direction.
        assertEquals(-3.0F, boat(true, false, false, false).getYRot(), 1e-4);
        assertEquals(3.0F, boat(false, true, false, false).getYRot(), 1e-4);
    }

    // A boat jumps while the local player riding it holds jump.
    @Test
    void boatJumpsWhileRiderHoldsJump() {
        LocalPlayer player = new LocalPlayer(LEVEL, new GameProfile(UUID.randomUUID(), "local"));
        // The boat reads jump input from the client's current player, so that player must be
        // installed first.
        Minecraft.getInstance().player = player;
        assertEquals(0.0, boat(false, false, false, false, player).getDeltaMovement().y);
        // The fifth Input argument is jump; once it is held, the boat rises at 0.5.
        player.input.keyPresses = new Input(false, false, false, false, true, false, false);
        assertEquals(0.5, boat(false, false, false, false, player).getDeltaMovement().y, 1e-6);
    }

    // Master switch off: horses, camels and boats are vanilla whatever their options say.
    @Test
    void masterSwitchOffIsVanilla() {
        Config.NO_COOLDOWNS = false;
        Config.CUSTOM_HORSE_JUMP = Config.CUSTOM_CAMEL_JUMP = true;
        // With the master switch off, the custom horse jump is ignored and the cooldown scaling
        // applies: 0.7 × 0.4444 ≈ 0.311.
        assertEquals(0.7 * LOW, jump(ride(new Horse(HORSE, LEVEL))), 1e-6);
        Camel camel = ride(new Camel(CAMEL, LEVEL));
        assertEquals(CAMEL_UP * LOW, jump(camel), 1e-6);
        // The vanilla camel cooldown of 54 is left after the jump.
        assertEquals(54, camel.getJumpCooldown());
        assertEquals(3.0F, fall(new Horse(HORSE, LEVEL), 20.0));
        assertEquals(3.0F, fall(new CamelHusk(CAMEL_HUSK, LEVEL), 20.0));
        LocalPlayer player = new LocalPlayer(LEVEL, new GameProfile(UUID.randomUUID(), "local"));
        Minecraft.getInstance().player = player;
        player.input.keyPresses = new Input(false, false, false, false, true, false, false);
        Boat boat = boat(true, false, true, false, player);
        // Master off: one tick of left turns the boat only 1 degree, the held jump does not lift
        // it, and turn(800, 0) gives 104.
        assertEquals(-1.0F, boat.getYRot(), 1e-4);
        assertEquals(0.0, boat.getDeltaMovement().y);
        player.turn(800, 0);
        assertEquals(104.0F, player.getYRot(), 1e-4);
    }
}
