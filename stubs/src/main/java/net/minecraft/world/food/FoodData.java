// Stand-in for Minecraft 1.21.11 net.minecraft.world.food.FoodData: a player's food, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.server.level.ServerPlayer;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;
    private int tickTimer;

    public void eat(int nutrition, float saturation) {
        this.foodLevel = Math.max(0, Math.min(this.foodLevel + nutrition, 20));
        this.saturationLevel = Math.max(0.0F, Math.min(this.saturationLevel + saturation, (float) this.foodLevel));
    }

    public void eat(FoodProperties food) {
        this.eat(food.nutrition(), food.saturation());
    }

    /** Vanilla, without starving: exhaustion eats saturation, then food; a hurt player heals on a full or nearly full stomach. */
    public void tick(ServerPlayer player) {
        if (this.exhaustionLevel > 4.0F) {
            this.exhaustionLevel -= 4.0F;
            if (this.saturationLevel > 0.0F) {
                this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
            } else {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
        boolean hurt = player.getHealth() > 0.0F && player.getHealth() < player.getMaxHealth();
        if (this.saturationLevel > 0.0F && hurt && this.foodLevel >= 20) {
            this.tickTimer++;
            if (this.tickTimer >= 10) {
                float spent = Math.min(this.saturationLevel, 6.0F);
                player.heal(spent / 6.0F);
                this.addExhaustion(spent);
                this.tickTimer = 0;
            }
        } else if (this.foodLevel >= 18 && hurt) {
            this.tickTimer++;
            if (this.tickTimer >= 80) {
                player.heal(1.0F);
                this.addExhaustion(6.0F);
                this.tickTimer = 0;
            }
        } else {
            this.tickTimer = 0;
        }
    }

    public void addExhaustion(float exhaustion) {
        this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
    }

    public float getExhaustionLevel() {
        return exhaustionLevel;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean needsFood() {
        return this.foodLevel < 20;
    }

    /** Vanilla: enough food to sprint is more than 6. */
    public boolean hasEnoughFood() {
        return (float) this.getFoodLevel() > 6.0F;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
