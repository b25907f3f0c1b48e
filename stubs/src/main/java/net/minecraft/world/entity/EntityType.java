// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.animal.equine.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = register("item", null, 0.25F, 0.25F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", null, 0.5F, 0.5F);
    public static final EntityType<Arrow> ARROW = register("arrow", null, 0.5F, 0.5F);
    public static final EntityType<ThrownTrident> TRIDENT = register("trident", null, 0.5F, 0.5F);
    public static final EntityType<Camel> CAMEL = register("camel", Camel::new, 1.7F, 2.375F);
    public static final EntityType<CamelHusk> CAMEL_HUSK = register("camel_husk", CamelHusk::new, 1.7F, 2.375F);
    public static final EntityType<Horse> HORSE = register("horse", Horse::new, 1.3964844F, 1.6F);
    public static final EntityType<Donkey> DONKEY = register("donkey", Donkey::new, 1.3964844F, 1.5F);
    public static final EntityType<Mule> MULE = register("mule", Mule::new, 1.3964844F, 1.6F);
    public static final EntityType<SkeletonHorse> SKELETON_HORSE = register("skeleton_horse", SkeletonHorse::new, 1.3964844F, 1.6F);
    public static final EntityType<ZombieHorse> ZOMBIE_HORSE = register("zombie_horse", ZombieHorse::new, 1.3964844F, 1.6F);
    public static final EntityType<Strider> STRIDER = register("strider", Strider::new, 0.9F, 1.7F);
    public static final EntityType<Piglin> PIGLIN = register("piglin", Piglin::new, 0.6F, 1.95F);
    public static final EntityType<Pillager> PILLAGER = register("pillager", Pillager::new, 0.6F, 1.95F);
    public static final EntityType<Boat> OAK_BOAT = register("oak_boat", Boat::new, 1.375F, 0.5625F);

    private final EntityFactory<T> factory;
    /**
     * Only width and height are kept, whereas Minecraft's types hold full dimensions, including
     * eye height.
     */
    final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, new EntityType<>(factory, width, height));
    }

    public static Optional<EntityType<?>> byString(String key) {
        return Optional.ofNullable(Identifier.tryParse(key)).flatMap(BuiltInRegistries.ENTITY_TYPE::getOptional);
    }

    /**
     * Types registered without a factory (item, experience orb, arrow, trident) give null here,
     * whereas Minecraft builds those entities.
     */
    public T create(Level level, EntitySpawnReason reason) {
        return factory == null ? null : factory.create(this, level);
    }


    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
