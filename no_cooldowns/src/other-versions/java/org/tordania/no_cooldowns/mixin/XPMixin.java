/*
 * Replaces experience orb pickup on the server when the orb cooldown option is off. At the start
 * of playerTouch it zeroes the player's pickup delay through reflection. For a server player, it
 * then takes the orb once per unit of its count, sends each orb value through mending repair,
 * gives any leftover as experience, discards the orb and cancels the built-in pickup. On a
 * non-server player, or when an exception escapes before the cancel, the built-in pickup still
 * runs after the delay reset.
 */
package org.tordania.no_cooldowns.mixin;

import java.lang.reflect.Field;
import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.Config;

@Mixin(ExperienceOrb.class)
public abstract class XPMixin {

    @Inject(method = "playerTouch(Lnet/minecraft/world/entity/player/Player;)V", at = @At("HEAD"), cancellable = true)
    private void instantXp(Player player, CallbackInfo ci) {
        if (!Config.GAINING_EXPERIENCE_ORBS_COOLDOWN && Config.NO_COOLDOWNS) {
            if (player == null) return;
            try {
                // The field is found by name anywhere up the class chain and written with the
                // setter matching its primitive type.
                Field takeXpField = findFieldInClassHierarchy(player.getClass(), "takeXpDelay");
                if (takeXpField != null) {
                    takeXpField.setAccessible(true);
                    Class<?> t = takeXpField.getType();
                    if (t == int.class) takeXpField.setInt(player, 0);
                    else if (t == short.class) takeXpField.setShort(player, (short) 0);
                    else if (t == byte.class) takeXpField.setByte(player, (byte) 0);
                    else takeXpField.set(player, 0);
                }

                if (player instanceof ServerPlayer serverPlayer) {
                    ExperienceOrb orb = (ExperienceOrb) (Object) this;
                    Field countField = findFieldInClassHierarchy(orb.getClass(), "count");
                    // Without a readable count field the orb is treated as a single orb, and the
                    // loop stops after one pass.
                    int count = 1;
                    boolean haveCountField = false;
                    if (countField != null) {
                        countField.setAccessible(true);
                        try {
                            count = countField.getInt(orb);
                            haveCountField = true;
                        } catch (IllegalAccessException ignored) {}
                    }

                    while (count > 0) {
                        try {
                            // Failures here are ignored so the experience is still granted below.
                            player.take(orb, 1);
                        } catch (Throwable ignored) {}

                        int value = orb.getValue();
                        // Experience left over after mending repairs goes to the player
                        int remainingXp = repairPlayerItemsMixin(serverPlayer, value);
                        if (remainingXp > 0) {
                            player.giveExperiencePoints(remainingXp);
                        }

                        if (!haveCountField) break;
                        try {
                            --count;
                            // The lowered count is written back after each pass, so a later
                            // failure leaves the orb with only the remaining count.
                            countField.setInt(orb, count);
                        } catch (IllegalAccessException ignored) {
                            break;
                        }
                    }

                    orb.discard();
                    ci.cancel();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Returns the experience left after mending. Each pass picks a random damaged item carrying
     * the repair-with-experience effect, repairs up to 2 durability per point and charges half the
     * repair rounded up. For example, 5 points on an item with 3 damage repair 3 and use 2, and
     * the remaining 3 recurse to another pick. Each pass uses at least one point, so the recursion
     * ends when the experience runs out or no damaged item remains.
     */
    private int repairPlayerItemsMixin(ServerPlayer serverPlayer, int xpAmount) {
        if (xpAmount <= 0) return 0;

        Optional<EnchantedItemInUse> entry = EnchantmentHelper.getRandomItemWith(EnchantmentEffectComponents.REPAIR_WITH_XP, serverPlayer, ItemStack::isDamaged);
        if (entry.isPresent()) {
            ItemStack itemStack = entry.get().itemStack();
            if (itemStack == null || itemStack.isEmpty()) return xpAmount;

            int potentialDurabilityRepair = xpAmount * 2;
            int actualRepair = Math.min(potentialDurabilityRepair, itemStack.getDamageValue());
            if (actualRepair <= 0) return xpAmount;

            itemStack.setDamageValue(itemStack.getDamageValue() - actualRepair);

            int xpUsed = (actualRepair + 1) / 2;
            int remainingXp = xpAmount - xpUsed;

            if (remainingXp > 0) {
                return repairPlayerItemsMixin(serverPlayer, remainingXp);
            } else {
                return 0;
            }
        }

        return xpAmount;
    }

    /**
     * Walks superclasses from start, stopping before Object, and returns the first declared field
     * with that name, or null if none exists.
     */
    private Field findFieldInClassHierarchy(Class<?> start, String name) {
        Class<?> c = start;
        while (c != null && c != Object.class) {
            try {
                Field f = c.getDeclaredField(name);
                return f;
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        return null;
    }
}
