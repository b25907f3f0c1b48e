package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Combat and damage. */
class CombatTest {
    /**
     * A new level per test instance, so the stone placed by wallAtHead never reaches a test that
     * did not ask for it.
     */
    private final ServerLevel level = new ServerLevel(new MinecraftServer(), -64);

    private ServerPlayer player(Item held) {
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));
        // Grounded by default, so a sword hit stays a plain hit, which nonSwordHitsAreCritical
        // checks.
        player.setOnGround(true);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(held));
        return player;
    }

    private Pillager target() {
        return new Pillager(EntityType.PILLAGER, level);
    }

    private void wallAtHead() {
        level.setBlock(new BlockPos(0, 1, 0), Blocks.STONE.defaultBlockState(), 3);
    }

    // A fresh player's first hit lands at full strength.
    @Test
    void attackStrengthIsAlwaysFull() {
        Pillager target = target();
        player(Items.IRON_SWORD).attack(target);
        // Targets start at 20 health (the lava case goes 20 - 4 = 16), so a full-strength iron
        // sword hit takes 1.
        assertEquals(19.0F, target.getHealth());
    }

    // A hit with a non-sword is critical; a sword on the ground keeps vanilla's plain hit.
    @Test
    void nonSwordHitsAreCritical() {
        Pillager byStick = target(), bySword = target();
        player(Items.STICK).attack(byStick);
        player(Items.IRON_SWORD).attack(bySword);
        // The stick's critical hit takes 1.5 against the sword's plain 1.
        assertEquals(18.5F, byStick.getHealth());
        assertEquals(19.0F, bySword.getHealth());
    }

    // The tick after a hit, the ticker is back at the item's whole delay (12.5 -> 12, then +1).
    @Test
    void playerTickRefillsAttackStrengthTicker() {
        ServerPlayer player = player(Items.STICK);
        // At this speed a swing takes 20 / 1.6 = 12.5 ticks. The ticker keeps the whole 12 and the
        // tick adds 1, giving 13.
        player.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(1.6);
        player.attack(target());
        player.tick();
        assertEquals(13, ((AttackStrengthTickerAccessor) player).getAttackStrengthTicker());
    }

    // Two hits in a row both hurt; lava twice in a row hurts once.
    @Test
    void noInvulnerabilityFramesButForEnvironment() {
        ServerPlayer player = player(Items.IRON_SWORD);
        Pillager hit = target(), burnt = target();
        player.attack(hit);
        // The second hit lands at once, so two hits of 1 take 20 to 18.
        player.attack(hit);
        assertEquals(18.0F, hit.getHealth());
        assertTrue(burnt.hurtServer(level, burnt.damageSources().lava(), 4.0F));
        // The repeat lava hit falls inside the invulnerability window and returns false, so only
        // one 4 is taken.
        assertFalse(burnt.hurtServer(level, burnt.damageSources().lava(), 4.0F));
        assertEquals(16.0F, burnt.getHealth());
    }

    // A flying elytra wearer takes no fly-into-wall damage and is fall-immune; other damage and bare chests hurt.
    @Test
    void elytraWearersTakeNoKineticDamage() {
        ServerPlayer player = player(Items.STICK);
        player.setOnGround(false);
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
        // This tick takes in the elytra and the airborne state before the damage checks. The tick
        // at 97 does the same once the elytra is off.
        player.tick();
        assertFalse(player.hurtServer(level, player.damageSources().flyIntoWall(), 5.0F));
        assertTrue(FallImmunity.isImmune(player));
        assertTrue(player.hurtServer(level, player.damageSources().generic(), 2.0F));
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        player.tick();
        assertTrue(player.hurtServer(level, player.damageSources().flyIntoWall(), 5.0F));
    }

    // A player inside stone is not in a wall; a pillager there is.
    @Test
    void playersAreNeverInAWall() {
        wallAtHead();
        assertFalse(player(Items.STICK).isInWall());
        assertTrue(target().isInWall());
    }

    // A riding player takes no fall damage; on foot the same fall hurts.
    @Test
    void ridersTakeNoFallDamage() {
        ServerPlayer player = player(Items.STICK);
        player.startRiding(new Boat(EntityType.OAK_BOAT, level));
        // While riding, the 10-block fall is refused. On foot it costs 10 - 3 = 7, leaving 13.
        assertFalse(player.causeFallDamage(10.0, 1.0F, player.damageSources().fall()));
        player.stopRiding();
        assertTrue(player.causeFallDamage(10.0, 1.0F, player.damageSources().fall()));
        assertEquals(13.0F, player.getHealth());
    }

    // The feature's own option, or the master switch, off gives vanilla back.
    @Test
    void optionOrMasterSwitchOffTurnsFeatureOff() {
        wallAtHead();
        ServerPlayer player = player(Items.STICK);
        // Config fields are static and shared, so both are restored in finally even when an
        // assertion fails.
        boolean master = Config.NO_COOLDOWNS, option = Config.NO_SUFFOCATION_IN_BLOCKS;
        try {
            Config.NO_SUFFOCATION_IN_BLOCKS = false;
            assertTrue(player.isInWall());
            Config.NO_SUFFOCATION_IN_BLOCKS = true;
            Config.NO_COOLDOWNS = false;
            assertTrue(player.isInWall());
        } finally {
            Config.NO_COOLDOWNS = master;
            Config.NO_SUFFOCATION_IN_BLOCKS = option;
        }
    }
}
