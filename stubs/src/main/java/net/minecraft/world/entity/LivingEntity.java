// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.LivingEntity: only the members the mod and the stand-in use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    private float health;
    protected float lastHurt;
    public int hurtTime;
    public int hurtDuration;
    private long lastDamageStamp;
    @Nullable
    private DamageSource lastDamageSource;
    protected int attackStrengthTicker;
    public float yHeadRot;
    public float yBodyRot;
    public float xxa;
    public float yya;
    public float zza;
    private float speed;
    public boolean swinging;
    public InteractionHand swingingArm;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    @Nullable
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = this.getMaxHealth();
    }

    // ---- ticking ----

    @Override
    public void tick() {
        super.tick();
        if (this.invulnerableTime > 0) {
            this.invulnerableTime--;
        }
        if (this.hurtTime > 0) {
            this.hurtTime--;
        }
        this.attackStrengthTicker++;
        this.tickEffects();
        this.aiStep();
    }

    protected void tickEffects() {
        Iterator<MobEffectInstance> it = activeEffects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick(this, () -> { })) {
                it.remove();
            }
        }
    }

    public void aiStep() {
        this.travel(new Vec3(this.xxa, this.yya, this.zza));
    }

    /** No physics: a ridden entity takes its rider's control (speed, jump); then it moves by its motion. */
    public void travel(Vec3 travelVector) {
        if (this.isAlive() && this.getControllingPassenger() instanceof Player player) {
            this.tickRidden(player, travelVector);
            this.setSpeed(this.getRiddenSpeed(player));
        }
        this.setPos(this.position().add(this.getDeltaMovement()));
    }

    protected void tickRidden(Player controllingPlayer, Vec3 riddenInput) {
    }

    protected float getRiddenSpeed(Player rider) {
        return this.getSpeed();
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    // ---- health and damage ----

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Mth.clamp(health, 0.0F, this.getMaxHealth());
    }

    public final float getMaxHealth() {
        return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (this.getHealth() > 0.0F) {
            this.setHealth(this.getHealth() + amount);
        }
    }

    public boolean isDeadOrDying() {
        return this.getHealth() <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !this.isRemoved() && this.getHealth() > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    /** Vanilla i-frames in their simplest form: within 10 ticks of a hit only a harder hit counts, and only by the difference. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (this.isDeadOrDying()) {
            return false;
        }
        if (amount < 0.0F) {
            amount = 0.0F;
        }
        if (this.invulnerableTime > 10) {
            if (amount <= this.lastHurt) {
                return false;
            }
            this.actuallyHurt(level, source, amount - this.lastHurt);
            this.lastHurt = amount;
        } else {
            this.lastHurt = amount;
            this.invulnerableTime = 20;
            this.actuallyHurt(level, source, amount);
            this.hurtDuration = 10;
            this.hurtTime = this.hurtDuration;
        }
        this.lastDamageSource = source;
        this.lastDamageStamp = level.getGameTime();
        return true;
    }

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        if (amount > 0.0F) {
            this.setHealth(this.getHealth() - amount);
        }
    }

    @Nullable
    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    public long getLastDamageStamp() {
        return lastDamageStamp;
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        int damage = this.calculateFallDamage(fallDistance, multiplier);
        if (damage > 0) {
            this.hurt(source, (float) damage);
            return true;
        }
        return false;
    }

    /** Vanilla: a block of damage for each block fallen beyond the safe 3. */
    protected int calculateFallDamage(double fallDistance, float multiplier) {
        return Math.max(0, Mth.ceil((fallDistance - 3.0) * multiplier));
    }

    public boolean onClimbable() {
        return false;
    }

    // ---- effects ----

    public boolean addEffect(MobEffectInstance effect) {
        this.activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return this.activeEffects.remove(effect) != null;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return this.activeEffects.values();
    }

    // ---- attributes ----

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return this.attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return this.getAttribute(attribute).getValue();
    }

    public double getAttributeBaseValue(Holder<Attribute> attribute) {
        return this.getAttribute(attribute).getBaseValue();
    }

    // ---- equipment and hands ----

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack getMainHandItem() {
        return this.getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return this.getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** The ammunition this entity would use with the weapon; none by default. */
    public ItemStack getProjectile(ItemStack weapon) {
        return ItemStack.EMPTY;
    }

    public boolean hasInfiniteMaterials() {
        return false;
    }

    public void swing(InteractionHand hand) {
        this.swinging = true;
        this.swingingArm = hand;
    }

    /** Vanilla sends the pick-up animation; nothing to show here. */
    public void take(Entity entity, int amount) {
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = this.getItemInHand(hand);
        if (!stack.isEmpty() && !this.isUsingItem()) {
            this.useItem = stack;
            this.useItemRemaining = stack.getUseDuration(this);
        }
    }

    public boolean isUsingItem() {
        return !this.useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return this.useItem;
    }

    public int getUseItemRemainingTicks() {
        return this.useItemRemaining;
    }

    public void stopUsingItem() {
        this.useItem = ItemStack.EMPTY;
        this.useItemRemaining = 0;
    }

    // ---- rotation ----

    @Override
    public void setYBodyRot(float yBodyRot) {
        this.yBodyRot = yBodyRot;
    }

    @Override
    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    @Override
    public float getYHeadRot() {
        return this.yHeadRot;
    }

    // ---- sleeping ----

    public void startSleeping(BlockPos pos) {
        if (this.isPassenger()) {
            this.stopRiding();
        }
        this.sleepingPos = pos;
        this.setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
        this.setDeltaMovement(Vec3.ZERO);
    }

    public void stopSleeping() {
        this.sleepingPos = null;
    }

    public boolean isSleeping() {
        return this.sleepingPos != null;
    }

    public Optional<BlockPos> getSleepingPos() {
        return Optional.ofNullable(this.sleepingPos);
    }

    // ---- saving ----

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", this.health);
        tag.putInt("HurtTime", this.hurtTime);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        this.health = tag.getFloatOr("Health", this.getMaxHealth());
        this.hurtTime = tag.getInt("HurtTime");
    }
}
