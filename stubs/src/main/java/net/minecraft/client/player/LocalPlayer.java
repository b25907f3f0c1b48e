// Stand-in for Minecraft 1.21.11 net.minecraft.client.player.LocalPlayer: chat shown to it goes to standard output.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public ClientInput input = new ClientInput();

    public LocalPlayer(Level level, GameProfile gameProfile) { super(level, gameProfile); }

    private GameType gameMode() {
        return Minecraft.getInstance().gameMode == null ? GameType.SURVIVAL : Minecraft.getInstance().gameMode.getPlayerMode();
    }

    public boolean isCreative() { return gameMode() == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode() == GameType.SPECTATOR; }
    public void displayClientMessage(Component message, boolean overlay) { System.out.println(message.getString()); }

    public void aiStep() {
        // Vanilla also refuses to start a sprint while blind or gliding; this check has neither.
        if (!isSprinting() && input.keyPresses.sprint() && input.hasForwardImpulse()
                && hasEnoughFoodToSprint() && !isUsingItem() && !cannotSprintInVehicle()) {
            setSprinting(true);
        }
        if (isSprinting() && (isSwimming() ? shouldStopSwimSprinting() : shouldStopRunSprinting())) setSprinting(false);
        super.aiStep();
    }

    private boolean shouldStopRunSprinting() {
        return !input.hasForwardImpulse() || !hasEnoughFoodToSprint() || cannotSprintInVehicle()
                || isInWater() && !isUnderWater();
    }

    private boolean shouldStopSwimSprinting() {
        return !input.hasForwardImpulse() || !isInWater() || !hasEnoughFoodToSprint() || cannotSprintInVehicle();
    }

    private boolean cannotSprintInVehicle() {
        Entity vehicle = getVehicle();
        return vehicle != null && !(vehicle.canSprint() && vehicle.isLocalInstanceAuthoritative());
    }

    private boolean hasEnoughFoodToSprint() {
        return isPassenger() || getFoodData().hasEnoughFood() || getAbilities().mayfly;
    }
}
