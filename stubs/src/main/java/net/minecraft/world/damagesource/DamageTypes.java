// Stand-in for Minecraft 1.21.11 net.minecraft.world.damagesource.DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("damage_type"));

    public static final ResourceKey<DamageType>
            LAVA = create("lava"),
            CACTUS = create("cactus"),
            FREEZE = create("freeze"),
            WITHER = create("wither"),
            HOT_FLOOR = create("hot_floor"),
            IN_FIRE = create("in_fire"),
            ON_FIRE = create("on_fire"),
            DRAGON_BREATH = create("dragon_breath"),
            SWEET_BERRY_BUSH = create("sweet_berry_bush"),
            DROWN = create("drown"),
            CRAMMING = create("cramming"),
            STALAGMITE = create("stalagmite"),
            FALLING_STALACTITE = create("falling_stalactite"),
            OUTSIDE_BORDER = create("outside_border"),
            FALL = create("fall"),
            CAMPFIRE = create("campfire"),
            ENDER_PEARL = create("ender_pearl"),
            DRY_OUT = create("dry_out"),
            FLY_INTO_WALL = create("fly_into_wall"),
            FELL_OUT_OF_WORLD = create("fell_out_of_world"),
            BAD_RESPAWN_POINT = create("bad_respawn_point"),
            WIND_CHARGE = create("wind_charge"),
            IN_WALL = create("in_wall"),
            STARVE = create("starve"),
            STING = create("sting"),
            FIREBALL = create("fireball"),
            FIREWORKS = create("fireworks"),
            UNATTRIBUTED_FIREBALL = create("unattributed_fireball"),
            SPIT = create("spit"),
            THORNS = create("thorns"),
            MAGIC = create("magic"),
            INDIRECT_MAGIC = create("indirect_magic"),
            EXPLOSION = create("explosion"),
            FALLING_ANVIL = create("falling_anvil"),
            FALLING_BLOCK = create("falling_block"),
            LIGHTNING_BOLT = create("lightning_bolt"),
            SONIC_BOOM = create("sonic_boom"),
            GENERIC = create("generic"),
            MOB_ATTACK = create("mob_attack"),
            MOB_ATTACK_NO_AGGRO = create("mob_attack_no_aggro"),
            THROWN = create("thrown"),
            MOB_PROJECTILE = create("mob_projectile"),
            WITHER_SKULL = create("wither_skull"),
            TRIDENT = create("trident"),
            ARROW = create("arrow"),
            MACE_SMASH = create("mace_smash"),
            SPEAR = create("spear"),
            GENERIC_KILL = create("generic_kill"),
            PLAYER_ATTACK = create("player_attack");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace(name));
    }
}
