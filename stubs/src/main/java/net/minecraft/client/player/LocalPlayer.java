// Stand-in for Minecraft 1.21.11 net.minecraft.client.player.LocalPlayer: the client's own player; chat shown to it goes to standard output.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class LocalPlayer extends AbstractClientPlayer {
    public ClientInput input = new ClientInput();

    public LocalPlayer(Level level, GameProfile gameProfile) {
        super(level, gameProfile);
    }

    /** The stand-in client's chat is standard output. */
    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        System.out.println(message.getString());
    }

    /** Vanilla's sprint handling: start when sprint is held and allowed, stop when a stop rule says so. */
    @Override
    public void aiStep() {
        if (!this.isSprinting() && this.input.keyPresses.sprint() && this.canStartSprinting()) {
            this.setSprinting(true);
        }
        if (this.isSprinting()) {
            if (this.isSwimming()) {
                if (this.shouldStopSwimSprinting()) {
                    this.setSprinting(false);
                }
            } else if (this.shouldStopRunSprinting()) {
                this.setSprinting(false);
            }
        }
        super.aiStep();
    }

    private boolean canStartSprinting() {
        return this.input.hasForwardImpulse() && this.hasEnoughFoodToSprint() && !this.isUsingItem()
                && (!this.isPassenger() || this.vehicleCanSprint(this.getVehicle()));
    }

    private boolean shouldStopRunSprinting() {
        return !this.input.hasForwardImpulse() || !this.hasEnoughFoodToSprint()
                || this.isPassenger() && !this.vehicleCanSprint(this.getVehicle())
                || this.isInWater() && !this.isUnderWater();
    }

    private boolean shouldStopSwimSprinting() {
        return !this.input.hasForwardImpulse() || !this.isInWater() || !this.hasEnoughFoodToSprint()
                || this.isPassenger() && !this.vehicleCanSprint(this.getVehicle());
    }

    private boolean vehicleCanSprint(@Nullable Entity vehicle) {
        return vehicle != null && vehicle.canSprint() && vehicle.isLocalInstanceAuthoritative();
    }

    private boolean hasEnoughFoodToSprint() {
        return this.isPassenger() || this.getFoodData().hasEnoughFood() || this.getAbilities().mayfly;
    }
}
