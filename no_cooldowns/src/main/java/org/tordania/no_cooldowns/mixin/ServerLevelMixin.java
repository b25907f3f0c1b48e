package org.tordania.no_cooldowns.mixin;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.tordania.no_cooldowns.CauldronTracker;
import org.tordania.no_cooldowns.Config;
import org.tordania.no_cooldowns.TaskScheduler;

@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin {

    /**
     * Injects into the tail (end) of {@link ServerLevel#tick} to handle server tick events.
     * <p>
     * If the "no cooldowns" mode is enabled, scheduled tasks are run when
     * {@code SAFE_VOID} is enabled, and tracked cauldrons are processed when
     * {@code INSTANT_CAULDRON_FILLING} is enabled.
     * </p>
     *
     * @param ci callback info
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onServerTick(CallbackInfo ci) {
        if (!Config.NO_COOLDOWNS) return;

        ServerLevel self = (ServerLevel)(Object)this;

        // At TAIL this runs once per ServerLevel per server tick, so with several dimensions
        // loaded, TaskScheduler.serverTick is called once per level each tick.
        if (Config.SAFE_VOID) TaskScheduler.serverTick(self.getServer());
        if (Config.INSTANT_CAULDRON_FILLING) {
            // This caps the cauldrons processed per level per tick; any beyond 256 wait for later
            // ticks.
            int MAX_PER_TICK = 256;
            CauldronTracker.tickProcess(self, MAX_PER_TICK);
        }
    }
}
