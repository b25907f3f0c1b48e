package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.tordania.no_cooldowns.Config;

@Mixin(Player.class)
public abstract class AlwaysCritPlayerMixin {

    /**
     * Captures the third boolean stored in attack, at local slot 14; if the method's locals shift,
     * this silently targets a different flag.
     */
    @ModifyVariable(
            method = "attack(Lnet/minecraft/world/entity/Entity;)V",
            at = @At(value = "STORE"),
            ordinal = 2,
            index = 14
    )
    private boolean forceCriticalHit(boolean original) {
        // Either flag off leaves the vanilla crit decision untouched.
        if (!Config.ALWAYS_CRITICAL_HIT || !Config.NO_COOLDOWNS) return original;

        Player self = (Player) (Object) this;
        try {
            ItemStack main = self.getMainHandItem();
            // An item that cannot be read counts as not a sword, so the crit is forced.
            if (main == null) return true;

            Item item = main.getItem();

            // Quick safe class-name check using Class.getSimpleName() instead of instanceof
            String clsName = item.getClass().getSimpleName();
            // Items that look like swords keep the vanilla result; every check below only returns
            // original on a match.
            if (clsName != null && clsName.toLowerCase().contains("sword")) return original;

            // SafeToString checks (cheap, safe)
            try {
                String s = String.valueOf(item.toString()).toLowerCase();
                if (s.contains("sword") || s.endsWith("_sword")) return original;
            } catch (Throwable ignored) {}

            // Description id check (safe)
            try {
                String desc = String.valueOf(item.getDescriptionId()).toLowerCase();
                if (desc.contains("sword") || desc.endsWith("_sword")) return original;
            } catch (Throwable ignored) {}

            // Last resort: check translated hover name text (safe)
            try {
                // The hover name is translated text, so in languages without "sword" this check
                // will not match and a crit is forced.
                String trans = main.getHoverName().getString().toLowerCase();
                if (trans.contains("sword")) return original;
                // If none matched, force a crit
                return true;
            } catch (Throwable ex) {
                // if detection fails, force the crit
                return true;
            }
        } catch (Throwable t) {
            // never crash the game due to this mixin; fail open but report in logs
            t.printStackTrace();
            return true;
        }
    }
}
