// Stand-in for Minecraft 1.21.11 net.minecraft.world.item.ItemCooldowns: per-player item cooldowns, keyed by cooldown group.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class ItemCooldowns {
    private final Map<Identifier, CooldownInstance> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(ItemStack stack) {
        return getCooldownPercent(stack, 0.0F) > 0.0F;
    }

    public float getCooldownPercent(ItemStack stack, float partialTick) {
        CooldownInstance cooldown = cooldowns.get(getCooldownGroup(stack));
        if (cooldown == null) {
            return 0.0F;
        }
        float total = (float) (cooldown.endTime - cooldown.startTime);
        float remaining = (float) cooldown.endTime - ((float) tickCount + partialTick);
        return Mth.clamp(remaining / total, 0.0F, 1.0F);
    }

    public void tick() {
        tickCount++;
        Iterator<Map.Entry<Identifier, CooldownInstance>> it = cooldowns.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Identifier, CooldownInstance> entry = it.next();
            if (entry.getValue().endTime <= tickCount) {
                it.remove();
                onCooldownEnded(entry.getKey());
            }
        }
    }

    /** The item's registry id (vanilla lets a use_cooldown component name another group). */
    public Identifier getCooldownGroup(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    public void addCooldown(ItemStack stack, int ticks) {
        addCooldown(getCooldownGroup(stack), ticks);
    }

    public void addCooldown(Identifier group, int ticks) {
        cooldowns.put(group, new CooldownInstance(tickCount, tickCount + ticks));
        onCooldownStarted(group, ticks);
    }

    public void removeCooldown(Identifier group) {
        cooldowns.remove(group);
        onCooldownEnded(group);
    }

    protected void onCooldownStarted(Identifier group, int ticks) {
    }

    protected void onCooldownEnded(Identifier group) {
    }

    record CooldownInstance(int startTime, int endTime) {
    }
}
