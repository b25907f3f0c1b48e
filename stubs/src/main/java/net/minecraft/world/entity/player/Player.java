// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.player.Player (with NeoForge's break-speed hook): only the members the mod and the stand-in use.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.Unit;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    public static final int SLEEP_DURATION = 100;

    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private int sleepCounter;
    public int takeXpDelay;
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;

    public Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        this.setUUID(gameProfile.id());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
    }

    @Override
    public void tick() {
        if (this.takeXpDelay > 0) {
            this.takeXpDelay--;
        }
        if (this.isSleeping()) {
            this.sleepCounter = Math.min(this.sleepCounter + 1, SLEEP_DURATION);
        } else if (this.sleepCounter > 0) {
            this.sleepCounter = Math.min(this.sleepCounter + 1, 110);
            if (this.sleepCounter >= 110) {
                this.sleepCounter = 0;
            }
        }
        super.tick();
        if (this instanceof ServerPlayer serverPlayer) {
            this.foodData.tick(serverPlayer);
        }
    }

    public abstract boolean isCreative();

    @Override
    public abstract boolean isSpectator();

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return this.abilities.instabuild;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public boolean canEat(boolean canAlwaysEat) {
        return this.abilities.invulnerable || canAlwaysEat || this.foodData.needsFood();
    }

    public void causeFoodExhaustion(float exhaustion) {
        if (!this.abilities.invulnerable) {
            this.foodData.addExhaustion(exhaustion);
        }
    }

    /** Vanilla shows nothing for a plain player; LocalPlayer shows it. */
    public void displayClientMessage(Component message, boolean overlay) {
    }

    // ---- hands ----

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.setSelectedItem(stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    /** Vanilla, for arrows only: the off hand first, then the inventory; a creative player always has one. */
    @Override
    public ItemStack getProjectile(ItemStack weapon) {
        if (this.getOffhandItem().is(Items.ARROW)) {
            return this.getOffhandItem();
        }
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack stack = this.inventory.getItem(i);
            if (stack.is(Items.ARROW)) {
                return stack;
            }
        }
        return this.hasInfiniteMaterials() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
    }

    // ---- combat ----

    /**
     * Vanilla's melee hit in its simplest form. The locals are laid out as the game's are where the mod
     * looks: the critical-hit flag is the third boolean and lives in local slot 14.
     */
    public void attack(Entity target) {
        float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Vanilla reads the weapon here for enchantments and sweeping; the stand-in has neither.
        ItemStack weapon = this.getMainHandItem();
        DamageSource source = this.damageSources().playerAttack(this);
        float bonus = 0.0F;
        float strength = this.getAttackStrengthScale(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        bonus *= strength;
        this.resetAttackStrengthTicker();
        boolean strongHit = strength > 0.9F;
        boolean knockbackHit = this.isSprinting() && strongHit;
        double fall = this.fallDistance;
        double knockback = knockbackHit ? 0.5 : 0.0;
        float baseDamage = damage;
        boolean critical = strongHit && fall > 0.0 && !this.onGround() && !this.onClimbable() && !this.isInWater()
                && !this.isPassenger() && target instanceof LivingEntity && !this.isSprinting();
        float total = (critical ? baseDamage * 1.5F : baseDamage) + bonus;
        if (target.hurt(source, total)) {
            if (knockback > 0.0) {
                double yawRad = Math.toRadians(this.getYRot());
                target.addDeltaMovement(new Vec3(-Math.sin(yawRad) * knockback, 0.1, Math.cos(yawRad) * knockback));
                this.setSprinting(false);
            }
            this.causeFoodExhaustion(0.1F);
        }
    }

    public float getCurrentItemAttackStrengthDelay() {
        return (float) (1.0 / this.getAttributeValue(Attributes.ATTACK_SPEED) * 20.0);
    }

    public float getAttackStrengthScale(float adjustTicks) {
        return Mth.clamp(((float) this.attackStrengthTicker + adjustTicks) / this.getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
    }

    public void resetAttackStrengthTicker() {
        this.attackStrengthTicker = 0;
    }

    // ---- mining ----

    /** Vanilla with NeoForge's hook: tool speed, haste, mining fatigue, under water and off the ground. */
    public float getDestroySpeed(BlockState state, @Nullable BlockPos pos) {
        float speed = this.inventory.getDestroySpeed(state);
        if (speed > 1.0F) {
            speed += (float) this.getAttributeValue(Attributes.MINING_EFFICIENCY);
        }
        if (MobEffectUtil.hasDigSpeed(this)) {
            speed *= 1.0F + (float) (MobEffectUtil.getDigSpeedAmplification(this) + 1) * 0.2F;
        }
        if (this.hasEffect(MobEffects.DIG_SLOWDOWN)) {
            float fatigue = switch (this.getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier()) {
                case 0 -> 0.3F;
                case 1 -> 0.09F;
                case 2 -> 0.0027F;
                default -> 8.1E-4F;
            };
            speed *= fatigue;
        }
        speed *= (float) this.getAttributeValue(Attributes.BLOCK_BREAK_SPEED);
        if (this.isEyeInFluid()) {
            speed *= (float) this.getAttributeValue(Attributes.SUBMERGED_MINING_SPEED);
        }
        if (!this.onGround()) {
            speed /= 5.0F;
        }
        speed = EventHooks.getBreakSpeed(this, state, speed, pos);
        return speed;
    }

    private boolean isEyeInFluid() {
        return this.level() != null
                && this.level().getFluidState(BlockPos.containing(this.getX(), this.getEyeY(), this.getZ())).is(FluidTags.WATER);
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    // ---- sleeping ----

    /** Vanilla once every check has passed: the player lies down and the sleep timer starts from zero. */
    public Either<Player.BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
        this.startSleeping(pos);
        this.sleepCounter = 0;
        return Either.right(Unit.INSTANCE);
    }

    @Override
    public void stopSleeping() {
        super.stopSleeping();
        this.sleepCounter = 0;
    }

    public boolean isSleepingLongEnough() {
        return this.isSleeping() && this.sleepCounter >= SLEEP_DURATION;
    }

    public int getSleepTimer() {
        return this.sleepCounter;
    }

    // ---- experience ----

    public void giveExperiencePoints(int amount) {
        this.experienceProgress += (float) amount / (float) this.getXpNeededForNextLevel();
        this.totalExperience = Mth.clamp(this.totalExperience + amount, 0, Integer.MAX_VALUE);
        while (this.experienceProgress < 0.0F) {
            float points = this.experienceProgress * (float) this.getXpNeededForNextLevel();
            if (this.experienceLevel > 0) {
                this.experienceLevel--;
                this.experienceProgress = 1.0F + points / (float) this.getXpNeededForNextLevel();
            } else {
                this.experienceLevel = 0;
                this.experienceProgress = 0.0F;
            }
        }
        while (this.experienceProgress >= 1.0F) {
            this.experienceProgress = (this.experienceProgress - 1.0F) * (float) this.getXpNeededForNextLevel();
            this.experienceLevel++;
            this.experienceProgress /= (float) this.getXpNeededForNextLevel();
        }
    }

    public int getXpNeededForNextLevel() {
        if (this.experienceLevel >= 30) {
            return 112 + (this.experienceLevel - 30) * 9;
        }
        return this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE,
        NOT_POSSIBLE_NOW,
        TOO_FAR_AWAY,
        OBSTRUCTED,
        OTHER_PROBLEM,
        NOT_SAFE
    }
}
