/*
 * Removes the experience pickup delay. Before ExperienceOrb.playerTouch runs, it zeroes the
 * player's takeXpDelay by reflection. For a server player it absorbs every merged orb in the stack
 * itself, spending each value on repairing REPAIR_WITH_XP items and granting the rest, then
 * discards the orb and cancels vanilla handling. For other players only the delay is reset.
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
        if (Config.GAINING_EXPERIENCE_ORBS_COOLDOWN || !Config.NO_COOLDOWNS) return;

        if (player == null) return;

        try {
            // The lookup starts at the runtime class, such as ServerPlayer, and climbs
            // superclasses until the declaring class is found.
            Field takeXpField = findFieldInClassHierarchy(player.getClass(), "takeXpDelay");
            if (takeXpField != null) {
                takeXpField.setAccessible(true);
                Class<?> t = takeXpField.getType();
                if (t == int.class) {
                    takeXpField.setInt(player, 0);
                } else if (t == short.class) {
                    takeXpField.setShort(player, (short) 0);
                } else if (t == byte.class) {
                    takeXpField.setByte(player, (byte) 0);
                } else {
                    takeXpField.set(player, 0);
                }
            }

            if (player instanceof ServerPlayer serverPlayer) {
                ExperienceOrb orb = (ExperienceOrb) (Object) this;

                Field countField = findFieldInClassHierarchy(orb.getClass(), "count");
                // Without a readable count field the stack is treated as a single orb and the loop
                // below runs once.
                int count = 1;
                boolean haveCountField = false;
                if (countField != null) {
                    countField.setAccessible(true);
                    try {
                        count = countField.getInt(orb);
                        haveCountField = true;
                    } catch (IllegalAccessException ignored) {
                    }
                }

                // Absorb every merged orb of the stack at once
                while (count > 0) {
                    try {
                        player.take(orb, 1);
                    } catch (Throwable ignored) {
                    }

                    // With count 3 and value 5, the loop handles 5 points three times and writes
                    // count 2, 1 and 0 back to the orb.
                    int value = orb.getValue();

                    int leftover = repairPlayerItemsMixin(serverPlayer, value);

                    if (leftover > 0) {
                        player.giveExperiencePoints(leftover);
                    }

                    if (haveCountField) {
                        try {
                            count--;
                            countField.setInt(orb, count);
                        } catch (IllegalAccessException ex) {
                            break;
                        }
                    } else {
                        break;
                    }
                }

                // Discarding the orb and cancelling means vanilla playerTouch cannot award it a
                // second time.
                orb.discard();
                ci.cancel();
            }

        } catch (Throwable t) {
            // Any failure is printed and swallowed; if it occurs before the cancel, vanilla
            // handling still runs.
            t.printStackTrace();
        }
    }

    /**
     * Spends XP on a random damaged item that carries REPAIR_WITH_XP, recursing with the unspent
     * share until no such item is left or nothing remains. Returns the XP that found no item, or 0
     * once an item took part.
     */
    private int repairPlayerItemsMixin(ServerPlayer serverPlayer, int xpAmount) {
        Optional<EnchantedItemInUse> optional = EnchantmentHelper.getRandomItemWith(EnchantmentEffectComponents.REPAIR_WITH_XP, serverPlayer, ItemStack::isDamaged);
        if (optional.isPresent()) {
            ItemStack itemStack = optional.get().itemStack();
            int durability = EnchantmentHelper.modifyDurabilityToRepairFromXp(serverPlayer.level(), itemStack, xpAmount);
            int repaired = Math.min(durability, itemStack.getDamageValue());
            itemStack.setDamageValue(itemStack.getDamageValue() - repaired);
            // A positive repair implies positive durability, so the division below never divides
            // by zero.
            if (repaired > 0) {
                // Scales XP by the share of durability used, e.g. xp 10, durability 20, repaired 5
                // leaves 10 - 5*10/20 = 8.
                int remaining = xpAmount - repaired * xpAmount / durability;
                if (remaining > 0) {
                    return repairPlayerItemsMixin(serverPlayer, remaining);
                }
            }
            return 0;
        } else {
            return xpAmount;
        }
    }

    /**
     * Returns the first field with this name declared on start or on a superclass below Object, or
     * null if none declares it.
     */
    private Field findFieldInClassHierarchy(Class<?> start, String name) {
        Class<?> c = start;
        while (c != null && c != Object.class) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                c = c.getSuperclass();
            }
        }
        return null;
    }
}
