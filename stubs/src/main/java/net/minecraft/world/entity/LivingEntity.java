// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected float lastHurt;
    public int hurtTime, hurtDuration;
    private long lastDamageStamp;
    protected int attackStrengthTicker;
    public float yHeadRot, yBodyRot;
    private float speed;
    protected ItemStack useItem = ItemStack.EMPTY;
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    /**
     * Effects here only count down and expire, whereas Minecraft also applies each effect's action
     * while it ticks.
     */
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        if (hurtTime > 0) hurtTime--;
        attackStrengthTicker++;
        activeEffects.values().removeIf(effect -> !effect.tick());
        aiStep();
    }

    public void aiStep() { travel(Vec3.ZERO); }

    /**
     * No input, drag or friction is applied here, unlike Minecraft's travel.
     */
    public void travel(Vec3 travelVector) {
        fall();
        if (isAlive() && getControllingPassenger() instanceof Player player) {
            tickRidden(player, travelVector);
            speed = getRiddenSpeed(player);
        }
        move();
    }

    // Vanilla, plainest: levitation lifts; off the ground gravity pulls (0.01 falling with Slow Falling).
    private void fall() {
        Vec3 v = getDeltaMovement();
        MobEffectInstance levitation = getEffect(MobEffects.LEVITATION);
        if (levitation != null) {
            setDeltaMovement(v.x, v.y + (0.05 * (levitation.getAmplifier() + 1) - v.y) * 0.2, v.z);
        } else if (!onGround()) {
            setDeltaMovement(v.x, v.y - (v.y <= 0.0 && hasEffect(MobEffects.SLOW_FALLING) ? 0.01 : 0.08), v.z);
        }
    }

    // The ground is the top of the first solid block below; landing ends the fall, with its damage.
    protected void move() {
        double y = getY();
        super.move();
        if (getY() >= y) {
            if (getY() > y) setOnGround(false);
            return;
        }
        int by = Mth.floor(y);
        while (by >= level().getMinY() && !level().getBlockState(BlockPos.containing(getX(), by, getZ())).isSolid()) by--;
        double ground = by < level().getMinY() ? Double.NEGATIVE_INFINITY : by + 1;
        fallDistance += y - Math.max(getY(), ground);
        setOnGround(getY() <= ground);
        if (!onGround()) return;
        setPos(getX(), ground, getZ());
        setDeltaMovement(getDeltaMovement().multiply(1.0, 0.0, 1.0));
        causeFallDamage(fallDistance, 1.0F, damageSources().fall());
        fallDistance = 0.0;
    }

    protected void tickRidden(Player controllingPlayer, Vec3 riddenInput) { }
    protected float getRiddenSpeed(Player rider) { return speed; }
    public float getSpeed() { return speed; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0.0F, getMaxHealth()); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (health > 0.0F) setHealth(health + amount); }
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    public boolean isBaby() { return false; }

    // Vanilla i-frames: within 10 ticks only a harder hit counts, by the difference.
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (health <= 0.0F) return false;
        amount = Math.max(amount, 0.0F);
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(level, source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(level, source, amount);
            hurtTime = hurtDuration = 10;
        }
        lastDamageStamp = level.getGameTime();
        return true;
    }

    /**
     * Armor, enchantments and absorption are not applied here, unlike Minecraft.
     */
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { setHealth(health - amount); }

    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        int damage = calculateFallDamage(fallDistance, multiplier);
        if (damage <= 0) return false;
        hurt(source, damage);
        return true;
    }

    /**
     * The safe distance is fixed at 3 here, whereas Minecraft reads it from the safe fall distance
     * attribute.
     */
    protected int calculateFallDamage(double fallDistance, float multiplier) {
        return Math.max(0, Mth.ceil((fallDistance - 3.0) * multiplier));
    }

    /**
     * This always replaces the effect and returns true here, whereas Minecraft keeps a stronger or
     * longer effect and can refuse.
     */
    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
    public ItemStack getProjectile(ItemStack weapon) { return ItemStack.EMPTY; }
    public boolean hasInfiniteMaterials() { return false; }
    /**
     * Both are empty here, whereas Minecraft plays the arm swing and sends the pickup animation.
     */
    public void swing(InteractionHand hand) { }
    public void take(Entity entity, int amount) { }
    /**
     * This only records the stack here, whereas Minecraft also checks it and sets a use duration.
     */
    public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }

    public void startSleeping(BlockPos pos) {
        sleepingPos = pos;
        setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
    }

    public void stopSleeping() { sleepingPos = null; }
    public boolean isSleeping() { return sleepingPos != null; }

    // Vanilla saves the equipment (a saddle too) here with a codec; the stand-in keeps each slot's item id.
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putFloat("Health", health);
        equipment.forEach((slot, stack) -> output.putString("equipment." + slot, stack.getItem().toString()));
    }

    protected void readAdditionalSaveData(ValueInput input) {
        health = input.getFloatOr("Health", getMaxHealth());
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            BuiltInRegistries.ITEM.getOptional(Identifier.tryParse(input.getStringOr("equipment." + slot, "air")))
                    .ifPresent(item -> setItemSlot(slot, new ItemStack(item)));
        }
    }
}
