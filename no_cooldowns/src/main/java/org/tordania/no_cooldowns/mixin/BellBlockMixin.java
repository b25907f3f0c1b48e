/*
 * Adds a per-bell boolean to BellBlockEntity through the BellAccess interface. DingMixin sets it
 * when a player hits the bell, and BellMixin reads it when the bell rings and clears it.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.level.block.entity.BellBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.tordania.no_cooldowns.BellAccess;

@Mixin(BellBlockEntity.class)
public class BellBlockMixin implements BellAccess {

    @Unique
    private boolean activatedByPlayer = false;

    @Override
    public void markPlayerActivated() {
        this.activatedByPlayer = true;
    }

    @Override
    public boolean wasActivatedByPlayer() {
        return this.activatedByPlayer;
    }

    @Override
    public void clearPlayerActivation() {
        this.activatedByPlayer = false;
    }
}
