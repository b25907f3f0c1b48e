// Stand-in for Minecraft 1.21.11 net.minecraft.world.damagesource.DamageSource: a hit's damage type and the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    public Holder<DamageType> typeHolder() {
        return type;
    }

    public DamageType type() {
        return type.value();
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.is(key);
    }

    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }

    @Nullable
    public Entity getDirectEntity() {
        return directEntity;
    }

    public String getMsgId() {
        return type().msgId();
    }

    @Override
    public String toString() {
        return "DamageSource (" + getMsgId() + ")";
    }
}
