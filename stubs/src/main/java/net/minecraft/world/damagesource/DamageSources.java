// Stand-in for Minecraft 1.21.11 net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(new Holder.Reference<>(key, new DamageType(key.identifier().getPath())));
    }

    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource lava() { return source(DamageTypes.LAVA); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
    public DamageSource flyIntoWall() { return source(DamageTypes.FLY_INTO_WALL); }
    /**
     * Player and projectile arguments are dropped here; vanilla's sources keep them as causing and
     * direct entity.
     */
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK); }
    public DamageSource trident(Entity trident, Entity owner) { return source(DamageTypes.TRIDENT); }
    public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW); }
}
