// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.player.Player (with NeoForge's break-speed hook).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.Unit;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private int sleepCounter;
    public int takeXpDelay;
    public int totalExperience;

    public Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    public void tick() {
        if (takeXpDelay > 0) takeXpDelay--;
        if (isSleeping()) {
            sleepCounter = Math.min(sleepCounter + 1, 100);
        } else if (sleepCounter > 0 && ++sleepCounter >= 110) {
            sleepCounter = 0;
        }
        super.tick();
        if (this instanceof ServerPlayer serverPlayer) foodData.tick(serverPlayer);
    }

    public abstract boolean isCreative();

    public GameProfile getGameProfile() { return gameProfile; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean hasInfiniteMaterials() { return abilities.instabuild; }
    public FoodData getFoodData() { return foodData; }

    public boolean canEat(boolean canAlwaysEat) {
        return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
    }

    /**
     * Unlike vanilla, which adds exhaustion only on the server side, this stub adds it on the
     * client as well.
     */
    public void causeFoodExhaustion(float exhaustion) {
        if (!abilities.invulnerable) foodData.addExhaustion(exhaustion);
    }

    public void displayClientMessage(Component message, boolean overlay) { }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setSelectedItem(stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    public ItemStack getProjectile(ItemStack weapon) {
        // The weapon argument is ignored and only plain arrows count, while vanilla asks the
        // weapon which projectiles it accepts and checks both hands before the inventory.
        if (getItemBySlot(EquipmentSlot.OFFHAND).is(Items.ARROW)) return getItemBySlot(EquipmentSlot.OFFHAND);
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (inventory.getItem(i).is(Items.ARROW)) return inventory.getItem(i);
        }
        return hasInfiniteMaterials() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
    }

    // Locals as in the game: the crit flag is the third boolean, in slot 14.
    public void attack(Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        ItemStack weapon = getMainHandItem();
        DamageSource source = damageSources().playerAttack(this);
        // Stays zero in this stub, where vanilla adds the weapon's enchantment damage.
        float bonus = 0.0F;
        float strength = getAttackStrengthScale(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        attackStrengthTicker = 0;
        boolean strongHit = strength > 0.9F;
        boolean knockbackHit = isSprinting() && strongHit;
        double fall = fallDistance;
        double knockback = knockbackHit ? 0.5 : 0.0;
        float baseDamage = damage;
        boolean critical = strongHit && fall > 0.0 && !onGround() && !isInWater()
                && !isPassenger() && target instanceof LivingEntity && !isSprinting();
        // After a hit this stub only applies sprint knockback and exhaustion, while vanilla also
        // runs sweep attacks, enchantment effects and weapon wear.
        if (target.hurtOrSimulate(source, (critical ? baseDamage * 1.5F : baseDamage) + bonus)) {
            if (knockback > 0.0) {
                double yawRad = Math.toRadians(getYRot());
                target.addDeltaMovement(new Vec3(-Math.sin(yawRad) * knockback, 0.1, Math.cos(yawRad) * knockback));
                setSprinting(false);
            }
            causeFoodExhaustion(0.1F);
        }
    }

    public float getCurrentItemAttackStrengthDelay() {
        return (float) (1.0 / getAttributeValue(Attributes.ATTACK_SPEED) * 20.0);
    }

    public float getAttackStrengthScale(float adjustTicks) {
        return Mth.clamp((attackStrengthTicker + adjustTicks) / getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
    }

    public float getDestroySpeed(BlockState state, BlockPos pos) {
        float speed = inventory.getSelectedItem().getDestroySpeed(state);
        if (speed > 1.0F) speed += (float) getAttributeValue(Attributes.MINING_EFFICIENCY);
        if (MobEffectUtil.hasDigSpeed(this)) speed *= 1.0F + (MobEffectUtil.getDigSpeedAmplification(this) + 1) * 0.2F;
        if (hasEffect(MobEffects.MINING_FATIGUE)) {
            speed *= switch (getEffect(MobEffects.MINING_FATIGUE).getAmplifier()) {
                case 0 -> 0.3F;
                case 1 -> 0.09F;
                case 2 -> 0.0027F;
                default -> 8.1E-4F;
            };
        }
        speed *= (float) getAttributeValue(Attributes.BLOCK_BREAK_SPEED);
        if (isUnderWater()) speed *= (float) getAttributeValue(Attributes.SUBMERGED_MINING_SPEED);
        if (!onGround()) speed /= 5.0F;
        return EventHooks.getBreakSpeed(this, state, speed, pos);
    }

    /**
     * Fixed at the standing value, whereas vanilla's eye height follows the pose, such as
     * crouching or swimming.
     */
    protected float getEyeHeight() { return 1.62F; }

    // Vanilla once every check has passed.
    public Either<Player.BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
        startSleeping(pos);
        sleepCounter = 0;
        return Either.right(Unit.INSTANCE);
    }

    public void stopSleeping() {
        super.stopSleeping();
        sleepCounter = 0;
    }

    public boolean isSleepingLongEnough() { return isSleeping() && sleepCounter >= 100; }
    public int getSleepTimer() { return sleepCounter; }
    /**
     * Only adds to the running total, while vanilla also updates the experience level, the level
     * progress and the score.
     */
    public void giveExperiencePoints(int amount) { totalExperience += amount; }

    public enum BedSleepingProblem { NOT_POSSIBLE_NOW, OTHER_PROBLEM }
}
