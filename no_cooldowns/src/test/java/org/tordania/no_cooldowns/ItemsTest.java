package org.tordania.no_cooldowns;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Bow, food, item cooldowns, experience, tridents, beds. */
class ItemsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server, 0);
    /**
     * One player per test instance, so inventory and food start fresh in each test.
     */
    private final ServerPlayer player = player("Alex");

    private ServerPlayer player(String name) {
        return new ServerPlayer(level, new GameProfile(UUID.randomUUID(), name));
    }

    private InteractionResult use(Item item, int count) {
        player.setItemInHand(MAIN_HAND, new ItemStack(item, count));
        return use();
    }

    private InteractionResult use() {
        return player.getItemInHand(MAIN_HAND).use(level, player, MAIN_HAND);
    }

    private List<Arrow> arrows() {
        return level.getEntitiesOfClass(Arrow.class, null, a -> true);
    }

    private ThrownTrident trident() {
        return new ThrownTrident(level, player, new ItemStack(Items.TRIDENT));
    }

    private static void hitBlock(ThrownTrident trident) {
        trident.onHit(new BlockHitResult(new Vec3(0, 64, 20), Direction.UP, new BlockPos(0, 63, 20), false));
    }

    @Test
    void bowFiresFullPowerArrowsAtOnceAndFailsWithoutArrows() {
        // The arrows sit in slot 5, not the hand, so the bow has to take its ammo from the
        // inventory.
        player.getInventory().setItem(5, new ItemStack(Items.ARROW, 2));
        assertEquals(InteractionResult.CONSUME, use(Items.BOW, 1));
        // Each use fires straight away without starting to draw the bow.
        assertEquals(InteractionResult.CONSUME, use());
        assertFalse(player.isUsingItem());
        assertEquals(2, arrows().size());
        for (Arrow arrow : arrows()) {
            assertTrue(arrow.isCritArrow());
            // A speed of 3.0 along z and the crit flag both mark a full-power shot.
            assertEquals(3.0, arrow.getDeltaMovement().z, 1e-6);
        }
        assertTrue(player.getInventory().getItem(5).isEmpty());
        // With the arrows gone, the bow fails and fires nothing.
        assertEquals(InteractionResult.FAIL, use());
        assertEquals(2, arrows().size());
    }

    @Test
    void foodIsEatenAtOnceLeavingItsResult() {
        // Food 5 plus beef's 3 is 8, and one of the two beef is used. Stew's 6 then gives 14 and
        // leaves a bowl.
        player.getFoodData().setFoodLevel(5);
        assertEquals(InteractionResult.SUCCESS, use(Items.BEEF, 2));
        assertEquals(8, player.getFoodData().getFoodLevel());
        assertEquals(1, player.getMainHandItem().getCount());
        assertEquals(InteractionResult.SUCCESS, use(Items.MUSHROOM_STEW, 1));
        assertEquals(14, player.getFoodData().getFoodLevel());
        assertTrue(player.getMainHandItem().is(Items.BOWL));
        assertFalse(player.isUsingItem());
        // A non-food item passes without effect.
        assertEquals(InteractionResult.PASS, use(Items.STICK, 1));
        player.getFoodData().setFoodLevel(20);
        // At a full food level of 20, eating fails and the stack is kept.
        assertEquals(InteractionResult.FAIL, use(Items.BEEF, 1));
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void shieldPearlChorusWindChargeGetNoCooldownEachPerItsOption() throws Exception {
        List<Item> items = List.of(Items.SHIELD, Items.ENDER_PEARL, Items.CHORUS_FRUIT, Items.WIND_CHARGE, Items.STICK);
        String[] options = {"SHIELD_COOLDOWN", "ENDER_PEARL_COOLDOWN", "CHORUS_FRUIT_COOLDOWN", "WIND_CHARGE_COOLDOWN"};
        // The kept = -1 pass turns SHIELD_COOLDOWN off, and each later pass turns one option on.
        // Only that item and the stick stay on cooldown, so the other three options must be off by
        // default.
        for (int kept = -1; kept < 4; kept++) {
            // Math.max keeps the index in range on the -1 pass.
            var option = Config.class.getField(options[Math.max(kept, 0)]);
            boolean was = option.getBoolean(null);
            option.setBoolean(null, kept >= 0);
            try {
                ItemCooldowns cooldowns = new ItemCooldowns();
                for (int i = 0; i < items.size(); i++) {
                    ItemStack stack = new ItemStack(items.get(i));
                    cooldowns.addCooldown(stack, 20);
                    assertEquals(i == 4 || i == kept, cooldowns.isOnCooldown(stack), kept + " " + stack);
                }
            } finally {
                option.setBoolean(null, was);
            }
        }
    }

    @Test
    void orbStacksAreTakenAtOnceAfterMendingRepairs() {
        ItemStack shield = new ItemStack(Items.SHIELD);
        shield.enchant(Enchantments.MENDING, 1);
        shield.setDamageValue(4);
        player.setItemSlot(EquipmentSlot.OFFHAND, shield);
        // The two 5-point orbs merge, so three awards leave two orb entities.
        for (int value : new int[] {5, 5, 3}) {
            ExperienceOrb.award(level, player.position(), value);
        }
        List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, null, o -> true);
        assertEquals(2, orbs.size());
        orbs.forEach(orb -> orb.playerTouch(player));
        assertEquals(0, shield.getDamageValue());
        // Mending spends 2 of the first 5 points on the 4 damage, so 3 + 5 + 3 reaches the player.
        assertEquals(3 + 5 + 3, player.totalExperience);
        // The merged orb is taken whole in one touch.
        assertTrue(orbs.stream().allMatch(Entity::isRemoved));
    }

    @Test
    void tridentsGoBackToTheirOwner() {
        player.setPos(5, 70, 5);
        ThrownTrident hitsPlayer = trident(), hitsBlock = trident(), noPickup = trident(), ownerless = trident(), inVoid = trident();
        hitsPlayer.onHit(new EntityHitResult(player("Steve")));
        hitBlock(hitsBlock);
        assertTrue(hitsPlayer.isRemoved() && hitsBlock.isRemoved());
        // Both returned tridents go to the owner's first free slots, 0 and 1.
        assertTrue(player.getInventory().getItem(0).is(Items.TRIDENT) && player.getInventory().getItem(1).is(Items.TRIDENT));
        noPickup.pickup = AbstractArrow.Pickup.DISALLOWED;
        hitBlock(noPickup);
        // With pickup disallowed or no owner, the trident cannot go to an inventory.
        ownerless.setOwner(null);
        hitBlock(ownerless);
        inVoid.setPos(0, -5, 0);
        inVoid.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(inVoid);
        // A server tick is needed before the trident below the world is sent back.
        server.tickServer(() -> true);
        for (ThrownTrident back : List.of(noPickup, inVoid)) {
            // The trident that cannot be picked up and the one lost below the world both end at
            // the owner, stopped.
            assertEquals(player.position(), back.position());
            assertEquals(Vec3.ZERO, back.getDeltaMovement());
        }
        // An ownerless trident stays where it hit and is not removed.
        assertEquals(new Vec3(0, 64, 20), ownerless.position());
        assertFalse(ownerless.isRemoved());
    }

    @Test
    void lyingInBedIsAtOnceFullyAsleep() {
        assertTrue(player.startSleepInBed(new BlockPos(0, 64, 0)).right().isPresent());
        assertTrue(player.isSleepingLongEnough());
    }

    @Test // NO_COOLDOWNS, and a feature's own option, give vanilla back
    void switchesGiveVanillaBack() {
        boolean master = Config.NO_COOLDOWNS, bedDelay = Config.BED_SLEEPING_DELAY;
        try {
            Config.NO_COOLDOWNS = false;
            player.getInventory().setItem(5, new ItemStack(Items.ARROW));
            use(Items.BOW, 1);
            // With the master switch off, the bow starts drawing as in vanilla and fires nothing
            // yet.
            assertTrue(player.isUsingItem() && arrows().isEmpty());
            Config.NO_COOLDOWNS = true;
            Config.BED_SLEEPING_DELAY = true;
            player.startSleepInBed(new BlockPos(0, 64, 0));
            // BED_SLEEPING_DELAY on brings back the wait before a player counts as asleep.
            assertFalse(player.isSleepingLongEnough());
        } finally {
            Config.NO_COOLDOWNS = master;
            Config.BED_SLEEPING_DELAY = bedDelay;
        }
    }
}
