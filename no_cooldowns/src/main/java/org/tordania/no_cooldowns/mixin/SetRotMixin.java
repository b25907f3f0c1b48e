/*
 * Exposes Entity.setRot to callers, who set yaw and pitch by casting an entity to this interface.
 */
package org.tordania.no_cooldowns.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface SetRotMixin {

    @Invoker("setRot")
    void invokeSetRot(float yaw, float pitch);

}
