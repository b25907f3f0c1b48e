// Stand-in for Minecraft 1.21.11 net.minecraft.world.damagesource.DamageTypes: the keys of the damage types the mod and the stand-in name.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    /** The key of the damage type registry (vanilla's Registries.DAMAGE_TYPE). */
    public static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("damage_type"));

    public static final ResourceKey<DamageType> LAVA = create("lava");
    public static final ResourceKey<DamageType> CACTUS = create("cactus");
    public static final ResourceKey<DamageType> FREEZE = create("freeze");
    public static final ResourceKey<DamageType> WITHER = create("wither");
    public static final ResourceKey<DamageType> HOT_FLOOR = create("hot_floor");
    public static final ResourceKey<DamageType> IN_FIRE = create("in_fire");
    public static final ResourceKey<DamageType> ON_FIRE = create("on_fire");
    public static final ResourceKey<DamageType> DRAGON_BREATH = create("dragon_breath");
    public static final ResourceKey<DamageType> SWEET_BERRY_BUSH = create("sweet_berry_bush");
    public static final ResourceKey<DamageType> DROWN = create("drown");
    public static final ResourceKey<DamageType> CRAMMING = create("cramming");
    public static final ResourceKey<DamageType> STALAGMITE = create("stalagmite");
    public static final ResourceKey<DamageType> FALLING_STALACTITE = create("falling_stalactite");
    public static final ResourceKey<DamageType> OUTSIDE_BORDER = create("outside_border");
    public static final ResourceKey<DamageType> FALL = create("fall");
    public static final ResourceKey<DamageType> CAMPFIRE = create("campfire");
    public static final ResourceKey<DamageType> ENDER_PEARL = create("ender_pearl");
    public static final ResourceKey<DamageType> DRY_OUT = create("dry_out");
    public static final ResourceKey<DamageType> FLY_INTO_WALL = create("fly_into_wall");
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = create("fell_out_of_world");
    public static final ResourceKey<DamageType> BAD_RESPAWN_POINT = create("bad_respawn_point");
    public static final ResourceKey<DamageType> WIND_CHARGE = create("wind_charge");
    public static final ResourceKey<DamageType> IN_WALL = create("in_wall");
    public static final ResourceKey<DamageType> STARVE = create("starve");
    public static final ResourceKey<DamageType> STING = create("sting");
    public static final ResourceKey<DamageType> FIREBALL = create("fireball");
    public static final ResourceKey<DamageType> FIREWORKS = create("fireworks");
    public static final ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = create("unattributed_fireball");
    public static final ResourceKey<DamageType> SPIT = create("spit");
    public static final ResourceKey<DamageType> THORNS = create("thorns");
    public static final ResourceKey<DamageType> MAGIC = create("magic");
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = create("indirect_magic");
    public static final ResourceKey<DamageType> EXPLOSION = create("explosion");
    public static final ResourceKey<DamageType> FALLING_ANVIL = create("falling_anvil");
    public static final ResourceKey<DamageType> FALLING_BLOCK = create("falling_block");
    public static final ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt");
    public static final ResourceKey<DamageType> SONIC_BOOM = create("sonic_boom");
    public static final ResourceKey<DamageType> GENERIC = create("generic");
    public static final ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = create("mob_attack_no_aggro");
    public static final ResourceKey<DamageType> THROWN = create("thrown");
    public static final ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");
    public static final ResourceKey<DamageType> WITHER_SKULL = create("wither_skull");
    public static final ResourceKey<DamageType> TRIDENT = create("trident");
    public static final ResourceKey<DamageType> ARROW = create("arrow");
    public static final ResourceKey<DamageType> MACE_SMASH = create("mace_smash");
    public static final ResourceKey<DamageType> SPEAR = create("spear");
    public static final ResourceKey<DamageType> GENERIC_KILL = create("generic_kill");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");

    private DamageTypes() {
    }

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace(name));
    }
}
